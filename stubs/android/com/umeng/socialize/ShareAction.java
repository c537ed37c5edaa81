// Stands in for Umeng's ShareAction: hands the share on to Android's ACTION_SEND chooser and tells the listener.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.MORE;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * onStart, then the chooser; onResult once it is shown, onError when it can't be. The media is
     * put together off the main thread, as a thumbnail may have to be fetched first.
     */
    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        new Thread(() -> {
            try {
                if (media != null) {
                    media.fill(activity, send);
                }
                activity.runOnUiThread(() -> show(send));
            } catch (IllegalArgumentException e) {
                activity.runOnUiThread(() -> fail(e));
            }
        }).start();
    }

    private void show(Intent send) {
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException e) {
            fail(e);
            return;
        }
        if (callback != null) {
            callback.onResult(platform);
        }
    }

    private void fail(Exception e) {
        if (callback != null) {
            callback.onError(platform, e);
        }
    }
}

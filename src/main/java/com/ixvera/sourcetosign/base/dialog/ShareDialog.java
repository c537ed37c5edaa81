package com.ixvera.sourcetosign.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.utils.ShareUtils;

/**
 * Bottom sheet of share targets: 1 WeChat, 2 email, 3 SMS, 4 more, the platform numbers of
 * ShareUtils. With a listener the caller shares; without one the dialog shares itself: type 1 a
 * video (url) with its cover, type 2 the image, any other type the url as a web link with the image
 * as its thumbnail.
 */
public class ShareDialog extends Dialog {
    private final Activity activity;
    private String url;
    private String imageUrl;
    private String title;
    private int type;
    private OnShareListener onShareListener;

    public ShareDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_wechat).setOnClickListener(v -> share(1));
        findViewById(R.id.tv_email).setOnClickListener(v -> share(2));
        findViewById(R.id.tv_sms).setOnClickListener(v -> share(3));
        findViewById(R.id.tv_more).setOnClickListener(v -> share(4));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    private void share(int platform) {
        dismiss();
        if (onShareListener != null) {
            onShareListener.onShare(platform);
            return;
        }
        String shareTitle = TextUtils.isEmpty(title) ? activity.getString(R.string.app_name) : title;
        ShareUtils shareUtils = ShareUtils.getInstance(activity);
        if (type == 1) {
            shareUtils.shareVideo(platform, url, shareTitle, shareTitle, imageUrl);
        } else if (type == 2) {
            shareUtils.sharePicktureUrl(platform, imageUrl);
        } else {
            shareUtils.shareUrl(platform, url, shareTitle, shareTitle, imageUrl);
        }
    }

    public interface OnShareListener {
        void onShare(int type);
    }
}

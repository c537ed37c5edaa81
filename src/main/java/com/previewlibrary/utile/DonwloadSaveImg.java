/*
 * Fetches the image as a file through Glide on a new background thread and copies it under a
 * timestamped .jpg name in the DCIM folder. It then has the media scanner index the copy and shows
 * a success or failure toast on the UI thread.
 */
package com.previewlibrary.utile;

import android.app.Activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.previewlibrary.R;

import java.io.File;

/**
 * Saves a previewed image into the gallery folder (DCIM/sourcetosign) and tells the media
 * scanner; a toast says whether it worked.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Activity activity, String url) {
        new Thread(() -> {
            boolean saved;
            try {
                // submit().get() blocks until the download ends, which is why this runs off the
                // main thread; any exception falls to the catch and counts as not saved.
                File source = Glide.with(activity).asFile().load(url).submit().get();
                File target = new File(PathUtils.getExternalDcimPath() + "/sourcetosign/" + System.currentTimeMillis() + ".jpg");
                saved = FileUtils.copy(source, target);
                if (saved) {
                    FileUtils.notifySystemToScan(target);
                }
            } catch (Exception e) {
                saved = false;
            }
            // The UI lambda needs an effectively final value, and saved is assigned in more than
            // one branch.
            final boolean result = saved;
            activity.runOnUiThread(() -> ToastUtils.showShort(result ? R.string.save_photo_success : R.string.save_faile));
        }).start();
    }
}

// Stands in for Umeng's UMImage: an image address shared as text, or a local image file or app resource shared as a stream.
package com.umeng.socialize.media;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class UMImage extends BaseMediaObject {

    /** How the image is made smaller; the chooser sends it as it is. */
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private String url;
    private File file;
    private int resId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, File file) {
        this.file = file;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    /** The image as a local file: the file itself, or the address fetched into the cache (off the main thread). */
    File toFile(Context context) throws IOException {
        if (file != null || url == null) {
            return file;
        }
        File cached = new File(context.getCacheDir(), "share/" + Integer.toHexString(url.hashCode()) + ".jpg");
        cached.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, cached.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return cached;
    }

    @Override
    public void fill(Context context, Intent intent) {
        if (file != null) {
            fillFile(context, intent, file, "image/*");
        } else if (resId != 0) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + context.getPackageName() + "/" + resId));
        } else {
            fillText(intent, url);
        }
    }
}

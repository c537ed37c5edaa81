// Stands in for Umeng's UMWeb: a link shared as text, with its thumbnail as the picture.
package com.umeng.socialize.media;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    @Override
    public void fill(Context context, Intent intent) {
        fillText(intent, url);
        try {
            File image = thumb == null ? null : thumb.toFile(context);
            if (image != null) {
                fillFile(context, intent, image, "image/*");
            }
        } catch (IOException e) {
            // the link goes out without its picture
        }
    }
}

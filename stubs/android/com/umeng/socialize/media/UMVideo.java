// Stands in for Umeng's UMVideo: a video address shared as text, or a local video file shared as a stream.
package com.umeng.socialize.media;

import android.content.Context;
import android.content.Intent;

import java.io.File;

public class UMVideo extends BaseMediaObject {
    private String url;
    private File file;

    public UMVideo(String url) {
        this.url = url;
    }

    public UMVideo(File file) {
        this.file = file;
    }

    @Override
    public void fill(Context context, Intent intent) {
        if (file != null) {
            fillFile(context, intent, file, "video/*");
        } else {
            fillText(intent, url);
        }
    }
}

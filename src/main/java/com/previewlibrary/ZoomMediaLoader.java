package com.previewlibrary;

import android.widget.ImageView;

/**
 * Holds the image loader the preview screen draws its pictures with; the app sets it with init.
 */
public class ZoomMediaLoader {

    public interface MediaLoader {
        void displayImage(ImageView imageView, String url);
    }

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private MediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(MediaLoader loader) {
        this.loader = loader;
    }

    public MediaLoader getLoader() {
        return loader;
    }
}

package com.previewlibrary.loader;

/**
 * Told which image the user asked to save from the preview.
 */
public interface PhotoDownloadClickListerner {
    void onDownloadClicke(String url);
}

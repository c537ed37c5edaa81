package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.loader.PhotoDownloadClickListerner;
import com.previewlibrary.page.UserViewInfo;

import java.util.ArrayList;

/**
 * Gathers the images and options of a full-screen preview and opens GPreviewActivity with them.
 */
public class GPreviewBuilder {

    /**
     * Number shows "current/total" over the pictures.
     */
    public enum IndicatorType {
        Number
    }

    /**
     * The screen's download listener; a listener cannot travel in the Intent.
     */
    static PhotoDownloadClickListerner downloadListener;

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(ArrayList<UserViewInfo> data) {
        // A copy: callers clear and reuse their list for the next preview.
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_DATA, new ArrayList<>(data));
        return this;
    }

    public GPreviewBuilder isDownload(boolean isDownload) {
        intent.putExtra(GPreviewActivity.KEY_DOWNLOAD, isDownload);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.KEY_INDEX, index);
        return this;
    }

    /**
     * A single tap on a picture closes the preview.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(GPreviewActivity.KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /**
     * Flinging a picture downwards closes the preview.
     */
    public GPreviewBuilder setDrag(boolean drag) {
        intent.putExtra(GPreviewActivity.KEY_DRAG, drag);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.KEY_TYPE, type);
        return this;
    }

    public GPreviewBuilder setOnDownloadListener(PhotoDownloadClickListerner listener) {
        downloadListener = listener;
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        // The screen runs its own zoom from the thumbnail's rect.
        activity.overridePendingTransition(0, 0);
    }
}

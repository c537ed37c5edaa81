package com.previewlibrary.base;

/**
 * An item the preview can show: anything with an image url.
 */
public abstract class BasePickerZoombean {
    public abstract String getUrl();
}

package com.previewlibrary.weghit;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.R;
import com.previewlibrary.ZoomMediaLoader;

/**
 * Loads the preview's pictures with Glide; a failed load shows the wide placeholder.
 */
public class ImageLoader implements ZoomMediaLoader.MediaLoader {
    @Override
    public void displayImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).error(R.mipmap.ic_default_wide).into(imageView);
    }
}

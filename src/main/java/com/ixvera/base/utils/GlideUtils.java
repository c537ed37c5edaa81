package com.ixvera.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvera.base.R;

import java.io.File;

/**
 * Image loading: avatars and photos as they are (their views round them), landscape pictures cropped
 * to fill, and portrait pictures shown whole, each with its placeholder while loading or on failure.
 */
public class GlideUtils {

    public static void loadHeadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head))
                .into(imageView);
    }

    public static void loadTransverseImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(transverseOptions()).into(imageView);
    }

    public static void loadTransverseImageFile(Context context, ImageView imageView, File file) {
        Glide.with(context).load(file).apply(transverseOptions()).into(imageView);
    }

    public static void loadPortraitImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image).fitCenter())
                .into(imageView);
    }

    private static RequestOptions transverseOptions() {
        return new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image).centerCrop();
    }
}

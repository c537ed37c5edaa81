/*
 * Loads images into ImageView targets through Glide. Each public method builds its own
 * RequestOptions, choosing placeholder, error and fallback drawables, a crop or corner transform,
 * disk caching of all variants and an encode quality, and then loads the url or uri into the view.
 * One lazily created instance is shared through getLoader. It keeps no state between calls, so the
 * methods can be called in any order. Every method except loadPicWithStringSignature binds the
 * request to the application context, so those loads follow the application's lifecycle rather
 * than the caller's.
 */
package com.previewlibrary.utile;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.previewlibrary.R;
import com.previewlibrary.wight.ResourcesUtils;

/**
 * 图片加载器
 */
public final class ImageLoader {
    /**
     * volatile makes sure that a thread reading this field after the locked block sees a fully
     * constructed instance, which the double-checked lock in getLoader relies on.
     */
    private volatile static ImageLoader loader;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from each creating an instance.
     */
    public static ImageLoader getLoader() {
        if (loader == null) {
            synchronized (ImageLoader.class) {
                if (loader == null) loader = new ImageLoader();
            }
        }
        return loader;
    }

    private ImageLoader() {
    }

    /**
     * 获取圆形头像
     */
    public void loadAvatar(final Context context, String url, final ImageView imageView) {
        // Fallback is shown when url is null and error when the load fails; both use the logo.
        // circleCrop cuts the decoded bitmap to a circle, and the cache then also stores that
        // transformed variant.
        RequestOptions options =
                new RequestOptions()
                        .placeholder(R.drawable.logo)
                        .error(R.drawable.logo)
                        .fallback(R.drawable.logo)
                        .circleCrop()//圆形显示
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .encodeQuality(90);
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 只加载封面图片
     */
    public void loadAd(final Context context, String url,
                       final ImageView imageView) {
        // centerCrop scales the image to fill the view and crops the overflow, so wide covers are
        // not stretched. The wide default image stands in while loading, on failure and for a null
        // url.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_default_wide)
                .error(R.mipmap.ic_default_wide)
                .fallback(R.mipmap.ic_default_wide)
                .centerCrop()//centerCrop不拉伸
                .encodeQuality(90);
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 查看大图
     */
    public void loadBigPic(final Context context, String url,
                           final ImageView imageView) {
        // No placeholder or transform is set, so the view keeps its previous content until the
        // full image arrives. Quality 100 keeps cached encoded variants at full quality.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .encodeQuality(100);
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 图片加载默认圆角
     *
     * @param radius       圆角相度
     * @param defaultImage 默认显示图片
     */
    public void loadImageWithCorner(final Context context, String url,
                                    final ImageView imageView, int radius,
                                    int defaultImage) {
        // With radius 0 no request is made at all, so the view keeps whatever it already shows.
        if (radius!=0){//等于0设置没效果
            RoundedCorners roundedCorners = new RoundedCorners(radius);
            RequestOptions requestOptions = new RequestOptions();
            //加载失败显示的默认图
            requestOptions= RequestOptions.bitmapTransform(roundedCorners).placeholder(defaultImage).error(ResourcesUtils.getDrawable(context,defaultImage));
            // Later calls replace earlier values, so placeholder and error here take the resource
            // id defaultImage. A null url still shows the wide default rather than defaultImage.
            RequestOptions options = requestOptions
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(defaultImage)
                    .error(defaultImage)
                    .fallback(R.mipmap.ic_default_wide)
                    .encodeQuality(90);
            Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
        }
    }

    /**
     * The signature is the current time in milliseconds, so each call gets a new cache key and
     * misses the memory and disk caches. This reloads content at the same uri even when it changed
     * behind an unchanged address.
     */
    public void loadPicWithStringSignature(Context context, Uri uri,
                                           ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_default_wide)
                .error(R.mipmap.ic_default_wide)
                .fallback(R.mipmap.ic_default_wide)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .encodeQuality(90)
                .signature(new ObjectKey(System.currentTimeMillis()));
        Glide.with(context).load(uri).apply(options).into(imageView);
    }

   /**
    * @Description:创建圆角图片示例
    */
   public  void loadImageWithCorner(final Context context, String url,
                                           final ImageView imageView) {
       // Rounds all four corners by 20 pixels. Placeholder, error and fallback all use the wide
       // default image.
       RoundedCorners roundedCorners = new RoundedCorners(20);
       RequestOptions options = new RequestOptions()
               .placeholder(R.mipmap.ic_default_wide)
               .error(R.mipmap.ic_default_wide)
               .fallback(R.mipmap.ic_default_wide)
               .diskCacheStrategy(DiskCacheStrategy.ALL);
       options = options
               .transform(roundedCorners);
       Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
   }

    /**
     * @Description:创建圆角图片示例
     */
    public void loadImageWithTopCorner(final Context context, String url,
                                    final ImageView imageView) {
        // Same request as the three-argument loadImageWithCorner: all four corners rounded by 20
        // pixels, with the wide default image for placeholder, error and null url.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_default_wide)
                .error(R.mipmap.ic_default_wide)
                .fallback(R.mipmap.ic_default_wide)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        options = options
                .transform(roundedCorners);
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }

}

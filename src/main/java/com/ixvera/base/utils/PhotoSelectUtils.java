/*
 * Starts the PictureSelector picker in several modes, all returning under the same request code,
 * so the code alone does not say which picker produced a result. The gallery helper supplies the
 * shared setup: a gallery of one mime type, Glide loading and a camera tile. Each public method
 * adds its own selection mode and limits before forResult launches it. The camera path builds its
 * own chain because it opens the camera instead of the gallery. GlideEngine is one stateless
 * instance handed to every chain to draw thumbnails and previews.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the PictureSelector gallery or camera; every choice comes back to the activity's
 * onActivityResult under PictureConfig.CHOOSE_REQUEST (188).
 */
public class PhotoSelectUtils {

    /**
     * Several images, starting from the current selection.
     */
    public static void selectPhoto(Activity activity, List<LocalMedia> selected, int max) {
        gallery(activity, PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(max)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One photo taken with the camera.
     */
    public static void cameraPhoto(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One image for the avatar.
     */
    public static void selectHeadPhoto(Activity activity) {
        gallery(activity, PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Images to add to a log sheet.
     */
    public static void select(Activity activity) {
        // No maxSelectNum is set here, so the picker's own default limit applies.
        gallery(activity, PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Images and videos, up to max.
     */
    public static void selectAll(Activity activity, ArrayList<LocalMedia> selected, int max) {
        gallery(activity, PictureMimeType.ofAll())
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(max)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private static PictureSelectionModel gallery(Activity activity, int mimeType) {
        // isCamera(true) puts a camera tile in the gallery, so a gallery pick can also return a
        // photo taken on the spot.
        return PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.INSTANCE)
                .isCamera(true);
    }

    /**
     * Loads the selector's thumbnails and previews with Glide.
     */
    private static class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view is hidden and the plain ImageView shown, so every preview goes
            // through Glide; the completion callback is not called.
            longImageView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // centerCrop fills the cell and cuts off the image's edges instead of letterboxing it.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}

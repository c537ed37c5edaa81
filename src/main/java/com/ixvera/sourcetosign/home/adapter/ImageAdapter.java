/*
 * Shows locally picked LocalMedia items as images. Each row's ImageView is resized to the item's
 * own shape before the picture is loaded from the media path.
 */
package com.ixvera.sourcetosign.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.sourcetosign.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

public class ImageAdapter extends CommonQuickAdapter<LocalMedia> {
    public ImageAdapter() {
        super(R.layout.adapter_item_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalMedia image) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_image);
        // The cast only works when iv_image sits directly inside a ConstraintLayout in
        // adapter_item_image.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // A 1080 by 1920 item gives the ratio "1080:1920", so the view keeps a portrait shape and
        // its height follows its width.
        lp.dimensionRatio = image.getWidth() + ":" + image.getHeight();
        imageView.setLayoutParams(lp);
        GlideUtils.loadTransverseImage(getContext(), imageView, image.getPath());
    }
}

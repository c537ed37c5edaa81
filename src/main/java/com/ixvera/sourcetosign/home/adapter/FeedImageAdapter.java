/*
 * Binds a list of image strings to rows of the adapter_item_feed_img layout, one image per row.
 * Each string goes straight to GlideUtils.loadTransverseImage, which loads it into the row's
 * iv_image view.
 */
package com.ixvera.sourcetosign.home.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.sourcetosign.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FeedImageAdapter extends CommonQuickAdapter<String> {
    public FeedImageAdapter() {
        super(R.layout.adapter_item_feed_img);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String image) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_image);
        GlideUtils.loadTransverseImage(getContext(), imageView, image);
    }
}

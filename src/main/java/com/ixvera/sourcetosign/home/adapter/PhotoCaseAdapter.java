/*
 * Shows case items from any BaseCaseBean subclass as cards. Each card has a cover image, a title,
 * a like count, and a player icon that appears only for video items. Taps on the card, the like
 * controls, share and the player are reported through the library's child-click listener.
 */
package com.ixvera.sourcetosign.home.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.home.model.BaseCaseBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhotoCaseAdapter extends CommonQuickAdapter<BaseCaseBean> {
    public PhotoCaseAdapter() {
        super(R.layout.adapter_photo_case);
        addChildClickViewIds(R.id.bg, R.id.tv_praise_number, R.id.iv_praise, R.id.iv_share, R.id.iv_player);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseCaseBean photoMode) {
        GlideUtils.loadTransverseImage(getContext(), baseViewHolder.getView(R.id.iv_cover), photoMode.getImageCover());
        baseViewHolder.setText(R.id.tv_name, photoMode.getTitle());
        // The empty-string concatenation turns the int into text. Without it, setText would take
        // the count as a string resource ID.
        baseViewHolder.setText(R.id.tv_praise_number, photoMode.getLikeNum() + "");
        // The player icon is hidden unless isVideo is true, so CaseVideoBean items always show it.
        baseViewHolder.setGone(R.id.iv_player, !photoMode.isVideo());
    }
}

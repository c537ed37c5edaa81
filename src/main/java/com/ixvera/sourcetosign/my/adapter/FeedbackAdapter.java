/*
 * Binds each feedback type to an adapter_item_feedback row, showing its title and turning the
 * bean's check flag into the title view's selected state.
 */
package com.ixvera.sourcetosign.my.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.my.model.FeedbackListBean;

/**
 * Feedback types; the picked one is drawn selected.
 */
public class FeedbackAdapter extends CommonQuickAdapter<FeedbackListBean> {
    public FeedbackAdapter() {
        super(R.layout.adapter_item_feedback);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // Rebinding after setCheck is what updates the selected look.
        holder.getView(R.id.tv_title).setSelected(item.isCheck());
    }
}

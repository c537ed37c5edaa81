/*
 * Binds each FeedRecordBean to an adapter_item_feed_record row: the time and body are shown as
 * given, and the contact is formatted into a string resource.
 */
package com.ixvera.sourcetosign.my.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.my.model.FeedRecordBean;

/**
 * Submitted feedback: time, text and the contact left with it.
 */
public class FeedBackRecordAdapter extends CommonQuickAdapter<FeedRecordBean> {
    public FeedBackRecordAdapter() {
        super(R.layout.adapter_item_feed_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedRecordBean item) {
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_content, item.getBody());
        // The contact is the format argument of feedback_contact, so the wording around it comes
        // from the resource.
        holder.setText(R.id.tv_contact, getContext().getString(R.string.feedback_contact, item.getContact()));
    }
}

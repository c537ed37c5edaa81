/*
 * Shows BaseItemBean entries as read-only label and value pairs for the log edit screen.
 */
package com.ixvera.sourcetosign.home.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.home.model.BaseItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LogEditAdapter extends CommonQuickAdapter<BaseItemBean> {
    public LogEditAdapter() {
        super(R.layout.adapter_item_log_edit);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseItemBean bean) {
        // A colon is added after the name, so the name "ISO" is shown as "ISO:".
        baseViewHolder.setText(R.id.tv_name, bean.getName() + ":");
        baseViewHolder.setText(R.id.tv_content, bean.getContent());
    }
}

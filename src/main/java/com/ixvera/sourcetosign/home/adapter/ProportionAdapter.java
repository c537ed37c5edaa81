/*
 * Shows the aspect ratio choices as labels, marking the selected one with a white text color and a
 * separate background.
 */
package com.ixvera.sourcetosign.home.adapter;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.home.model.ProportionBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ProportionAdapter extends CommonQuickAdapter<ProportionBean> {
    public ProportionAdapter() {
        super(R.layout.adapter_proportion);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProportionBean proportionBean) {
        baseViewHolder.setText(R.id.name, proportionBean.getName());
        // Color and background are set in both states on every bind because rows are recycled. A
        // row that is no longer selected must be reset.
        baseViewHolder.setTextColor(R.id.name, ContextCompat.getColor(getContext(), proportionBean.isSelector() ? R.color.color_ffffff : R.color.color_e5e5e4));
        baseViewHolder.setBackgroundResource(R.id.name, proportionBean.isSelector() ? R.drawable.shape_selector_proportion : R.drawable.shape_selector_proportion_no);
    }
}

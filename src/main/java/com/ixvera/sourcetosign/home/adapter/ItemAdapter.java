/*
 * Lists camera-parameter entries of two kinds. Items whose BaseItemBean type is 0 are editable
 * rows, and items whose type is 1 use an add row. Taps on the switch icon go to the child-click
 * listener that the library provides.
 */
package com.ixvera.sourcetosign.home.adapter;

import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.home.model.BaseItemBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 编辑相机参数列表
 */
public class ItemAdapter extends BaseMultiItemQuickAdapter<BaseItemBean, BaseViewHolder> {
    public ItemAdapter() {
        // The numbers must match the type passed to each BaseItemBean constructor. A type that is
        // not registered here has no layout.
        addItemType(0, R.layout.adapter_item_edit);
        addItemType(1, R.layout.adapter_item_add);
        addChildClickViewIds(R.id.iv_switch);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseItemBean info) {
        // Type-1 add rows bind nothing, so their layout is shown as inflated.
        if (baseViewHolder.getItemViewType() == 0) {
            baseViewHolder.setText(R.id.name, info.getName());
            baseViewHolder.setText(R.id.content, info.getContent());
            // setGone(view, true) hides the view, so each flag is negated. For example,
            // isShowSwitch false hides the switch.
            baseViewHolder.setGone(R.id.iv_switch, !info.isShowSwitch());
            baseViewHolder.setGone(R.id.right, !info.isCanModify());
            baseViewHolder.setImageResource(R.id.iv_switch, info.isOpen() ? R.mipmap.ic_switch_on : R.mipmap.ic_switch_off);
        }
    }
}

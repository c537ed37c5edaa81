/*
 * Shows a list of FilterBean entries as rows holding a logo image and a name.
 */
package com.ixvera.sourcetosign.home.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.home.model.FilterBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FileterAdapter extends CommonQuickAdapter<FilterBean> {
    public FileterAdapter() {
        super(R.layout.adapter_filter);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterBean filterBean) {
        // The value from getImageID is passed unchanged to GlideUtils as the image source for the
        // logo view. It goes through the same loader that the other adapters use for path strings.
        GlideUtils.loadTransverseImage(getContext(), baseViewHolder.getView(R.id.logo), filterBean.getImageID());
        baseViewHolder.setText(R.id.name, filterBean.getName());
    }
}

/*
 * Binds each country Prefix to a row and finds the first row whose getFirst value matches a given
 * string. For example, a Prefix with prefix 86 shows its code as "+86" next to its logo and
 * country. The lookup scans the list from the top and returns -1 when no row matches.
 */
package com.ixvera.base.activity;

import android.widget.TextView;

import com.ixvera.base.R;
import com.ixvera.base.model.Prefix;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CountryCodeAdapter extends BaseQuickAdapter<Prefix, BaseViewHolder> {

    private List<Prefix> datas;

    public CountryCodeAdapter(int layoutResId, List<Prefix> data) {
        super(layoutResId, data);
        this.datas = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Prefix item) {
        TextView tv_country_name = helper.getView(R.id.tv_country_name);
        TextView tv_country_code = helper.getView(R.id.tv_country_code);

        tv_country_name.setText(item.getLogo() + " " + item.getCountry());
        tv_country_code.setText("+" + item.getPrefix());

    }

    public int getPositionForSection(String first) {
        for (int i = 0; i < getItemCount(); i++) {
            if (datas.get(i).getFirst().equals(first)) {
                return i;
            }
        }
        return -1;
    }
}

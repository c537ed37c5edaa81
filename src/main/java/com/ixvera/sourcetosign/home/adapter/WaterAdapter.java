/*
 * Shows watermark entries as "name:value" lines. Time entries show the current time, formatted to
 * the minute, each time a row is bound. The time shown is also stored back into the bean so that
 * it matches the display.
 */
package com.ixvera.sourcetosign.home.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.home.model.WaterMarkBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;

/**
 * 水印
 */
public class WaterAdapter extends CommonQuickAdapter<WaterMarkBean> {
    public WaterAdapter() {
        super(R.layout.adapter_water);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WaterMarkBean waterMarkBean) {
        String date = "";
        if (waterMarkBean.isTime()) {
            // The pattern yyyy-MM-dd HH:mm uses a 24-hour clock and has no seconds, so rebinding
            // within the same minute gives the same text.
            date = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        } else {
            date = waterMarkBean.getContent();
        }
        if (waterMarkBean.isTime()) {
            // This write to the bean happens during binding, so the bean holds the time from the
            // most recent bind, not the time it was created.
            waterMarkBean.setWaterContent(date);
        }
        // A non-time entry named "Site" with content "Gate" is shown as "Site:Gate".
        baseViewHolder.setText(R.id.content, waterMarkBean.getName() + ":" + date);

    }
}

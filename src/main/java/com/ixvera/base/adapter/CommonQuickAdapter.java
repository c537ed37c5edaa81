/*
 * A quick-list adapter that can replace or append its data, track a current position, and ignore a
 * fast repeat tap on that position. The repeat check uses a static timestamp shared by every
 * instance and guarded by the class lock. A tap counts as fast when it comes within 1000 ms of the
 * last accepted one. With accepted taps at 0 and 1200 ms, a tap at 500 ms is fast.
 */
package com.ixvera.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // lastClickTime changes only when a tap is accepted, so a run of quick taps is measured
        // from the first one.
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public int curPos = -1;

    public void addNewData(List<T> datas) {
        // Unlike loadData, which only appends, this empties the list before adding the new items.
        getData().clear();
        notifyDataSetChanged();
        addData(datas);
    }

    public void loadData(List<T> datas) {
        addData(datas);
    }

    public void setCurPos(int i) {
        curPos = i;
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClick(View v, int position) {
        // isFastClick is evaluated only for taps on curPos, so taps on other rows are neither
        // throttled nor recorded.
        if (position == curPos && isFastClick()) {
            return;
        }
        super.setOnItemClick(v, position);
    }
}

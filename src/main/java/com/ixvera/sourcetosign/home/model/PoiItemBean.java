/*
 * Wraps an AMap PoiItem together with a selection flag, so that NearbyAdapter can show a check
 * mark on the chosen place.
 */
package com.ixvera.sourcetosign.home.model;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiItemBean {
    private boolean isCheck;
    private PoiItem item;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public PoiItem getItem() {
        return item;
    }

    public void setItem(PoiItem item) {
        this.item = item;
    }

    /**
     * Wraps each PoiItem in a new, unchecked bean and keeps the input order. The input list is not
     * changed.
     */
    public static List<PoiItemBean> PoiItem2PoiItemBean(List<PoiItem> poiItemList) {
        List<PoiItemBean> list = new ArrayList<>();
        // A null or empty input gives a new empty list and never returns null.
        if (poiItemList == null || poiItemList.size() == 0) return list;
        for (int i = 0; i < poiItemList.size(); i++) {
            PoiItemBean item = new PoiItemBean();
            item.setItem(poiItemList.get(i));
            list.add(item);
        }
        return list;
    }
}

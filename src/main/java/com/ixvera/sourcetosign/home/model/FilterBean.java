package com.ixvera.sourcetosign.home.model;

import com.blankj.utilcode.util.Utils;

/**
 * One camera filter: its label and the image resource that is both its thumbnail (getImageID, a
 * resource URI for the image loader) and the colour table handed to the recorder (getResId).
 */
public class FilterBean {
    private String name;
    private int resId;

    public FilterBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getResId() {
        return resId;
    }

    public String getImageID() {
        return "android.resource://" + Utils.getApp().getPackageName() + "/" + resId;
    }
}

/*
 * Base model for rows in the camera-parameter and log lists. It carries the layout type used by
 * the multi-item adapter, plus three location strings whose getters and setters never return null.
 * Subclasses provide the name, content and flags that the adapters read.
 */
package com.ixvera.sourcetosign.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public abstract class BaseItemBean implements MultiItemEntity, Serializable {

    /**
     * Fixed at construction and returned by getItemType. ItemAdapter uses 0 for edit rows and 1
     * for add rows.
     */
    private int type;//布局类型

    private String registerLocation;//注册地址

    private String currentLocation;//当前地址

    private String location;//位置

    public BaseItemBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }


    public String getRegisterLocation() {
        // Returns "" when the field was never set.
        return registerLocation == null ? "" : registerLocation;
    }

    public void setRegisterLocation(String registerLocation) {
        this.registerLocation = registerLocation == null ? "" : registerLocation;
    }

    public String getCurrentLocation() {
        return currentLocation == null ? "" : currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation == null ? "" : currentLocation;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location == null ? "" : location;
    }

    public abstract boolean isOpen();

    public abstract boolean isCanModify();

    public abstract boolean isShowSwitch();

    public abstract String getName();

    public abstract String getContent();

    public abstract boolean isTitleModify();  //相机参数是否可以修改

    public abstract boolean isTime(); //是否为时间列表

    public abstract boolean isLocation();  //是否是地址
}

/*
 * Holds one watermark item's name, content and display flags, and overrides the BaseItemBean
 * accessors so code that works with base items reads these values. Strings are turned from null
 * into an empty string both when set and when read. The modify type only decides whether the
 * switch is shown.
 */
package com.ixvera.sourcetosign.home.model;

public class WaterMarkBean extends BaseItemBean {
    private String waterName;
    private String waterContent;
    /**
     * Both flags start true, so a new item is on and editable until setOpen or setCanModify
     * changes it.
     */
    private boolean isOpen = true;
    private boolean isCanModify = true;
    // 3 shows the switch
    private int modifyType = 3;
    /**
     * Starts false, like isCoordinates and isTime.
     */
    private boolean isLocation;

    public WaterMarkBean(int itemType) {
        super(itemType);
    }

    public boolean isCoordinates() {
        return isCoordinates;
    }

    public void setCoordinates(boolean coordinates) {
        isCoordinates = coordinates;
    }

    private boolean isCoordinates;

    @Override
    public boolean isTime() {
        return isTime;
    }

    public void setTime(boolean time) {
        isTime = time;
    }

    private boolean isTime;

    /**
     * Because of the null check here and in the setter, callers never see null, even before any
     * setter has run.
     */
    public String getWaterName() {
        return waterName == null ? "" : waterName;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public int getModifyType() {
        return modifyType;
    }

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }

    public void setWaterName(String waterName) {
        this.waterName = waterName == null ? "" : waterName;
    }

    public String getWaterContent() {
        return waterContent == null ? "" : waterContent;
    }

    public void setWaterContent(String waterContent) {
        this.waterContent = waterContent == null ? "" : waterContent;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setCanModify(boolean canModify) {
        isCanModify = canModify;
    }

    /**
     * getName and getContent delegate to the watermark getters, so callers using the base type
     * also get non-null strings.
     */
    @Override
    public String getName() {
        return getWaterName();
    }

    @Override
    public String getContent() {
        return getWaterContent();
    }

    @Override
    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public boolean isCanModify() {
        return isCanModify;
    }

    @Override
    public boolean isLocation() {
        return isLocation;
    }

    /**
     * Any modifyType other than 3, for example 1, hides the switch.
     */
    @Override
    public boolean isShowSwitch() {
        return modifyType == 3;
    }

    @Override
    public boolean isTitleModify() {
        return true;
    }
}

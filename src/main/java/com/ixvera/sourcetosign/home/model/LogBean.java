/*
 * Concrete camera-parameter or log row that stores a label name and content plus flags, and
 * exposes them through the BaseItemBean contract that the list adapters read. getName and
 * getContent return the label fields. The open, modify and switch flags start as true, so a new
 * row shows an "on" switch and the edit arrow until a setter changes them.
 */
package com.ixvera.sourcetosign.home.model;

public class LogBean extends BaseItemBean {

    private String labelName;
    private String labelContent;
    /**
     * ItemAdapter shows ic_switch_on while this is true.
     */
    private boolean isOPen =true; //是否开启
    /**
     * When false, ItemAdapter hides the right arrow view.
     */
    private boolean isCanModify =true;  //相机参数标题是否可以修改
    /**
     * When false, ItemAdapter hides the switch icon.
     */
    private boolean isShowSwitch=true; //是否显示开关
    private boolean isTime;  //是否时间
    private boolean isTitleModify;  //相机参数是否可以修改
    private boolean isShowLocation;  //是否是地址

    public LogBean(int type) {
        super(type);
    }


    public void setTitleModify(boolean titleModify) {
        isTitleModify = titleModify;
    }

    public void setTime(boolean time) {
        isTime = time;
    }

    /**
     * Reads the same field as isOpen.
     */
    public boolean isOPen() {
        return isOPen;
    }

    public void setOPen(boolean OPen) {
        isOPen = OPen;
    }

    public void setCanModify(boolean canModify) {
        isCanModify = canModify;
    }

    public void setShowSwitch(boolean showSwitch) {
        isShowSwitch = showSwitch;
    }

    public String getLabelName() {
        return labelName == null ? "" : labelName;
    }

    public void setLabelName(String labelName) {
        // null is stored as "", so getName never returns null.
        this.labelName = labelName == null ? "" : labelName;
    }

    public String getLabelContent() {
        return labelContent == null ? "" : labelContent;
    }

    public void setLabelContent(String labelContent) {
        this.labelContent = labelContent == null ? "" : labelContent;
    }

    @Override
    public String getName() {
        return getLabelName();
    }

    @Override
    public String getContent() {
        return getLabelContent();
    }

    @Override
    public boolean isOpen() {
        return isOPen;
    }

    @Override
    public boolean isCanModify() {
        return isCanModify;
    }

    @Override
    public boolean isShowSwitch() {
        return isShowSwitch;
    }

    @Override
    public boolean isTitleModify() {
        return isTitleModify;
    }

    @Override
    public boolean isTime() {
        return isTime;
    }

    @Override
    public boolean isLocation() {
        return isShowLocation;
    }
}

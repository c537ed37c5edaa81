/*
 * Video case record whose fields mirror the server JSON as strings, as listed in the sample below.
 * It maps that record onto BaseCaseBean so that the case adapter can show it. Every getter turns a
 * null field into "", and every setter stores null as "". The BaseCaseBean methods derive their
 * values from these fields: the cover comes from img_url, both URL methods return video_url, and
 * the like count is parsed from fabulous.
 */
package com.ixvera.sourcetosign.home.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The Serializable marker only covers this class's own fields, because BaseCaseBean has no state.
 */
public class CaseVideoBean extends BaseCaseBean implements Serializable {

    /**
     * id : 41
     * category_id : 8
     * title : 你最喜欢哪种流派的音乐
     * img_url :
     * video_url :
     * third_url :
     * synopsis :
     * click_count : 0
     * fabulous : 4
     * create_time : 1612838108
     * add_time : 1620392962
     * update_time : 0
     * status : 1
     * sort : 0
     */

    private String id;
    private String category_id;
    private String title;
    private String img_url;
    private String video_url;
    private String third_url;
    private String synopsis;
    /**
     * The counts and times are kept as text, so numeric use needs parsing, as getLikeNum does for
     * fabulous.
     */
    private String click_count;
    private String fabulous;
    private String create_time;
    private String add_time;
    private String update_time;
    private String status;
    private String sort;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getCategory_id() {
        return category_id == null ? "" : category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id == null ? "" : category_id;
    }

    @Override
    public String getTitle() {
        // TextUtils.isEmpty covers both null and "", so a missing title is shown as an empty card
        // title.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getImg_url() {
        return img_url == null ? "" : img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url == null ? "" : img_url;
    }

    public String getVideo_url() {
        return video_url == null ? "" : video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url == null ? "" : video_url;
    }

    public String getThird_url() {
        return third_url == null ? "" : third_url;
    }

    public void setThird_url(String third_url) {
        this.third_url = third_url == null ? "" : third_url;
    }

    public String getSynopsis() {
        return synopsis == null ? "" : synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis == null ? "" : synopsis;
    }

    public String getClick_count() {
        return click_count == null ? "" : click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count == null ? "" : click_count;
    }

    public String getFabulous() {
        return fabulous == null ? "" : fabulous;
    }

    public void setFabulous(String fabulous) {
        this.fabulous = fabulous == null ? "" : fabulous;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time == null ? "" : create_time;
    }

    public String getAdd_time() {
        return add_time == null ? "" : add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time == null ? "" : add_time;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time == null ? "" : update_time;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort == null ? "" : sort;
    }


    @Override
    public String getUrl() {
        // getUrl and videoUrl both return video_url, so third_url is not used by either.
        return getVideo_url();
    }

    @Override
    public String getImageCover() {
        // The cover shown by the case adapter is img_url. An empty value goes to Glide unchanged.
        return getImg_url();
    }

    @Override
    public String videoUrl() {
        return getVideo_url();
    }

    @Override
    public boolean getLike() {
        // Always false, so a video card never starts in the liked state from this field.
        return false;
    }

    /**
     * A value such as "4.5" or "four" makes Integer.valueOf throw NumberFormatException, which
     * stops the binding of that card.
     */
    @Override
    public int getLikeNum() {
        // fabulous holds a decimal integer string, so "4" gives 4; a missing count gives 0.
        return TextUtils.isEmpty(getFabulous()) ? 0 : Integer.valueOf(getFabulous());
    }

    @Override
    public String getBaseId() {
        // The generic case ID is the server id string, or "" when it is missing.
        return getId();
    }

    @Override
    public boolean isVideo() {
        // Always true, which makes PhotoCaseAdapter show the player icon for every item of this
        // type.
        return true;
    }
}

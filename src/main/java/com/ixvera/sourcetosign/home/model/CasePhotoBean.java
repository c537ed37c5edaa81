package com.ixvera.sourcetosign.home.model;

/**
 * Photo case as sent by the server (operation/get_column_article_list): id, title, cover image
 * and like count.
 */
public class CasePhotoBean extends BaseCaseBean {
    private String id;
    private String title;
    private String img_url;
    private int fabulous;

    public void setFabulous(int fabulous) {
        this.fabulous = fabulous;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public String getImageCover() {
        return img_url == null ? "" : img_url;
    }

    @Override
    public int getLikeNum() {
        return fabulous;
    }

    @Override
    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public String getUrl() {
        return getImageCover();
    }

    /**
     * A photo case has no video.
     */
    @Override
    public String videoUrl() {
        return "";
    }

    @Override
    public boolean getLike() {
        return false;
    }

    @Override
    public String getBaseId() {
        return id == null ? "" : id;
    }
}

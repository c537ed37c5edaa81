/*
 * Holds a share image and a share URL, and every getter and setter maps null to an empty string,
 * so callers get "" rather than null.
 */
package com.ixvera.sourcetosign.my.model;

public class ShareBean {

    private String share_img;
    private String share_url;

    public String getShare_img() {
        return share_img == null ? "" : share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img == null ? "" : share_img;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url == null ? "" : share_url;
    }
}

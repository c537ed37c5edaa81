/*
 * Carries a web URL, an email, a WeChat image and a WeChat number as strings, turning null into an
 * empty string on both read and write.
 */
package com.ixvera.sourcetosign.my.model;

public class ServiceBean {

    String web_url;
    String email;
    String wechat_img;
    String wechat_num;

    public String getWeb_url() {
        return web_url == null ? "" : web_url;
    }

    public void setWeb_url(String web_url) {
        // Example: setWeb_url(null) stores "", and getWeb_url then returns "" as well; the
        // getter's own check covers a field that was never set and still starts as null.
        this.web_url = web_url == null ? "" : web_url;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public String getWechat_img() {
        return wechat_img == null ? "" : wechat_img;
    }

    public void setWechat_img(String wechat_img) {
        this.wechat_img = wechat_img == null ? "" : wechat_img;
    }

    public String getWechat_num() {
        return wechat_num == null ? "" : wechat_num;
    }

    public void setWechat_num(String wechat_num) {
        this.wechat_num = wechat_num == null ? "" : wechat_num;
    }
}

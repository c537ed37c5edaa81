package com.ixvera.sourcetosign.my.model;

/**
 * A feedback type from the server's list (id, title); check marks the one the user picked.
 */
public class FeedbackListBean {
    private String id;
    private String title;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

package com.ixvera.base.model;

/**
 * A content page of operation/get_column (agreement, privacy policy, about us): its title and its
 * HTML body.
 */
public class RuleBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

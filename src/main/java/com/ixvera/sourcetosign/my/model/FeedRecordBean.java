package com.ixvera.sourcetosign.my.model;

/**
 * One submitted feedback as the records list returns it: its text, the contact left with it and
 * when it was made.
 */
public class FeedRecordBean {
    private String body;
    private String contact;
    private String create_time;

    public String getBody() {
        return body;
    }

    public String getContact() {
        return contact;
    }

    public String getCreate_time() {
        return create_time;
    }
}

package com.lorvizo.onlinehospital.app.quickreply.bean;

import java.io.Serializable;

/**
 * A quick reply (a common phrase of the doctor): its id and text.
 */
public class QuickReplyBean implements Serializable {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

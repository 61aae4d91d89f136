package com.lorvizo.onlinehospital.app.home.model;

import java.io.Serializable;

/**
 * One home message. create_at is in Unix seconds, is_read is 1 once read, and type "2" marks a
 * doctor certification message. It travels to the detail screen in the Intent.
 */
public class NewsListBean implements Serializable {

    private String message_id;
    private String type;
    private String title;
    private String content;
    private long create_at;
    private int is_read;

    public String getMessage_id() {
        return message_id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_at() {
        return create_at;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}

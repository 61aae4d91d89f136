package com.lorvizo.onlinehospital.app.medicalguide.index.bean;

/**
 * A guide related to the one on the details page: id, title, publish time and author line.
 */
public class RelatedGuidesBean {
    private String id;
    private String title;
    private String publish_time;
    private String author;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getAuthor() {
        return author;
    }
}

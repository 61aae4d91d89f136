package com.lorvizo.onlinehospital.app.followup.bean;

/**
 * Element type of the getMyFollowUps list: one follow-up project of the doctor.
 */
public class MyFollowUpBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

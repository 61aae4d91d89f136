package com.lorvizo.onlinehospital.app.followup.bean;

import java.util.List;

/**
 * One follow-up record of FollowUpDetailBean: its title and image URLs.
 */
public class ArchivesBean {

    private String title;
    private List<String> img_data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImg_data() {
        return img_data;
    }

    public void setImg_data(List<String> img_data) {
        this.img_data = img_data;
    }
}

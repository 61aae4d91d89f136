package com.lorvizo.onlinehospital.app.home.model;

/**
 * What a share shows: title, description, the shared link and its thumbnail image.
 */
public class ShareBean {

    private String title;
    private String desc;
    private String link;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImg() {
        return img;
    }
}

package com.lorvizo.onlinehospital.app.mydrugs.bean;

/**
 * The address of a prescription's image.
 */
public class ImageUrlBean {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}

package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * An uploaded appeal picture: its relative path and its full address.
 */
public class AppealUploadBean {
    private String img_url;
    private String url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

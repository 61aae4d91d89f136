/*
 * Holds only the url string, with a plain getter and setter.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * Address of an uploaded file.
 */
public class UploadResultBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}

/*
 * Holds one string, file_url, with a plain getter and setter, and it reads null until set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * An uploaded article picture's address.
 */
public class UploadImageBean {
    private String file_url;

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }
}

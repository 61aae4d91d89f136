package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * The signature a video upload is made with.
 */
public class VideoSignBean {
    private String signature;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

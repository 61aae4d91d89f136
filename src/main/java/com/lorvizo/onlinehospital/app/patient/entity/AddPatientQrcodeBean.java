package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;

/**
 * The doctor's card for adding patients (PatientApi.getDoctorBusinessCard): the QR code image URL
 * and the doctor's name, title, department and avatar shown around it.
 */
public class AddPatientQrcodeBean implements Serializable {

    private String qrcode;
    private String realname;
    private String title;
    private String skeshi_text;
    private String avatar;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSkeshi_text() {
        return skeshi_text;
    }

    public void setSkeshi_text(String skeshi_text) {
        this.skeshi_text = skeshi_text;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

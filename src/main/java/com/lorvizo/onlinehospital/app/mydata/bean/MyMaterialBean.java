package com.lorvizo.onlinehospital.app.mydata.bean;

import java.io.Serializable;

/**
 * The doctor's business card (yl/doctor/business-card): name, title, avatar and the QR code patients
 * scan to report to the doctor. Serializable because the card fragments receive it as an argument.
 */
public class MyMaterialBean implements Serializable {

    private String realname;

    private String title;

    private String avatar;

    private String qrcode;

    public String getRealname() {
        return realname;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getQrcode() {
        return qrcode;
    }
}

package com.lorvizo.onlinehospital.app.mydata.bean;

import java.io.Serializable;

/**
 * The doctor's business card (yl/doctor/business-card): name, title, avatar, the QR code patients
 * scan to report to the doctor, and the hospital level the material screen checks. Serializable
 * because the card fragments receive it as an argument.
 */
public class MyMaterialBean implements Serializable {

    private String realname;

    private String title;

    private String avatar;

    private String qrcode;

    private String hospital_level_id;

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

    public String getHospital_level_id() {
        return hospital_level_id;
    }
}

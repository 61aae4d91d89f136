/*
 * Plain holder for the QR code value and the doctor card text: six string fields, each with a
 * getter and setter, and nothing is checked or derived.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

/**
 * The doctor's drug-service QR code with the doctor card shown beside it.
 */
public class DrugQrcodeBean {
    /**
     * Kept exactly as received; turning it into a visible code is left to whoever reads it.
     */
    private String drug_service_qrcode;
    /**
     * The card fields, realname through avatar, pass null or empty values through unchanged.
     */
    private String realname;
    private String title;
    private String hospital;
    private String keshi_show;
    private String avatar;

    public String getDrug_service_qrcode() {
        return drug_service_qrcode;
    }

    public void setDrug_service_qrcode(String drug_service_qrcode) {
        this.drug_service_qrcode = drug_service_qrcode;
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

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getKeshi_show() {
        return keshi_show;
    }

    public void setKeshi_show(String keshi_show) {
        this.keshi_show = keshi_show;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

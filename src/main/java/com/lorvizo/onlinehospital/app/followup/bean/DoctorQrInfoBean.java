/*
 * Plain holder for the invitation card, with one getter and one setter per field. The card reads
 * the doctor's name, title, hospital, avatar, skeshi_text, the QR code and the project text from
 * one object. Every value is a String kept exactly as received, so any formatting is done by the
 * code that draws the card.
 */
package com.lorvizo.onlinehospital.app.followup.bean;

/**
 * Data type returned by getInviteQr: the doctor shown on the invitation card and the QR code that
 * invites patients to the follow-up project.
 */
public class DoctorQrInfoBean {

    private String realname;
    private String title;
    private String hospital;
    private String skeshi_text;
    private String avatar;
    /**
     * Stored as text. The bean neither checks nor converts it, so the screen decides how to turn
     * it into an image.
     */
    private String qr_code;
    private String project_text;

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

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getProject_text() {
        return project_text;
    }

    public void setProject_text(String project_text) {
        this.project_text = project_text;
    }
}

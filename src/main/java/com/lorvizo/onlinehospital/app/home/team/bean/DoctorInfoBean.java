/*
 * Carries one doctor's profile as plain String fields with matching getters and setters, and
 * TeamDetailData holds two of these, chief_doctor and schema_doctor. No field is converted or
 * checked here, so every getter returns exactly what was set, or null if nothing was. Callers that
 * need a number or a yes/no value must parse the text themselves.
 */
package com.lorvizo.onlinehospital.app.home.team.bean;

/**
 * 医生信息
 */
public class DoctorInfoBean {


    private String username;
    private String realname;
    private String title;
    /**
     * kid and keshi_text, like skid and skeshi_text below, are set separately, and nothing in this
     * class keeps a pair in step with each other.
     */
    private String kid;
    private String keshi_text;
    private String skid;
    private String skeshi_text;
    private String hospital;
    private String hoslevel;
    private String avatar;
    private String  main_practice_platform_id;
    /**
     * is_hospital_auth and is_open_programme_prescription are named like yes/no values but typed
     * String, so any comparison happens at the caller and a missing value reads as null.
     */
    private String is_hospital_auth;
    private String   is_open_programme_prescription;


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getKeshi_text() {
        return keshi_text;
    }

    public void setKeshi_text(String keshi_text) {
        this.keshi_text = keshi_text;
    }

    public String getSkid() {
        return skid;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    public String getSkeshi_text() {
        return skeshi_text;
    }

    public void setSkeshi_text(String skeshi_text) {
        this.skeshi_text = skeshi_text;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getHoslevel() {
        return hoslevel;
    }

    public void setHoslevel(String hoslevel) {
        this.hoslevel = hoslevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMain_practice_platform_id() {
        return main_practice_platform_id;
    }

    public void setMain_practice_platform_id(String main_practice_platform_id) {
        this.main_practice_platform_id = main_practice_platform_id;
    }

    public String getIs_hospital_auth() {
        return is_hospital_auth;
    }

    public void setIs_hospital_auth(String is_hospital_auth) {
        this.is_hospital_auth = is_hospital_auth;
    }

    public String getIs_open_programme_prescription() {
        return is_open_programme_prescription;
    }

    public void setIs_open_programme_prescription(String is_open_programme_prescription) {
        this.is_open_programme_prescription = is_open_programme_prescription;
    }
}

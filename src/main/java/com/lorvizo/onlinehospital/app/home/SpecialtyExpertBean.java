/*
 * Read-only holder for one expert card. It has getters only, with no setters or constructor
 * arguments, so its fields can be filled only by reflection and stay null when a value is missing.
 */
package com.lorvizo.onlinehospital.app.home;

/**
 * One expert of a specialty union.
 */
public class SpecialtyExpertBean {

    private String realname;
    private String title;
    private String hospital;
    private String doctor_alliance_title;
    private String avatar;

    public String getRealname() {
        return realname;
    }

    public String getTitle() {
        return title;
    }

    public String getHospital() {
        return hospital;
    }

    public String getDoctor_alliance_title() {
        return doctor_alliance_title;
    }

    public String getAvatar() {
        return avatar;
    }
}

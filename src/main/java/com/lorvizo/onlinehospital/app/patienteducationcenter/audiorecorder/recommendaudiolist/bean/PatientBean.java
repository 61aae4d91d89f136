/*
 * tag_id and tag_name arrive as text. selectType starts at 0, and setting it on one tag clears no
 * other, so keeping a single chosen tag is the caller's job.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

/**
 * A patient or disease tag; selectType marks the chosen one.
 */
public class PatientBean {
    private String tag_id;
    private String tag_name;
    private int selectType;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}

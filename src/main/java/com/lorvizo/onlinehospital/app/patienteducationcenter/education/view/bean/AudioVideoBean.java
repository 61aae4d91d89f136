/*
 * Carries one home-page entry as ten strings and one long, each set and read through a plain
 * getter and setter with no parsing. Whoever fills it is responsible for every value, since
 * nothing here validates or derives them.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * An audio, video or study entry of the education centre home.
 */
public class AudioVideoBean {
    private String id;
    private String title;
    private String content;
    /**
     * img_url and m_url are stored as given, and nothing here checks that they are valid
     * addresses.
     */
    private String img_url;
    private String m_url;
    /**
     * length is kept as text while time is a primitive long, and the class does no conversion
     * between them.
     */
    private String length;
    /**
     * As a primitive, time reads 0 when never set, whereas every String field here reads null.
     */
    private long time;
    /**
     * The doctor and hospital fields are flat strings on the entry itself rather than a nested
     * object.
     */
    private String doctor_name;
    private String doctor_title;
    private String doctor_avatar;
    private String hospital_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getM_url() {
        return m_url;
    }

    public void setM_url(String m_url) {
        this.m_url = m_url;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_title() {
        return doctor_title;
    }

    public void setDoctor_title(String doctor_title) {
        this.doctor_title = doctor_title;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }
}

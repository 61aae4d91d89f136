/*
 * Maps this class to the realname_basic_info_beans table through the xUtils db annotations, with
 * @Id marking the key column. Every field except id is a nullable String with a getter and setter.
 * The screen fills these fields step by step and saves them as one row.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/**
 * Basic data entered for the real-name certification, kept while the doctor moves on.
 * Stored locally under one fixed id, so saving again replaces the draft.
 */
@Table(name = "realname_basic_info_beans")
public class RealNameBasicInfoBean {

    /**
     * The key is not generated. The initializer gives every new instance the same string, and
     * there is no setter to change it.
     */
    @Id(column = "id")
    private String id = "realname_basic_info";
    private String name;
    private String hospital;
    /**
     * Each display text is kept apart from its id: hospital with hospitalId, docClass with
     * classId, and jobName with jobId. Setting one field does not update its partner.
     */
    private String hospitalId;
    private String docClass;
    private String classId;
    /**
     * Stored as text only, with no id field beside it.
     */
    private String title;
    private String phone;
    private String profile;
    private String good;
    private String email;
    private String jobId;
    private String jobName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getDocClass() {
        return docClass;
    }

    public void setDocClass(String docClass) {
        this.docClass = docClass;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

}

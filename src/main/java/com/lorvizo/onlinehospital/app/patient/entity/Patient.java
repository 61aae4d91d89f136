/*
 * Each instance is both a parsed server record and a row of patient_v2, mapped by the xUtils
 * @Table annotation. Renaming or removing a field therefore changes the table's columns and breaks
 * the raw SQL that reads them by name. The class is Serializable and has only plain accessors with
 * no checks.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * A patient of the doctor as the server lists it (PatientListInfo.mypatient) and as it is kept in the
 * local table patient_v2, one row per record id. Column names are the field names, which the raw SQL
 * of PatientGroupRepository reads (doctor_id, type_id, check_in_status, isNew, ...).
 */
@Table(name = "patient_v2")
public class Patient implements Serializable {

    private String id;
    private String uid;
    /**
     * Rows for different doctors share patient_v2, so every read must filter on this column to
     * stay within one doctor's patients.
     */
    private String doctor_id;
    private String name;
    private String remark_name;
    private String userpy;
    private String initial;
    private String mobile;
    private String gender;
    private String age;
    private String avatar;
    private String city;
    /**
     * Text, not a number, so ordering by it sorts "10" before "2".
     */
    private String type_id;
    private String check_in_status;
    private String source;
    private String tag;
    /**
     * A primitive int, so an unset value is stored as 0, never null. Queries on isNew see 0 for
     * any patient nobody marked.
     */
    private int isNew;
    /**
     * created_at is a number while updated_at is text, so the two cannot be compared or sorted
     * together without converting one of them first.
     */
    private long created_at;
    private String updated_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark_name() {
        return remark_name;
    }

    public void setRemark_name(String remark_name) {
        this.remark_name = remark_name;
    }

    public String getUserpy() {
        return userpy;
    }

    public void setUserpy(String userpy) {
        this.userpy = userpy;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCheck_in_status() {
        return check_in_status;
    }

    public void setCheck_in_status(String check_in_status) {
        this.check_in_status = check_in_status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}

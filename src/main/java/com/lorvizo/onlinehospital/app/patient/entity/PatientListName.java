/*
 * A Serializable pick-list row. The patient fields are plain text, and selectType is the only
 * state a screen changes. It starts at 0, so a freshly built row is unpicked unless the data or a
 * caller sets it.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;

/**
 * A patient in a pick list: name, gender, age, avatar and mobile, and selectType (0 not picked, 1 picked).
 */
public class PatientListName implements Serializable {

    private String uid;
    private String name;
    private String gender;
    private String age;
    private String avatar;
    private String mobile;
    /**
     * Being an int, it can hold values other than 0 and 1, and nothing here limits it.
     */
    private int selectType;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}

/*
 * Serializable holder with only getters and setters. It does no merging, so when the same fact
 * arrives under two keys, each key lands in its own field. This happens for gender and sex, mobile
 * and tel, and name, remark_name and realname, and the caller must read whichever one is set.
 * Every field is a String, including age and both times, so any numeric or date use needs parsing
 * by the caller, which must handle null and non-numeric text.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;

/**
 * A patient's case as the patient-information calls answer it: the patient (uid, names, gender or sex,
 * age, avatar, mobile or tel, ID card, province and city), the illness description, when the case
 * was made, and the server's time (nowtime, as the server wrote it).
 */
public class PatientCaseBean implements Serializable {

    private String uid;
    private String name;
    private String remark_name;
    private String realname;
    /**
     * This and sex are kept apart, so a screen showing the gender should fall back to the other
     * when one is null.
     */
    private String gender;
    private String sex;
    private String age;
    private String avatar;
    /**
     * Like gender and sex, this and tel are filled independently, so check both before treating
     * the number as missing.
     */
    private String mobile;
    private String tel;
    /**
     * Identity data that travels inside the object whenever it is serialized or passed on.
     */
    private String id_card;
    private String province;
    private String city;
    private String description;
    /**
     * Both created_at and nowtime are text. Computing something like the age of the case means
     * parsing both into the same unit first.
     */
    private String created_at;
    private String nowtime;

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

    public String getRemark_name() {
        return remark_name;
    }

    public void setRemark_name(String remark_name) {
        this.remark_name = remark_name;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getNowtime() {
        return nowtime;
    }

    public void setNowtime(String nowtime) {
        this.nowtime = nowtime;
    }
}

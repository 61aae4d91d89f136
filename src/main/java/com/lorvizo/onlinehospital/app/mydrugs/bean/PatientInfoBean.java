/*
 * Carries a patient record as strings with plain accessors, and most of them return exactly what
 * was set. The getters for name, age, sex, date and gender instead normalize on read: null, empty
 * and the literal text "null" all come back as an empty string, so display code can use them
 * without null checks. Setters never normalize, so the raw value stays in the field and is what
 * Java serialization writes.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class PatientInfoBean implements Serializable {
    /**
     * Fields other than name, age, sex, date and gender get no normalization, so their getters may
     * return null, or the text "null", unchanged.
     */
    private String user_id;
    private String id_card;
    private String realname;
    private String isRealAuth;
    private String mobile;
    private String tel;
    private String name;

    private String age;
    private String sex;
    private String date;
    /**
     * sex and gender are stored separately and never reconciled, so setting one leaves the other
     * untouched.
     */
    private String gender;
    private String patient_id;

    private String register_status;

    private String relationship;
    private String doctor_diagnose ;


    private String birth_time;
    private String visit_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getBirth_time() {
        return birth_time;
    }

    public void setBirth_time(String birth_time) {
        this.birth_time = birth_time;
    }


    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getRegister_status() {
        return register_status;
    }

    public void setRegister_status(String register_status) {
        this.register_status = register_status;
    }

    public String getDoctor_diagnose() {
        return doctor_diagnose;
    }

    public void setDoctor_diagnose(String doctor_diagnose) {
        this.doctor_diagnose = doctor_diagnose;
    }

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }


    public String getIsRealAuth() {
        return isRealAuth;
    }

    public void setIsRealAuth(String isRealAuth) {
        this.isRealAuth = isRealAuth;
    }



    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getName() {
        // TextUtils.isEmpty covers both null and zero length, and the equals check catches the
        // word null sent as text. For example, a name of "null" yields "", while "Null" is
        // returned as is because the comparison is case-sensitive.
        if (TextUtils.isEmpty(name) || "null".equals(name)) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        // Same rule as getName: an age of null, "" or "null" gives "". An age of "0" passes
        // through unchanged, because only emptiness and the literal word are filtered.
        if (TextUtils.isEmpty(age) || "null".equals(age)) {
            return "";
        }
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        if (TextUtils.isEmpty(sex) || "null".equals(sex)) {
            return "";
        }
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDate() {
        if (TextUtils.isEmpty(date) || "null".equals(date)) {
            return "";
        }
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGender() {
        if (TextUtils.isEmpty(gender) || "null".equals(gender)) {
            return "";
        }
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}

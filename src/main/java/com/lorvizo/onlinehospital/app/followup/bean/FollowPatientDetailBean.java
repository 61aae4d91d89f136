/*
 * Carries one followed patient's editable details: name, ID card number, sex, birth date, group
 * date, mobile and remark. Each has a getter and a setter. Every value, including the dates and
 * sex, is held as text exactly as received, so any parsing or checking is done by the code that
 * reads or sends it.
 */
package com.lorvizo.onlinehospital.app.followup.bean;

/**
 * Data type returned by getSubject: a followed patient as the edit screen shows it; remark comes
 * URL-encoded.
 */
public class FollowPatientDetailBean {

    private String name;
    private String id_card;
    private String sex;
    private String birthdate;
    private String group_date;
    private String mobile;
    /**
     * Stored without decoding, so the getter returns the encoded text and the caller decodes it
     * for display.
     */
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getGroup_date() {
        return group_date;
    }

    public void setGroup_date(String group_date) {
        this.group_date = group_date;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

/*
 * Plain holder for one patient of a follow-up program, with a getter and a setter per field. All
 * values are strings, including age and created_at, so any sorting by age or date formatting needs
 * parsing by the caller. A null field means the value was never set.
 */
package com.lorvizo.onlinehospital.app.followup.bean;

/**
 * A patient of a follow-up program (element of FollowUpPatientBean.data): record id, name, sex,
 * age, avatar, when the questionnaire was answered, and the questionnaire page.
 */
public class UsersBean {

    private String id;
    private String patient_name;
    private String sex;
    private String age;
    private String avatar;
    private String created_at;
    /**
     * Has the same name as the field in SingleFollowUpBean, so both beans expose their
     * questionnaire page through getters with the same name.
     */
    private String questionnarire_path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getQuestionnarire_path() {
        return questionnarire_path;
    }

    public void setQuestionnarire_path(String questionnarire_path) {
        this.questionnarire_path = questionnarire_path;
    }
}

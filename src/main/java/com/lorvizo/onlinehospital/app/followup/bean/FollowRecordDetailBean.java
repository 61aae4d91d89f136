/*
 * Pairs a followed patient's identity with the list of that patient's follow-up records.
 * subject_id and project_id place the patient within a project. Name, sex, age, mobile and remark
 * describe the patient, and archives holds FollowItemBean entries in the order they were set.
 */
package com.lorvizo.onlinehospital.app.followup.bean;

import java.util.List;

/**
 * Data type returned by getSubjectArchives: a followed patient and the records (archives) kept for
 * the patient; remark comes URL-encoded.
 */
public class FollowRecordDetailBean {

    private String subject_id;
    private String project_id;
    private String name;
    private String sex;
    /**
     * Age is text, not a number, so any comparison or arithmetic must parse it first.
     */
    private String age;
    private String mobile;
    private String remark;
    /**
     * Not initialised, so it stays null until the setter or a deserializer fills it. Readers must
     * treat null as no records.
     */
    private List<FollowItemBean> archives;

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public List<FollowItemBean> getArchives() {
        return archives;
    }

    public void setArchives(List<FollowItemBean> archives) {
        this.archives = archives;
    }
}

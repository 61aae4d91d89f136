/*
 * Holds one followed patient row: the subject, research and project ids, then name, sex, age,
 * subject number and group date. Every field is a String except group_date. Because group_date is
 * in seconds, display code multiplies it by 1000 before passing it to date APIs that take
 * milliseconds.
 */
package com.lorvizo.onlinehospital.app.followup.bean;

/**
 * A followed patient (subject) of a research project: name, sex ("1" male, "2" female), age, the
 * subject number, and the day of joining the group (group_date, Unix seconds).
 */
public class PatientBean {

    private String subject_id;
    private String research_id;
    private String project_id;
    private String name;
    private String sex;
    private String age;
    private String number;
    /**
     * A primitive long, so it reads 0 when never set, and a missing date cannot be told apart from
     * zero. Example: 86400 means one day after the epoch, which is 86400000 ms.
     */
    private long group_date;

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getResearch_id() {
        return research_id;
    }

    public void setResearch_id(String research_id) {
        this.research_id = research_id;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getGroup_date() {
        return group_date;
    }

    public void setGroup_date(long group_date) {
        this.group_date = group_date;
    }
}

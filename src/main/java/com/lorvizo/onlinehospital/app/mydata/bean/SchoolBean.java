package com.lorvizo.onlinehospital.app.mydata.bean;

/**
 * One school the doctor can pick for an education record (yl/doctor/get-school): id and name.
 */
public class SchoolBean {
    String id;
    String school_name;

    public String getId() {
        return id;
    }

    public String getSchool_name() {
        return school_name;
    }
}

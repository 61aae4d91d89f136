/*
 * Holds one work history entry: a work id, hospital, work type, department, s_department, and
 * begin and end times, all as strings with plain get and set accessors.
 */
package com.lorvizo.onlinehospital.app.mydata.bean;

import java.io.Serializable;

/**
 * Serializable, so an entry can be written out by Java serialization, for example as a Bundle
 * extra. Every field is a String, so no other serializable types are involved.
 */
public class WorkListBean implements Serializable {

    /**
     * Begin and end times are stored as given and never parsed here, so their format is whatever
     * the source supplies.
     */
    private String begin_time;
    private String end_time;
    private String work_id;
    private String hospital;
    private String work_type;
    private String department;
    private String s_department;

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getS_department() {
        return s_department;
    }

    public void setS_department(String s_department) {
        this.s_department = s_department;
    }
}

package com.lorvizo.onlinehospital.app.patient.entity;

import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * One patient in one group of a doctor, a row of the local table patienttogroup; id is numbered by
 * the database.
 */
@Table(name = "patienttogroup")
public class PatientToGroup implements Serializable {

    private int id;
    private String uid;
    private String gid;
    private String doctorId;

    public PatientToGroup() {
    }

    public PatientToGroup(String uid, String gid, String doctorId) {
        this.uid = uid;
        this.gid = gid;
        this.doctorId = doctorId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}

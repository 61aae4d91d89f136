/*
 * Maps one patient group to the patientgroup table through xUtils annotations and also carries
 * state that is never stored. gid is the primary key and must be supplied by the caller, because
 * NoAutoIncrement turns off generated ids. The member list is persisted only in uidsArray, as a
 * single string. uids, checked and isSysGroup are Transient, so they are not stored and come back
 * at their defaults, null and false, when a row is read.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;

import java.io.Serializable;
import java.util.List;

@Table(name = "patientgroup")
public class PatientGroup implements Serializable{
    @Id
    @NoAutoIncrement
    private String gid;
    private String group_number;
    private String group_name;
    private String doctorId;
    private String uidsArray;
    /**
     * Defaults to 0, which the five-argument constructor keeps, so only the six-argument
     * constructor or setgOrder gives a group a different order value.
     */
    private int gOrder = 0;          //分组排序
    @Transient
    private List<String> uids;
    @Transient
    private boolean checked; //是否选中分组
    @Transient
    private boolean isSysGroup;

    /**
     * Leaves every field at its default, gOrder included, for code that fills an instance through
     * setters.
     */
    public PatientGroup() {
    }

    public PatientGroup(String gid, String group_number, String group_name, String doctorId, String uidsArray) {
        this.gid = gid;
        this.group_number = group_number;
        this.group_name = group_name;
        this.doctorId = doctorId;
        this.uidsArray = uidsArray;
    }

    public PatientGroup(String gid, String group_number, String group_name, String doctorId, String uidsArray, int gOrder) {
        this.gid = gid;
        this.group_number = group_number;
        this.group_name = group_name;
        this.doctorId = doctorId;
        this.uidsArray = uidsArray;
        this.gOrder = gOrder;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGroup_number() {
        return group_number;
    }

    public void setGroup_number(String group_number) {
        this.group_number = group_number;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getUidsArray() {
        return uidsArray;
    }

    public void setUidsArray(String uidsArray) {
        this.uidsArray = uidsArray;
    }

    /**
     * This class does not keep uids in step with uidsArray, so setting one leaves the other
     * unchanged.
     */
    public List<String> getUids() {
        return uids;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }

    public int getgOrder() {
        return gOrder;
    }

    public void setgOrder(int gOrder) {
        this.gOrder = gOrder;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSysGroup() {
        return isSysGroup;
    }

    public void setSysGroup(boolean sysGroup) {
        isSysGroup = sysGroup;
    }

    /**
     * Prints every field except isSysGroup.
     */
    @Override
    public String toString() {
        return "PatientGroup{" +
                "gid='" + gid + '\'' +
                ", group_number='" + group_number + '\'' +
                ", group_name='" + group_name + '\'' +
                ", doctorId='" + doctorId + '\'' +
                ", uidsArray='" + uidsArray + '\'' +
                ", gOrder=" + gOrder +
                ", uids=" + uids +
                ", checked=" + checked +
                '}';
    }
}

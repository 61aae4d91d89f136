/*
 * Holds a list of Patient objects with two int counters and two long times. Some accessor names
 * differ from their fields (getMyPatient for mypatient, getLastTime for last_time), so any mapping
 * done by field name sees the underscore names.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import java.util.List;

public class PatientListInfo {

    private int wCount;

    private int yCount;

    private long last_time;

    private List<Patient> mypatient;

    private long operation_time;

    public List<Patient> getMyPatient() {
        return mypatient;
    }

    public void setMyPatient(List<Patient> myPatient) {
        this.mypatient = myPatient;
    }

    public int getwCount() {
        return wCount;
    }

    public void setwCount(int wCount) {
        this.wCount = wCount;
    }

    public int getyCount() {
        return yCount;
    }

    public void setyCount(int yCount) {
        this.yCount = yCount;
    }

    public long getLastTime() {
        return last_time;
    }

    public void setLastTime(long time) {
        this.last_time = time;
    }

    public long getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(long operation_time) {
        this.operation_time = operation_time;
    }
}

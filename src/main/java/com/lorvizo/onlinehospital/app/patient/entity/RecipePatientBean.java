package com.lorvizo.onlinehospital.app.patient.entity;

import java.util.List;

/**
 * Holds a page of PatientCaseBean entries with two int counters and a time. It keeps last_time as
 * an int, whereas PatientListInfo keeps its last_time as a long.
 */
public class RecipePatientBean {

    private int wcount;
    private int ycount;
    private int last_time;
    private List<PatientCaseBean> mypatient;

    public int getWcount() {
        return wcount;
    }

    public void setWcount(int wcount) {
        this.wcount = wcount;
    }

    public int getYcount() {
        return ycount;
    }

    public void setYcount(int ycount) {
        this.ycount = ycount;
    }

    public int getLast_time() {
        return last_time;
    }

    public void setLast_time(int last_time) {
        this.last_time = last_time;
    }

    public List<PatientCaseBean> getMypatient() {
        return mypatient;
    }

    public void setMypatient(List<PatientCaseBean> mypatient) {
        this.mypatient = mypatient;
    }

}

package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean;

import java.io.Serializable;

/**
 * Conflict check of a visit period: status "0" when the period is already set at another hospital
 * (before_hospital, with nums patients booked there), "1" when it can be saved as it is.
 */
public class CheckConflictBean implements Serializable {

    private String status;
    private String nums;
    private String before_hospital;
    private String after_hospital;

    public String getStatus() {
        return status;
    }

    public String getNums() {
        return nums;
    }

    public String getBefore_hospital() {
        return before_hospital;
    }

    public String getAfter_hospital() {
        return after_hospital;
    }
}

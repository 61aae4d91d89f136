/*
 * Wraps one page of patient groups in data with a last_date string, the same name as the last_date
 * query parameter of the group-list request.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;
import java.util.List;

public class PatientGroupResult implements Serializable {
    private List<PatientGroup> data;
    private String last_date;

    public List<PatientGroup> getData() {
        return data;
    }

    public void setData(List<PatientGroup> data) {
        this.data = data;
    }

    public String getLast_date() {
        return last_date;
    }

    public void setLast_date(String last_date) {
        this.last_date = last_date;
    }
}

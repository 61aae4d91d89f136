package com.lorvizo.onlinehospital.app.followup.bean;

import java.util.List;

/**
 * Data type returned by getSubjectList: one page of the followed patients (subjects) and how many
 * there are in all.
 */
public class FollowPatientBean {

    private String total;
    private List<PatientBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<PatientBean> getList() {
        return list;
    }

    public void setList(List<PatientBean> list) {
        this.list = list;
    }
}

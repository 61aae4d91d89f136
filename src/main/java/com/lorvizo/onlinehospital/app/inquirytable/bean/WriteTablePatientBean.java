package com.lorvizo.onlinehospital.app.inquirytable.bean;

import java.util.List;

/**
 * Data type returned by getSendLogPatients: one page of the patients a questionnaire was sent to.
 */
public class WriteTablePatientBean {

    private List<PatientListBean> lists;

    public List<PatientListBean> getLists() {
        return lists;
    }

    public void setLists(List<PatientListBean> lists) {
        this.lists = lists;
    }
}

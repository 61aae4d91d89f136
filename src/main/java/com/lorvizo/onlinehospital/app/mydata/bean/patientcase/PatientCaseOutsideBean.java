/*
 * Wraps a list of PatientCaseBean entries in one object, so the whole list can be passed or read
 * as a single value.
 */
package com.lorvizo.onlinehospital.app.mydata.bean.patientcase;

import com.lorvizo.onlinehospital.app.mydata.bean.PatientCaseBean;

import java.util.List;

public class PatientCaseOutsideBean {
    private List<PatientCaseBean> list;


    public List<PatientCaseBean> getList() {
        return list;
    }

    public void setList(List<PatientCaseBean> list) {
        this.list = list;
    }
}

/*
 * Holds the archive detail returned by getArchives: a remark, a medical id, and two string lists
 * for case history and laboratory reports, each with a plain getter and setter. Its fields are a
 * subset of FollowItemBean's, and the list getters return the stored lists themselves rather than
 * copies.
 */
package com.lorvizo.onlinehospital.app.followup.bean;

import java.util.List;

public class FollowSchemeDetailBean {

    private String remark;
    private String medical_id;
    private List<String> case_history;
    private List<String> laboratory_report;

    public List<String> getCase_history() {
        return case_history;
    }

    public void setCase_history(List<String> case_history) {
        this.case_history = case_history;
    }

    public List<String> getLaboratory_report() {
        return laboratory_report;
    }

    public void setLaboratory_report(List<String> laboratory_report) {
        this.laboratory_report = laboratory_report;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMedical_id() {
        return medical_id;
    }

    public void setMedical_id(String medical_id) {
        this.medical_id = medical_id;
    }
}

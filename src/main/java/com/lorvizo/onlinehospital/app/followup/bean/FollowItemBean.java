/*
 * Holds one follow-up record: a medical id, a scheme id and name, a remark, an admit flag kept as
 * a string, a creation time, and two string lists for case history and laboratory reports. It is a
 * plain getter/setter holder with no logic, and each field name is used exactly as it stands.
 */
package com.lorvizo.onlinehospital.app.followup.bean;

import java.util.List;

public class FollowItemBean {

    private String medical_id;
    private String scheme_id;
    private String scheme_name;
    private String remark;
    private String is_admit;
    /**
     * Kept as a primitive long, unlike the string fields, so a bean whose creation time was never
     * set reports 0 rather than null.
     */
    private long created_at;
    private List<String> case_history;
    private List<String> laboratory_report;

    public String getMedical_id() {
        return medical_id;
    }

    public void setMedical_id(String medical_id) {
        this.medical_id = medical_id;
    }

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public void setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
    }

    public List<String> getCase_history() {
        return case_history;
    }

    public void setCase_history(List<String> case_history) {
        this.case_history = case_history;
    }

    /**
     * The list getters return the stored list itself, not a copy, so changes a caller makes show
     * up in the bean.
     */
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

    public String getIs_admit() {
        return is_admit;
    }

    public void setIs_admit(String is_admit) {
        this.is_admit = is_admit;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}

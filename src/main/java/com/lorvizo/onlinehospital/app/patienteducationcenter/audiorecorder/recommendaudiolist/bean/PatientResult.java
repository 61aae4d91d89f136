/*
 * Pairs two lists of PatientBean entries, doctor_tag and jibing_tag, behind plain getters and
 * setters with no logic. Both start null and are stored and returned as the same list references.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

import java.util.List;

@SuppressWarnings("all")
public class PatientResult {
    private List<PatientBean> doctor_tag;
    private List<PatientBean> jibing_tag;

    public List<PatientBean> getDoctor_tag() {
        return doctor_tag;
    }

    public void setDoctor_tag(List<PatientBean> doctor_tag) {
        this.doctor_tag = doctor_tag;
    }

    public List<PatientBean> getJibing_tag() {
        return jibing_tag;
    }

    public void setJibing_tag(List<PatientBean> jibing_tag) {
        this.jibing_tag = jibing_tag;
    }
}

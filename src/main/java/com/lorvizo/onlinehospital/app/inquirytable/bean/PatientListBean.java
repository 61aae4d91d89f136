package com.lorvizo.onlinehospital.app.inquirytable.bean;

/**
 * A patient that a questionnaire was sent to: who, when it was sent and when it was answered (empty
 * when not yet), and the send log it belongs to.
 */
public class PatientListBean {

    private String patient_id;
    private String patient_name;
    private String patient_avatar;
    private String sendlog_id;
    private String send_time;
    private String submit_time;

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_avatar() {
        return patient_avatar;
    }

    public void setPatient_avatar(String patient_avatar) {
        this.patient_avatar = patient_avatar;
    }

    public String getSendlog_id() {
        return sendlog_id;
    }

    public void setSendlog_id(String sendlog_id) {
        this.sendlog_id = sendlog_id;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }
}

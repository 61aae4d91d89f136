package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * Review state of one field of the doctor's data update ("2" refused).
 */
public class DoctorInfoStateBean {

    private String field;
    private String status;

    public String getField() {
        return field;
    }

    public String getStatus() {
        return status;
    }

}

package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational.bean;

import java.io.Serializable;

/**
 * Whether the doctor has already set up a hospital: a status above zero means it is set up.
 */
public class CheckDockerHospitgalResult implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

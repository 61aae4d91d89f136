package com.lorvizo.onlinehospital.app.reservationplus.visitinformation;

import java.io.Serializable;

/**
 * Open state of a doctor's service (visit information, plus-sign booking, phone consultation):
 * the status code the server sends.
 */
public class VisitInfomationBean implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

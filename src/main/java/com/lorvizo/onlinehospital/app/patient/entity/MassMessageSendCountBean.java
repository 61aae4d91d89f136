/*
 * Holds the remaining and total mass-message send counts returned by
 * PatientApi.getMassMessageSendCount; both are strings, so callers must parse them before
 * comparing or subtracting.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;

public class MassMessageSendCountBean implements Serializable {
    private String rest_times;
    private String all_times;

    public String getRest_times() {
        return rest_times;
    }

    public void setRest_times(String rest_times) {
        this.rest_times = rest_times;
    }

    public String getAll_times() {
        return all_times;
    }

    public void setAll_times(String all_times) {
        this.all_times = all_times;
    }
}

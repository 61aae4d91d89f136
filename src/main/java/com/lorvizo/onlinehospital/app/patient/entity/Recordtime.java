package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;

/**
 * Serializable holder for the single operation_time value returned by the record-time request.
 */
public class Recordtime implements Serializable {

    private long operation_time;

    public long getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(long operation_time) {
        this.operation_time = operation_time;
    }
}

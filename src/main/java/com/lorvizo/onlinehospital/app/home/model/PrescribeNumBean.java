package com.lorvizo.onlinehospital.app.home.model;

/**
 * The number of prescriptions waiting for the doctor.
 */
public class PrescribeNumBean {

    private int num;

    public int getNum() {
        return num;
    }
}

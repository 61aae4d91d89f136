package com.lorvizo.onlinehospital.app.patient.entity;

/**
 * Holds three check_in_status values, numbered 1 to 3, each as a String. Nothing here parses,
 * converts or validates them, so callers needing numbers must parse them and handle null.
 */
public class PatientNumInfo {
    private String check_in_status1;
    private String check_in_status2;
    private String check_in_status3;

    public String getCheck_in_status1() {
        return check_in_status1;
    }

    public void setCheck_in_status1(String check_in_status1) {
        this.check_in_status1 = check_in_status1;
    }

    public String getCheck_in_status2() {
        return check_in_status2;
    }

    public void setCheck_in_status2(String check_in_status2) {
        this.check_in_status2 = check_in_status2;
    }

    public String getCheck_in_status3() {
        return check_in_status3;
    }

    public void setCheck_in_status3(String check_in_status3) {
        this.check_in_status3 = check_in_status3;
    }
}

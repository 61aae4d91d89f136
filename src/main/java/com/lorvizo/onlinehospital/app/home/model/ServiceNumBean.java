/*
 * Plain holder for the three int counters of the index-num response, patientNum, yesNum and
 * serviceNum; fields that are never set read as 0.
 */
package com.lorvizo.onlinehospital.app.home.model;

public class ServiceNumBean {

    private int patientNum;
    private int yesNum;
    private int serviceNum;

    public int getPatientNum() {
        return patientNum;
    }

    public void setPatientNum(int patientNum) {
        this.patientNum = patientNum;
    }

    public int getYesNum() {
        return yesNum;
    }

    public void setYesNum(int yesNum) {
        this.yesNum = yesNum;
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(int serviceNum) {
        this.serviceNum = serviceNum;
    }
}

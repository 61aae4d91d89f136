/*
 * Holds the single sms_id string, with a plain getter and setter.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

public class SmsCodeBean {
    private String sms_id;

    public String getSms_id() {
        return sms_id;
    }

    public void setSms_id(String sms_id) {
        this.sms_id = sms_id;
    }
}

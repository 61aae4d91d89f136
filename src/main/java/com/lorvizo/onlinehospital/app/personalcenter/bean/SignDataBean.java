/*
 * Pairs jf_number, kept as a String, with sign_day, an int that reads 0 until setSign_day is
 * called.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

public class SignDataBean {

    private String jf_number;
    private int sign_day;

    public String getJf_number() {
        return jf_number;
    }

    public void setJf_number(String jf_number) {
        this.jf_number = jf_number;
    }

    public int getSign_day() {
        return sign_day;
    }

    public void setSign_day(int sign_day) {
        this.sign_day = sign_day;
    }
}

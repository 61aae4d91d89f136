/*
 * Holds monthly sign-in data as two ints and a list of date strings, with plain accessors and no
 * checks.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.util.List;

/**
 * "sign_day": 2,     // 本月签到天数
 * "sign_status": 1,  // 当天是否签到
 * "sign_array"              // 本月签到日期
 */
public class SignListBean {

    private int sign_day;
    private int sign_status;
    /**
     * Nothing keeps sign_day equal to the size of sign_array. Each is set on its own, and the list
     * is stored by reference.
     */
    private List<String> sign_array;

    public int getSign_day() {
        return sign_day;
    }

    public void setSign_day(int sign_day) {
        this.sign_day = sign_day;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public List<String> getSign_array() {
        return sign_array;
    }

    public void setSign_array(List<String> sign_array) {
        this.sign_array = sign_array;
    }
}

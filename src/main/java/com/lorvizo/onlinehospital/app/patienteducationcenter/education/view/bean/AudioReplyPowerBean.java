/*
 * Plain data holder for one privacy-setting option, an id, a review flag and the setting text,
 * each read and written through its own getter and setter.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import androidx.annotation.Keep;

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
public class AudioReplyPowerBean {
    private int power_id; // 隐私设置id
    private int assess_status; // 是否审核
    private String power; // 隐私设置

    public int getPower_id() {
        return power_id;
    }

    public void setPower_id(int power_id) {
        this.power_id = power_id;
    }

    public int getAssess_status() {
        return assess_status;
    }

    public void setAssess_status(int assess_status) {
        this.assess_status = assess_status;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }
}

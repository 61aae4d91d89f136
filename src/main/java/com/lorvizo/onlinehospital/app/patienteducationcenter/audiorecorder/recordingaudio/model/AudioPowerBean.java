/*
 * Two int codes, each 0 until set. This class gives no meaning to their values and does no checks.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recordingaudio.model;

/**
 * Whether the doctor may record audio answers.
 */
public class AudioPowerBean {
    private int power_id;
    private int assess_status;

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
}

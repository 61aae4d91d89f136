/*
 * Two string lists with plain accessors, each stored and returned by reference.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.util.List;

/**
 * The doctor's most used diagnoses (dx_content) and drug names (rx_content).
 */
public class DxRxStatisticsBean {
    /**
     * Each list is null until set, and nothing ties the two lengths together.
     */
    private List<String> dx_content;
    private List<String> rx_content;

    public List<String> getDx_content() {
        return dx_content;
    }

    public void setDx_content(List<String> dx_content) {
        this.dx_content = dx_content;
    }

    public List<String> getRx_content() {
        return rx_content;
    }

    public void setRx_content(List<String> rx_content) {
        this.rx_content = rx_content;
    }
}

/*
 * Holds one cover_status string, stored as text and returned unchanged; nothing here interprets
 * its value.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

public class TemplateResultBean {
    private String cover_status;

    public String getCover_status() {
        return cover_status;
    }

    public void setCover_status(String cover_status) {
        this.cover_status = cover_status;
    }
}

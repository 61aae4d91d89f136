/*
 * Holds eight String values with getters and setters that store and return them unchanged.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.io.Serializable;

/**
 * Serializable, so an instance can travel in an Intent or Bundle. Every field is a String and
 * needs no extra handling.
 */
public class AskCenterBean implements Serializable{

    /**
     * No value is parsed or checked. Callers that need a number from passrate or the amount fields
     * must parse it and handle null or malformed text.
     */
    private String passrate;
    private String yesterday_amount;
    private String month_amount;
    private String question_amount;
    private String record_fee;
    /**
     * Both URL fields may be null when unset, since getMyanswer_url and getUrl return them as
     * stored.
     */
    private String myanswer_url;
    private String study;
    private String url;

    public String getPassrate() {
        return passrate;
    }

    public void setPassrate(String passrate) {
        this.passrate = passrate;
    }

    public String getYesterday_amount() {
        return yesterday_amount;
    }

    public void setYesterday_amount(String yesterday_amount) {
        this.yesterday_amount = yesterday_amount;
    }

    public String getMonth_amount() {
        return month_amount;
    }

    public void setMonth_amount(String month_amount) {
        this.month_amount = month_amount;
    }

    public String getQuestion_amount() {
        return question_amount;
    }

    public void setQuestion_amount(String question_amount) {
        this.question_amount = question_amount;
    }

    public String getRecord_fee() {
        return record_fee;
    }

    public void setRecord_fee(String record_fee) {
        this.record_fee = record_fee;
    }

    public String getMyanswer_url() {
        return myanswer_url;
    }

    public void setMyanswer_url(String myanswer_url) {
        this.myanswer_url = myanswer_url;
    }

    public String getStudy() {
        return study;
    }

    public void setStudy(String study) {
        this.study = study;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

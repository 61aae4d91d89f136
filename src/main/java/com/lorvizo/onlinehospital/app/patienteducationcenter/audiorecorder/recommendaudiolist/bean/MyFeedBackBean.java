/*
 * Three text fields with no logic. status is kept as the server's string, not a number, so it is
 * compared as text. result_content stays null unless the data sets it.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

/**
 * One of the doctor's appeals with its status and the reply to it.
 */
public class MyFeedBackBean {
    private String content;
    private String status;
    private String result_content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult_content() {
        return result_content;
    }

    public void setResult_content(String result_content) {
        this.result_content = result_content;
    }
}

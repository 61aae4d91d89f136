/*
 * isChecked starts at 0, so a new reason is unpicked. Nothing here links reasons to each other, so
 * single or multiple choice is up to the caller.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

/**
 * A feedback reason; isChecked is 1 when picked.
 */
public class FeedBackBean {
    private String content;
    private int isChecked;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}

/*
 * Carries one draft's id, title, two bodies and update time as strings, with plain getters and
 * setters.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * A saved article draft.
 */
public class DraftBoxInfo {
    private String draft_id;
    private String title;
    /**
     * content and realContent are stored side by side, and no method derives one from the other,
     * so setting one leaves the other unchanged.
     */
    private String content;
    private String realContent;
    /**
     * update_time is text, and nothing here parses it or orders drafts by it.
     */
    private String update_time;

    public String getDraft_id() {
        return draft_id;
    }

    public void setDraft_id(String draft_id) {
        this.draft_id = draft_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRealContent() {
        return realContent;
    }

    public void setRealContent(String realContent) {
        this.realContent = realContent;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}

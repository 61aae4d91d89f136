package com.lorvizo.onlinehospital.app.followup.bean;

/**
 * One program of a follow-up project (element of SingleFollowUpData.data): its title, when it was last
 * sent, how many patients it went to (total), that got it (obtain) and that answered (complete),
 * its questionnaire page and whether it may be sent (send_status "1").
 */
public class SingleFollowUpBean {

    private String id;
    private String project_id;
    private String title;
    private String newDate;
    private String total;
    private String obtain;
    private String complete;
    private String questionnarire_path;
    private String send_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewDate() {
        return newDate;
    }

    public void setNewDate(String newDate) {
        this.newDate = newDate;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getObtain() {
        return obtain;
    }

    public void setObtain(String obtain) {
        this.obtain = obtain;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getQuestionnarire_path() {
        return questionnarire_path;
    }

    public void setQuestionnarire_path(String questionnarire_path) {
        this.questionnarire_path = questionnarire_path;
    }

    public String getSend_status() {
        return send_status;
    }

    public void setSend_status(String send_status) {
        this.send_status = send_status;
    }
}

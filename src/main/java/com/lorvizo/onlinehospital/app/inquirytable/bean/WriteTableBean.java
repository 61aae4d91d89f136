package com.lorvizo.onlinehospital.app.inquirytable.bean;

/**
 * A questionnaire that was sent to patients, with how many it went to (total), how many answered
 * (is_submited) and how many did not yet (un_submited); counts are strings as the server sends them.
 */
public class WriteTableBean {

    private String questionnaire_id;
    private String title;
    private String total;
    private String is_submited;
    private String un_submited;

    public String getQuestionnaire_id() {
        return questionnaire_id;
    }

    public void setQuestionnaire_id(String questionnaire_id) {
        this.questionnaire_id = questionnaire_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getIs_submited() {
        return is_submited;
    }

    public void setIs_submited(String is_submited) {
        this.is_submited = is_submited;
    }

    public String getUn_submited() {
        return un_submited;
    }

    public void setUn_submited(String un_submited) {
        this.un_submited = un_submited;
    }
}

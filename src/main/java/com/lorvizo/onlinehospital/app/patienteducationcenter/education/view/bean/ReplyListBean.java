/*
 * Carries a title id, its text and a recommend flag as three strings with plain getters and
 * setters.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * A title to reply to.
 */
public class ReplyListBean {
    private String ques_title_id;
    private String title;
    /**
     * is_recommend is a string, not a boolean, so callers compare it as text, and an unset value
     * reads null.
     */
    private String is_recommend;

    public String getQues_title_id() {
        return ques_title_id;
    }

    public void setQues_title_id(String ques_title_id) {
        this.ques_title_id = ques_title_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }
}

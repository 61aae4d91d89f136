/*
 * Response data of addToMy, carrying only the questionnaire ID that results from the add.
 */
package com.lorvizo.onlinehospital.app.inquirytable.bean;

/**
 * 加入到我的问卷
 */
public class AddMyTableBean {
    private String questionnaire_id;//问卷ID
    
    public String getQuestionnaire_id() {
        return questionnaire_id;
    }
    
    public void setQuestionnaire_id(String questionnaire_id) {
        this.questionnaire_id = questionnaire_id;
    }
}

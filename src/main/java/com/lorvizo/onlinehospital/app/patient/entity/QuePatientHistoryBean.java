/*
 * Describes one sending of a questionnaire: its own id, the questionnaire_id it refers to, title,
 * counts, creation time and send details. Every field is a String, even those holding counts or a
 * time, and the class is not Serializable, unlike several entities beside it.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

public class QuePatientHistoryBean{

    private String id;
    private String questionnaire_id;
    private String title;
    /**
     * patient_nums, is_submited and un_submited are strings; comparing or adding them needs
     * parsing, and nothing here checks that they add up.
     */
    private String patient_nums;
    private String is_submited;
    private String un_submited;
    /**
     * create_at is a String here, while QuestionnaireBean keeps created_at as a long.
     */
    private String create_at;
    private String send_type;
    private String send_number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getPatient_nums() {
        return patient_nums;
    }

    public void setPatient_nums(String patient_nums) {
        this.patient_nums = patient_nums;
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

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getSend_type() {
        return send_type;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }

    public String getSend_number() {
        return send_number;
    }

    public void setSend_number(String send_number) {
        this.send_number = send_number;
    }
}

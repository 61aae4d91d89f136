/*
 * Both this record and its nested QuestionInfo are Serializable, so the whole order can be written
 * out by Java serialization. The getters and setters only store and return values and do no
 * checks, so any field may be null or zero as the parsed data left it.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;

/**
 * One consultation order of the doctor with a patient (PatientApi.getDoctorConsultOrderList). created_at
 * and end_at are Unix times in seconds; the chat history screen is opened with them.
 */
public class AskRecordBean implements Serializable {

    /**
     * This and end_at count seconds, so multiply by 1000 before handing them to an API that counts
     * milliseconds, e.g. 1600000000 becomes 1600000000000.
     */
    private long created_at;
    private long end_at;
    private String user_id;
    /**
     * Stays null unless the data sets it, so check it before calling getName or
     * getCase_description.
     */
    private QuestionInfo question_info;

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public QuestionInfo getQuestion_info() {
        return question_info;
    }

    public void setQuestion_info(QuestionInfo question_info) {
        this.question_info = question_info;
    }

    public static class QuestionInfo implements Serializable {

        private String name;
        private String case_description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCase_description() {
            return case_description;
        }

        public void setCase_description(String case_description) {
            this.case_description = case_description;
        }
    }
}

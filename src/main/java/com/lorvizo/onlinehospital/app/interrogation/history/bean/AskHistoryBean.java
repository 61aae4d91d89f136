/*
 * Holds one past consultation as read-only fields: patient details, case text, how the
 * consultation was started, its status and audit result as strings, and three timestamps as longs.
 */
package com.lorvizo.onlinehospital.app.interrogation.history.bean;

/**
 * One past consultation of the doctor. The times are Unix seconds.
 */
public class AskHistoryBean {

    private String user_id;
    private String name;
    private String avatar;
    /**
     * Sex and age arrive as text, so any numeric use needs parsing.
     */
    private String sex;
    private String age;
    private String case_description;
    private String performance;
    private String initiator;
    private String is_directional;
    private String question_type;
    private String status_text;
    private String audit_state;
    private String audit_note;
    /**
     * Unlike the string fields, these times are primitive longs, so a missing value reads as 0
     * rather than null. java.util.Date takes milliseconds, so multiply by 1000 first: 1600000000
     * becomes 1600000000000.
     */
    private long created_at;
    private long updated_at;
    /**
     * A zero here cannot be told apart from a value the server left out.
     */
    private long end_at;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getCase_description() {
        return case_description;
    }

    public String getPerformance() {
        return performance;
    }

    public String getInitiator() {
        return initiator;
    }

    public String getIs_directional() {
        return is_directional;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getAudit_state() {
        return audit_state;
    }

    public String getAudit_note() {
        return audit_note;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public long getEnd_at() {
        return end_at;
    }
}

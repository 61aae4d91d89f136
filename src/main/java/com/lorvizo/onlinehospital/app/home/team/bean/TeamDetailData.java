/*
 * Holds the data of the team-detail response declared in TeamApi: the team's own String fields
 * plus two nested DoctorInfoBean profiles. The ids chief_doctor_id and schema_doctor_id sit beside
 * the nested chief_doctor and schema_doctor objects, and nothing here checks that each id matches
 * its profile. Every accessor is a plain get or set with no defaults.
 */
package com.lorvizo.onlinehospital.app.home.team.bean;

/**
 * 团队详情
 */
public class TeamDetailData {

    /**
     * The same seven team fields appear with the same names in TeamBeamList.
     */
    private String scheme_doctor_team_id;
    private String team_name;
    private String team_intro;
    private String chief_doctor_id;
    private String schema_doctor_id;
    private String scheme_doctor_relation_create_time;
    private String scheme_doctor_relation_create_time_text;
    /**
     * Unlike TeamBeamList, the doctors are kept as nested objects, one per role; either may be
     * null when it was never set, so callers check before reading its fields.
     */
    private DoctorInfoBean chief_doctor;
    private DoctorInfoBean schema_doctor;

    public String getScheme_doctor_team_id() {
        return scheme_doctor_team_id;
    }

    public void setScheme_doctor_team_id(String scheme_doctor_team_id) {
        this.scheme_doctor_team_id = scheme_doctor_team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_intro() {
        return team_intro;
    }

    public void setTeam_intro(String team_intro) {
        this.team_intro = team_intro;
    }

    public String getChief_doctor_id() {
        return chief_doctor_id;
    }

    public void setChief_doctor_id(String chief_doctor_id) {
        this.chief_doctor_id = chief_doctor_id;
    }

    public String getSchema_doctor_id() {
        return schema_doctor_id;
    }

    public void setSchema_doctor_id(String schema_doctor_id) {
        this.schema_doctor_id = schema_doctor_id;
    }

    public String getScheme_doctor_relation_create_time() {
        return scheme_doctor_relation_create_time;
    }

    public void setScheme_doctor_relation_create_time(String scheme_doctor_relation_create_time) {
        this.scheme_doctor_relation_create_time = scheme_doctor_relation_create_time;
    }

    public String getScheme_doctor_relation_create_time_text() {
        return scheme_doctor_relation_create_time_text;
    }

    public void setScheme_doctor_relation_create_time_text(String scheme_doctor_relation_create_time_text) {
        this.scheme_doctor_relation_create_time_text = scheme_doctor_relation_create_time_text;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this instance.
     */
    public DoctorInfoBean getChief_doctor() {
        return chief_doctor;
    }

    public void setChief_doctor(DoctorInfoBean chief_doctor) {
        this.chief_doctor = chief_doctor;
    }

    public DoctorInfoBean getSchema_doctor() {
        return schema_doctor;
    }

    public void setSchema_doctor(DoctorInfoBean schema_doctor) {
        this.schema_doctor = schema_doctor;
    }
}

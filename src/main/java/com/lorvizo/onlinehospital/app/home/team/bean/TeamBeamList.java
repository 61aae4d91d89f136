/*
 * Holds one team row in a single flat object: the team's own fields followed by one doctor's
 * profile fields, all as Strings with plain getters and setters. The team part repeats the first
 * seven fields of TeamDetailData and the doctor part repeats every field of DoctorInfoBean by the
 * same name, but here the doctor is stored inline instead of as a nested object. Nothing is
 * validated, so unset fields read as null.
 */
package com.lorvizo.onlinehospital.app.home.team.bean;

/**
 * 团队信息
 */
public class TeamBeamList {


    /**
     * These seven fields match TeamDetailData one for one by name and type, so values can be
     * copied between the two classes field by field.
     */
    private String scheme_doctor_team_id;
    private String team_name;
    private String team_intro;
    /**
     * chief_doctor_id and schema_doctor_id are two separate ids, while only one set of doctor
     * fields follows below, and the class itself does not record which of the two that profile
     * belongs to.
     */
    private String chief_doctor_id;
    private String schema_doctor_id;
    /**
     * The raw time and its _text form are both kept as Strings; neither is derived from the other
     * here, so they agree only if whoever fills the object sets both.
     */
    private String scheme_doctor_relation_create_time;
    private String scheme_doctor_relation_create_time_text;

    /**
     * From here on the fields mirror DoctorInfoBean by name and type, flattened into this class so
     * a row carries its doctor's profile without a nested object.
     */
    private String username;
    private String realname;
    private String title;
    private String kid;
    private String keshi_text;
    private String skid;
    private String skeshi_text;
    private String hospital;
    private String hoslevel;
    private String avatar;
    private String  main_practice_platform_id;
    private String is_hospital_auth;
    private String   is_open_programme_prescription;


    /**
     * The accessors below do no conversion or defaulting; each getter hands back the stored value,
     * or null if it was never set.
     */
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


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getKeshi_text() {
        return keshi_text;
    }

    public void setKeshi_text(String keshi_text) {
        this.keshi_text = keshi_text;
    }

    public String getSkid() {
        return skid;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    public String getSkeshi_text() {
        return skeshi_text;
    }

    public void setSkeshi_text(String skeshi_text) {
        this.skeshi_text = skeshi_text;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getHoslevel() {
        return hoslevel;
    }

    public void setHoslevel(String hoslevel) {
        this.hoslevel = hoslevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMain_practice_platform_id() {
        return main_practice_platform_id;
    }

    public void setMain_practice_platform_id(String main_practice_platform_id) {
        this.main_practice_platform_id = main_practice_platform_id;
    }

    public String getIs_hospital_auth() {
        return is_hospital_auth;
    }

    public void setIs_hospital_auth(String is_hospital_auth) {
        this.is_hospital_auth = is_hospital_auth;
    }

    public String getIs_open_programme_prescription() {
        return is_open_programme_prescription;
    }

    /**
     * As with is_hospital_auth, this yes/no-named value stays a String, so any comparison is left
     * to the caller.
     */
    public void setIs_open_programme_prescription(String is_open_programme_prescription) {
        this.is_open_programme_prescription = is_open_programme_prescription;
    }
}

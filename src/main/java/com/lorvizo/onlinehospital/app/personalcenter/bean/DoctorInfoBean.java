/*
 * Holds one doctor's profile as a flat set of private fields, each with a plain getter and a
 * setter that stores the argument as given. No method reads or changes any field but its own, so
 * nothing is derived, validated or kept consistent between fields. Callers may set values in any
 * order and read back exactly what was stored. Most fields are Strings, including those whose
 * names read as flags, so any comparison against an expected value happens in the caller. A few
 * fields are int, and wechat_key is an Object.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * 个人信息bean
 */
public class DoctorInfoBean {


    /**
     * Every String field is null on a new instance and stays null until its setter is called.
     * Getters return that null, not an empty string, so callers that render or compare these
     * values must handle null.
     */
    private String qrcode_url;
    private String username;
    private String title;
    private String position;

    /**
     * doctor_id and lorvizo_id are separate fields; nothing here links them or checks one against
     * the other.
     */
    private String doctor_id;
    private String lorvizo_id;
    /**
     * is_live_power, is_expert and the other is_ and is-prefixed values are held as text, not
     * boolean. Whatever the setter receives is kept, including values that match no expected flag.
     */
    private String is_live_power;
    private String is_expert;
    private String realname;
    /**
     * username, realname and name are three independent fields, and none falls back to another
     * when null. A caller choosing which one to show must check each itself.
     */
    private String name;
    private String isauth;
    /**
     * Declared as Object, so the setter accepts a value of any type and the getter returns it
     * uncast. Callers must check its runtime type before treating it as a String or anything else.
     */
    private Object wechat_key;
    private String is_can_consult;
    private String skeshi_text;
    /**
     * hoslevel and hoslevel_text are separate Strings; neither is computed from or updated with
     * the other.
     */
    private String hoslevel;
    private String receive_msg;
    private String msg_detail;
    private String disturb;
    private String ask_receive_sms;
    private String gender;
    /**
     * hospital_id and hospital are stored independently, and setting one never touches the other.
     * A caller that changes one must set both to keep them matching.
     */
    private String hospital_id;
    private String hospital;
    private String keshi_show;
    private String keshi_text;
    private String kid;
    private String skid;
    private String department;
    private String good;
    private String profile;
    private String school;
    private String ischeck;
    private String visit_info;
    private String visit_time;
    /**
     * consult_fee is a String, so this class does no numeric parsing or rounding, and a value such
     * as "30.00" comes back exactly as stored. DoctorServiceInfoBean has its own consult_fee
     * field, and nothing copies or compares the two.
     */
    private String consult_fee;
    private String the_title;
    private String mobile;
    private String province;
    private String city;
    private String sign_image;
    private String store_id;
    private String sign_auth;
    /**
     * Held as a String, so its format is whatever the setter was given. Nothing here parses it
     * into a date or a number.
     */
    private String sign_auth_time;
    /**
     * Unlike the String flags around it, is_hospital_auth is an int, so an unset value reads back
     * as 0 rather than null. A caller cannot tell a value that was never set from an explicit 0.
     */
    private int is_hospital_auth;
    private String iscertauth;
    private String auth_msg;
    private String hospital_auth_msg;
    private String auth_is_complete;
    private String bz_keshi_text;
    private String bz_skeshi_text;
    private String teach_title;
    private String science_title;
    private String hoslevel_text;
    /**
     * is_card, is_full and title_level are also int and likewise read as 0 until set.
     */
    private int is_card;
    private String avatar;
    private int is_full;
    private int title_level;

    /**
     * The accessors appear in a different order from the field list. Each getter returns its field
     * directly, and each setter overwrites it with no null check, trimming or change notification.
     */
    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getLorvizo_id() {
        return lorvizo_id;
    }

    public void setLorvizo_id(String lorvizo_id) {
        this.lorvizo_id = lorvizo_id;
    }

    public String getIs_live_power() {
        return is_live_power;
    }

    public void setIs_live_power(String is_live_power) {
        this.is_live_power = is_live_power;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIs_can_consult() {
        return is_can_consult;
    }

    public void setIs_can_consult(String is_can_consult) {
        this.is_can_consult = is_can_consult;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsauth() {
        return isauth;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    /**
     * Returns the stored reference itself. If the stored object is mutable, changes made through
     * the returned value are also seen through this bean.
     */
    public Object getWechat_key() {
        return wechat_key;
    }

    public void setWechat_key(Object wechat_key) {
        this.wechat_key = wechat_key;
    }

    public String getSkeshi_text() {
        return skeshi_text;
    }

    public void setSkeshi_text(String skeshi_text) {
        this.skeshi_text = skeshi_text;
    }

    public String getHoslevel() {
        return hoslevel;
    }

    public void setHoslevel(String hoslevel) {
        this.hoslevel = hoslevel;
    }

    public String getReceive_msg() {
        return receive_msg;
    }

    public void setReceive_msg(String receive_msg) {
        this.receive_msg = receive_msg;
    }

    public String getMsg_detail() {
        return msg_detail;
    }

    public void setMsg_detail(String msg_detail) {
        this.msg_detail = msg_detail;
    }

    public String getDisturb() {
        return disturb;
    }

    public void setDisturb(String disturb) {
        this.disturb = disturb;
    }

    public String getAsk_receive_sms() {
        return ask_receive_sms;
    }

    public void setAsk_receive_sms(String ask_receive_sms) {
        this.ask_receive_sms = ask_receive_sms;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getKeshi_show() {
        return keshi_show;
    }

    public void setKeshi_show(String keshi_show) {
        this.keshi_show = keshi_show;
    }

    public String getKeshi_text() {
        return keshi_text;
    }

    public void setKeshi_text(String keshi_text) {
        this.keshi_text = keshi_text;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getSkid() {
        return skid;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getIscheck() {
        return ischeck;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public String getVisit_info() {
        return visit_info;
    }

    public void setVisit_info(String visit_info) {
        this.visit_info = visit_info;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    public String getConsult_fee() {
        return consult_fee;
    }

    public void setConsult_fee(String consult_fee) {
        this.consult_fee = consult_fee;
    }

    public String getThe_title() {
        return the_title;
    }

    public void setThe_title(String the_title) {
        this.the_title = the_title;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIs_expert() {
        return is_expert;
    }

    public void setIs_expert(String is_expert) {
        this.is_expert = is_expert;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSign_image() {
        return sign_image;
    }

    public void setSign_image(String sign_image) {
        this.sign_image = sign_image;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getSign_auth() {
        return sign_auth;
    }

    public void setSign_auth(String sign_auth) {
        this.sign_auth = sign_auth;
    }

    public String getSign_auth_time() {
        return sign_auth_time;
    }

    public void setSign_auth_time(String sign_auth_time) {
        this.sign_auth_time = sign_auth_time;
    }

    public int getIs_hospital_auth() {
        return is_hospital_auth;
    }

    /**
     * Any int is accepted, including negative values; no range is enforced here.
     */
    public void setIs_hospital_auth(int is_hospital_auth) {
        this.is_hospital_auth = is_hospital_auth;
    }

    public String getIscertauth() {
        return iscertauth;
    }

    public void setIscertauth(String iscertauth) {
        this.iscertauth = iscertauth;
    }

    public String getAuth_msg() {
        return auth_msg;
    }

    public void setAuth_msg(String auth_msg) {
        this.auth_msg = auth_msg;
    }

    public String getHospital_auth_msg() {
        return hospital_auth_msg;
    }

    public void setHospital_auth_msg(String hospital_auth_msg) {
        this.hospital_auth_msg = hospital_auth_msg;
    }

    public String getAuth_is_complete() {
        return auth_is_complete;
    }

    public void setAuth_is_complete(String auth_is_complete) {
        this.auth_is_complete = auth_is_complete;
    }

    public String getBz_keshi_text() {
        return bz_keshi_text;
    }

    public void setBz_keshi_text(String bz_keshi_text) {
        this.bz_keshi_text = bz_keshi_text;
    }

    public String getBz_skeshi_text() {
        return bz_skeshi_text;
    }

    public void setBz_skeshi_text(String bz_skeshi_text) {
        this.bz_skeshi_text = bz_skeshi_text;
    }

    public String getTeach_title() {
        return teach_title;
    }

    public void setTeach_title(String teach_title) {
        this.teach_title = teach_title;
    }

    public String getScience_title() {
        return science_title;
    }

    public void setScience_title(String science_title) {
        this.science_title = science_title;
    }

    public String getHoslevel_text() {
        return hoslevel_text;
    }

    public void setHoslevel_text(String hoslevel_text) {
        this.hoslevel_text = hoslevel_text;
    }

    public int getIs_card() {
        return is_card;
    }

    public void setIs_card(int is_card) {
        this.is_card = is_card;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public int getIs_full() {
        return is_full;
    }

    public void setIs_full(int is_full) {
        this.is_full = is_full;
    }

    public int getTitle_level() {
        return title_level;
    }

    /**
     * Any int is stored. Ordering or comparing levels depends on callers agreeing on what the
     * numbers mean.
     */
    public void setTitle_level(int title_level) {
        this.title_level = title_level;
    }
}

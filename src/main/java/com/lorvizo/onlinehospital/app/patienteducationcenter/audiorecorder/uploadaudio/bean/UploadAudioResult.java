/*
 * Holds the record returned after an audio upload, the payload type that AudioApi.createRecord
 * wraps in HttpResponse. Every field is a String, including counts, times and flags, and each has
 * a plain getter and setter with no conversion, so callers parse numbers themselves and a missing
 * value stays null.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean;

public class UploadAudioResult {
    /**
     * Both this class and AudioModle have a tid field of type String, so the value can be copied
     * across without conversion.
     */
    private String tid;
    private String activity_id;
    private String subject;
    /**
     * This field is spelled typid, while AudioModle uses typeid, so code that copies between the
     * two classes must map the names by hand.
     */
    private String typid;
    private String voice_source;
    private String doctor_id;
    private String doctor_name;
    private String doctor_title;
    private String doctor_hospital;
    private String doctor_avatar;
    private String doctor_qrcode;
    private String doctor_info;
    /**
     * viewnums, reward_nums and reward_total are held as Strings, so any arithmetic on them needs
     * parsing first, and parsing an empty or null value throws.
     */
    private String viewnums;
    private String reward_nums;
    private String reward_total;
    /**
     * dateline, check_time and record_time are Strings as well, so ordering them as text matches
     * numeric order only when all values have the same number of digits; for example "9" sorts
     * after "10" as text.
     */
    private String dateline;
    private String check_time;
    private String record_time;
    /**
     * istopdoc, istoppat and isoutside are text flags, not booleans, so a check must compare
     * against the exact string the server sends.
     */
    private String istopdoc;
    private String istoppat;
    private String isoutside;
    /**
     * status here is a String, whereas AudioModle.status is an int, so moving it into AudioModle
     * needs Integer.parseInt, which throws on null or non-digit text.
     */
    private String status;
    private String keshi_name;
    private String keshi_id;
    private String rec_record_id;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTypid() {
        return typid;
    }

    public void setTypid(String typid) {
        this.typid = typid;
    }

    public String getVoice_source() {
        return voice_source;
    }

    public void setVoice_source(String voice_source) {
        this.voice_source = voice_source;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_title() {
        return doctor_title;
    }

    public void setDoctor_title(String doctor_title) {
        this.doctor_title = doctor_title;
    }

    public String getDoctor_hospital() {
        return doctor_hospital;
    }

    public void setDoctor_hospital(String doctor_hospital) {
        this.doctor_hospital = doctor_hospital;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public String getDoctor_qrcode() {
        return doctor_qrcode;
    }

    public void setDoctor_qrcode(String doctor_qrcode) {
        this.doctor_qrcode = doctor_qrcode;
    }

    public String getDoctor_info() {
        return doctor_info;
    }

    public void setDoctor_info(String doctor_info) {
        this.doctor_info = doctor_info;
    }

    public String getViewnums() {
        return viewnums;
    }

    public void setViewnums(String viewnums) {
        this.viewnums = viewnums;
    }

    public String getReward_nums() {
        return reward_nums;
    }

    public void setReward_nums(String reward_nums) {
        this.reward_nums = reward_nums;
    }

    public String getReward_total() {
        return reward_total;
    }

    public void setReward_total(String reward_total) {
        this.reward_total = reward_total;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public String getIstopdoc() {
        return istopdoc;
    }

    public void setIstopdoc(String istopdoc) {
        this.istopdoc = istopdoc;
    }

    public String getIstoppat() {
        return istoppat;
    }

    public void setIstoppat(String istoppat) {
        this.istoppat = istoppat;
    }

    public String getIsoutside() {
        return isoutside;
    }

    public void setIsoutside(String isoutside) {
        this.isoutside = isoutside;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKeshi_name() {
        return keshi_name;
    }

    public void setKeshi_name(String keshi_name) {
        this.keshi_name = keshi_name;
    }

    public String getKeshi_id() {
        return keshi_id;
    }

    public void setKeshi_id(String keshi_id) {
        this.keshi_id = keshi_id;
    }

    public String getRec_record_id() {
        return rec_record_id;
    }

    public void setRec_record_id(String rec_record_id) {
        this.rec_record_id = rec_record_id;
    }
}

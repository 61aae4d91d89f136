/*
 * Holds one title record. AllAudioFragment fills lists of these from both the assigned-title and
 * the searched-title requests. Every value, including times, status flags, sort order and counts,
 * is a string with no parsing or checks, and each field has a plain getter and setter. Only the
 * references that are set are kept, so any field stays null until it is set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.recommendaudiolist.bean;

import java.util.List;

public class AudioTitleBean {

    private String is_push;
    private String keshi_id;
    private String skid;
    private String title;
    private String doctor_id;
    private String rec_doctor_id;
    /**
     * Status values are opaque strings here, so compare them as text; nothing converts them to
     * numbers or enums.
     */
    private String status;
    private String publish_status;
    private String parter_num;
    /**
     * The four time fields accept any text that is set; this class enforces no format or time
     * zone.
     */
    private String create_time;
    private String record_time;
    private String lock_time;
    private String rec_time;
    /**
     * Held as a string, so sorting by it as text would put "10" before "9"; parse it first for
     * numeric order.
     */
    private String sort;
    private String is_cooperation;
    private String repeat_group_id;
    /**
     * AllAudioFragment reads this value when an item in either list is tapped and sends it as the
     * id of the request that opens the recording screen.
     */
    private String rec_id;
    private String parter_source;
    /**
     * May be null when not set; the getter returns the stored list itself, not a copy.
     */
    private List<String> tags;

    public String getIs_push() {
        return is_push;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    public String getKeshi_id() {
        return keshi_id;
    }

    public void setKeshi_id(String keshi_id) {
        this.keshi_id = keshi_id;
    }

    public String getSkid() {
        return skid;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getRec_doctor_id() {
        return rec_doctor_id;
    }

    public void setRec_doctor_id(String rec_doctor_id) {
        this.rec_doctor_id = rec_doctor_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(String publish_status) {
        this.publish_status = publish_status;
    }

    public String getParter_num() {
        return parter_num;
    }

    public void setParter_num(String parter_num) {
        this.parter_num = parter_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public String getLock_time() {
        return lock_time;
    }

    public void setLock_time(String lock_time) {
        this.lock_time = lock_time;
    }

    public String getRec_time() {
        return rec_time;
    }

    public void setRec_time(String rec_time) {
        this.rec_time = rec_time;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_cooperation() {
        return is_cooperation;
    }

    public void setIs_cooperation(String is_cooperation) {
        this.is_cooperation = is_cooperation;
    }

    public String getRepeat_group_id() {
        return repeat_group_id;
    }

    public void setRepeat_group_id(String repeat_group_id) {
        this.repeat_group_id = repeat_group_id;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public String getParter_source() {
        return parter_source;
    }

    public void setParter_source(String parter_source) {
        this.parter_source = parter_source;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}

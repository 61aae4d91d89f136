/*
 * Holds a doctor's workbench counters and turns them into display strings. Most counts are kept as
 * raw strings, and their getters pass them through one of two private formatters.
 * dealWithOrderNumber maps null or empty to "0" and returns anything else unchanged.
 * dealWithOrderNumber99 also parses the value and caps it at "99+". message_reply_count is an int
 * capped the same way, and getVideoAndAudioNum sums two string fields.
 */
package com.lorvizo.onlinehospital.app.home.model;

import android.text.TextUtils;

public class DoctorOfficeNumBean {

    private String audio_num;
    private String chief_doctor_ids;
    private String fans_count;
    private String invite_count;
    private String is_show_visited;
    private String mobile;
    private String pool_num;
    private String ps_confirm_count;
    private String team_show_sort;
    private String video_num;
    private int message_reply_count;
    private int patient_confirm_count;

    /**
     * Caps at 99, so 100 gives "99+" and 42 gives "42"; a negative count passes through as its
     * digits.
     */
    public String getMessage_reply_count() {
        if (message_reply_count > 99) {
            return "99+";
        } else {
            return message_reply_count + "";
        }
    }

    public void setMessage_reply_count(int message_reply_count) {
        this.message_reply_count = message_reply_count;
    }

    public String getIs_show_visited() {
        return is_show_visited;
    }

    public void setIs_show_visited(String is_show_visited) {
        this.is_show_visited = is_show_visited;
    }

    public String getTeam_show_sort() {
        return team_show_sort;
    }

    public void setTeam_show_sort(String team_show_sort) {
        this.team_show_sort = team_show_sort;
    }

    /**
     * Unlike the other counters, this is returned as a raw int, with no cap.
     */
    public int getPatient_confirm_count() {
        return patient_confirm_count;
    }

    public void setPatient_confirm_count(int patient_confirm_count) {
        this.patient_confirm_count = patient_confirm_count;
    }

    public String getChief_doctor_ids() {
        return chief_doctor_ids;
    }

    public void setChief_doctor_ids(String chief_doctor_ids) {
        this.chief_doctor_ids = chief_doctor_ids;
    }

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    /**
     * Both fields must parse as ints. If either is null, empty or non-numeric, the sum stays 0, so
     * "3" and "4" give "7" but "3" and null give "0". The result is never empty, so
     * dealWithOrderNumber returns it unchanged.
     */
    public String getVideoAndAudioNum() {
        int result = 0;
        try {
            result = Integer.parseInt(video_num) + Integer.parseInt(audio_num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dealWithOrderNumber(result + "");
    }

    public String getPool_num() {
        return dealWithOrderNumber(pool_num);
    }

    public void setPool_num(String pool_num) {
        this.pool_num = pool_num;
    }

    public String getFans_count() {
        return dealWithOrderNumber(fans_count);
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    /**
     * 待处理的医嘱单
     */
    private String consult_todo_num;
    /**
     * 申请中单量
     */
    private String apply_num;
    private String new_patient_num;
    /**
     * 待完成的随访任务
     */
    private String visit_num;
    /**
     * 留言板待回复数量
     */
    private String leave_msg_num;

    /**
     * 直播中的直播单数
     */
    private String is_living;
    /**
     * 科室文章总数
     */
    private String article_num;

    /**
     * record_num is shown uncapped through dealWithOrderNumber, while living_num goes through the
     * 99+ cap.
     */
    private String record_num;
    private String living_num;

    public String getConsult_todo_num() {
        return dealWithOrderNumber99(consult_todo_num);
    }

    public void setConsult_todo_num(String consult_todo_num) {
        this.consult_todo_num = consult_todo_num;
    }

    public String getApply_num() {
        return dealWithOrderNumber99(apply_num);
    }

    public void setApply_num(String apply_num) {
        this.apply_num = apply_num;
    }

    public String getNew_patient_num() {
        return dealWithOrderNumber99(new_patient_num);
    }

    public void setNew_patient_num(String new_patient_num) {
        this.new_patient_num = new_patient_num;
    }

    public String getVisit_num() {
        return dealWithOrderNumber99(visit_num);
    }

    public void setVisit_num(String visit_num) {
        this.visit_num = visit_num;
    }

    public String getLeave_msg_num() {
        return dealWithOrderNumber99(leave_msg_num);
    }

    public void setLeave_msg_num(String leave_msg_num) {
        this.leave_msg_num = leave_msg_num;
    }

    public String getIs_living() {
        return dealWithOrderNumber99(is_living);
    }

    public void setIs_living(String is_living) {
        this.is_living = is_living;
    }

    public String getArticle_num() {
        return dealWithOrderNumber(article_num);
    }

    public void setArticle_num(String article_num) {
        this.article_num = article_num;
    }

    public String getAudio_num() {
        return dealWithOrderNumber(audio_num);
    }

    public void setAudio_num(String audio_num) {
        this.audio_num = audio_num;
    }

    public String getRecord_num() {
        return dealWithOrderNumber(record_num);
    }

    public void setRecord_num(String record_num) {
        this.record_num = record_num;
    }

    public String getLiving_num() {
        return dealWithOrderNumber99(living_num);
    }

    public void setLiving_num(String living_num) {
        this.living_num = living_num;
    }

    private String history_num;

    public String getHistory_num() {
        return dealWithOrderNumber(history_num);
    }

    public void setHistory_num(String history_num) {
        this.history_num = history_num;
    }

    /**
     * Checks only for null or empty, so non-numeric text or a value such as "150" is returned as
     * it is, without the 99+ cap.
     */
    private String dealWithOrderNumber(String number) {
        if (!TextUtils.isEmpty(number)) {
            return number;
        } else {
            return "0";
        }
    }

    /**
     * Parses first and caps values over 99, so "150" gives "99+". On a parse failure the raw text
     * is returned: "abc" stays "abc", while null or "" gives "0". A parsed value is re-rendered,
     * so "007" becomes "7".
     */
    private String dealWithOrderNumber99(String number) {
        int result = 0;
        try {
            result = Integer.parseInt(number);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(number)) {
                return number;
            } else {
                return "0";
            }
        }
        if (result > 99) {
            return "99+";
        } else {
            return result + "";
        }
    }

    public String getInvite_count() {
        return dealWithOrderNumber99(invite_count);
    }

    public void setInvite_count(String invite_count) {
        this.invite_count = invite_count;
    }

    public String getPs_confirm_count() {
        return dealWithOrderNumber99(ps_confirm_count);
    }

    public void setPs_confirm_count(String ps_confirm_count) {
        this.ps_confirm_count = ps_confirm_count;
    }

    /**
     * Returned raw, so it may be null.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

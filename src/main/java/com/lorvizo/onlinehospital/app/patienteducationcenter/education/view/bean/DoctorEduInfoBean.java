/*
 * Holds twelve String values with plain getters and setters. The first ten come in pairs sharing a
 * prefix, a _total and a _murl, for article, audio, unconfirmed audio, video and question. Two fee
 * fields follow. Every getter returns its value unchanged.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

public class DoctorEduInfoBean {

    /**
     * Each _total value is kept as text. A caller that shows it as a number must parse it and
     * handle null, since nothing here checks it.
     */
    private String article_total;
    /**
     * Each _murl value is stored separately from its _total, so setting one never changes the
     * other.
     */
    private String article_murl;
    private String audio_total;
    private String audio_murl;
    /**
     * The unconfirm_audio pair is independent of the audio pair; no getter derives one from the
     * other.
     */
    private String unconfirm_audio_total;
    private String unconfirm_audio_murl;
    private String video_total;
    private String video_murl;
    private String question_total;
    private String question_murl;
    /**
     * all_right_fee and record_fee are Strings with no format rule. AskCenterBean has its own
     * record_fee field of the same type.
     */
    private String all_right_fee;
    private String record_fee;

    public String getArticle_total() {
        return article_total;
    }

    public void setArticle_total(String article_total) {
        this.article_total = article_total;
    }

    public String getArticle_murl() {
        return article_murl;
    }

    public void setArticle_murl(String article_murl) {
        this.article_murl = article_murl;
    }

    public String getAudio_total() {
        return audio_total;
    }

    public void setAudio_total(String audio_total) {
        this.audio_total = audio_total;
    }

    public String getAudio_murl() {
        return audio_murl;
    }

    public void setAudio_murl(String audio_murl) {
        this.audio_murl = audio_murl;
    }

    public String getUnconfirm_audio_total() {
        return unconfirm_audio_total;
    }

    public void setUnconfirm_audio_total(String unconfirm_audio_total) {
        this.unconfirm_audio_total = unconfirm_audio_total;
    }

    public String getUnconfirm_audio_murl() {
        return unconfirm_audio_murl;
    }

    public void setUnconfirm_audio_murl(String unconfirm_audio_murl) {
        this.unconfirm_audio_murl = unconfirm_audio_murl;
    }

    public String getVideo_total() {
        return video_total;
    }

    public void setVideo_total(String video_total) {
        this.video_total = video_total;
    }

    public String getVideo_murl() {
        return video_murl;
    }

    public void setVideo_murl(String video_murl) {
        this.video_murl = video_murl;
    }

    public String getQuestion_total() {
        return question_total;
    }

    public void setQuestion_total(String question_total) {
        this.question_total = question_total;
    }

    public String getQuestion_murl() {
        return question_murl;
    }

    public void setQuestion_murl(String question_murl) {
        this.question_murl = question_murl;
    }

    public String getAll_right_fee() {
        return all_right_fee;
    }

    public void setAll_right_fee(String all_right_fee) {
        this.all_right_fee = all_right_fee;
    }

    public String getRecord_fee() {
        return record_fee;
    }

    public void setRecord_fee(String record_fee) {
        this.record_fee = record_fee;
    }
}

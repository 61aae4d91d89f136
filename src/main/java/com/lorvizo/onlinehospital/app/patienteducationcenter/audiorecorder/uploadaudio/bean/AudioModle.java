/*
 * Describes one recorded audio item as a Serializable bean that the xUtils database layer stores
 * as a row of audio_details_table, while the same object also carries values that are not given a
 * column. Each stored field is paired with its column name through @Column, and plain getters and
 * setters expose every field with no checks or conversion. Because it is Serializable, the object
 * can be passed between Android components, and toString prints its values for logging.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

@Table(name="audio_details_table")
public class AudioModle implements Serializable {
    /**
     * _id is the row key the database layer uses to find a record for update or delete, and it is
     * an int rather than a String like the other ids.
     */
    @Id
    private int _id;//表唯一ID
    @Column(column = "url")
    private String url;
    @Column(column = "title_id")
    private String title_id;//主题ID
    @Column(column = "tid")
    private String tid;
    @Column(column = "subject")
    private String subject;
    @Column(column = "typeid")
    private String typeid;
    /**
     * status is an int, while is_listen, is_reward and is_prize below are Strings, so those flags
     * hold text rather than numbers.
     */
    @Column(column = "status")
    private int status;
    @Column(column = "is_listen")
    private String is_listen;
    @Column(column = "is_reward")
    private String is_reward;
    @Column(column = "is_prize")
    private String is_prize;
    @Column(column = "nopassreson")
    private String nopassreson;
    @Column(column = "audio_name")
    private String audio_name;
    @Column(column = "audio_path")
    private String audio_path;
    /**
     * audio_size is a long but audio_length is kept as a String, so the length has to be parsed
     * before any arithmetic.
     */
    @Column(column = "audio_size")
    private long audio_size;
    @Column(column = "audio_length")
    private String audio_length;
    @Column(column = "docId")
    private String docId;
    private String recommendId;
    private String anew;
    private String content;
    /**
     * addtime is a long like audio_size, so it is stored as a number and can be ordered without
     * parsing.
     */
    @Column(column = "addtime")
    private long addtime;//表入库时间戳

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIs_listen() {
        return is_listen;
    }

    public void setIs_listen(String is_listen) {
        this.is_listen = is_listen;
    }

    public String getIs_reward() {
        return is_reward;
    }

    public void setIs_reward(String is_reward) {
        this.is_reward = is_reward;
    }

    public String getIs_prize() {
        return is_prize;
    }

    public void setIs_prize(String is_prize) {
        this.is_prize = is_prize;
    }

    public String getNopassreson() {
        return nopassreson;
    }

    public void setNopassreson(String nopassreson) {
        this.nopassreson = nopassreson;
    }

    public String getAudio_name() {
        return audio_name;
    }

    public void setAudio_name(String audio_name) {
        this.audio_name = audio_name;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public long getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(long audio_size) {
        this.audio_size = audio_size;
    }

    public String getAudio_length() {
        return audio_length;
    }

    public void setAudio_length(String audio_length) {
        this.audio_length = audio_length;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public String getAnew() {
        return anew;
    }

    public void setAnew(String anew) {
        this.anew = anew;
    }

    /**
     * toString lists every field except recommendId and anew, and string concatenation prints a
     * null field as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "AudioModle{" +
                "_id=" + _id +
                ", docId='" + docId + '\'' +
                ", tid='" + tid + '\'' +
                ", subject='" + subject + '\'' +
                ", title_id='" + title_id + '\'' +
                ", typeid='" + typeid + '\'' +
                ", status=" + status +
                ", is_listen='" + is_listen + '\'' +
                ", is_reward='" + is_reward + '\'' +
                ", is_prize='" + is_prize + '\'' +
                ", nopassreson='" + nopassreson + '\'' +
                ", audio_name='" + audio_name + '\'' +
                ", audio_path='" + audio_path + '\'' +
                ", audio_size=" + audio_size +
                ", audio_length='" + audio_length + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", addtime=" + addtime +
                '}';
    }
}

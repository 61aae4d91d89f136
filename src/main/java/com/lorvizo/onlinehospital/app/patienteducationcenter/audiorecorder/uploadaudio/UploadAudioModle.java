/*
 * Plain data holder for one audio upload record. Each field is bound through fastjson's JSONField
 * to a JSON key spelled exactly like the field. There is no logic beyond getters, setters and
 * toString. addtime and audio_size are longs, status is an int, and every other field is a String.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.audiorecorder.uploadaudio;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadAudioModle {
    /**
     * Fields missing from the parsed JSON keep their Java defaults: null for the strings and 0 for
     * addtime, status and audio_size.
     */
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "audio_id")
    private String audio_id;
    @JSONField(name = "title_id")
    private String title_id;
    @JSONField(name = "addtime")
    private long addtime;
    @JSONField(name = "tid")
    private String tid;
    @JSONField(name = "title")
    private String title;
    @JSONField(name = "is_prize")
    private String is_prize;
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "audio_path")
    private String audio_path;
    @JSONField(name = "local_path")
    private String local_path;
    @JSONField(name = "audio_length")
    private String audio_length;
    @JSONField(name = "audio_name")
    private String audio_name;
    @JSONField(name = "nopassreson")
    private String nopassreson;
    @JSONField(name = "audio_size")
    private long audio_size;

    /**
     * Like all the accessors here, these are plain reads and writes with no checks, so callers
     * must handle null and 0 themselves.
     */
    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public long getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(long audio_size) {
        this.audio_size = audio_size;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_prize() {
        return is_prize;
    }

    public void setIs_prize(String is_prize) {
        this.is_prize = is_prize;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public String getAudio_length() {
        return audio_length;
    }

    public void setAudio_length(String audio_length) {
        this.audio_length = audio_length;
    }

    public String getAudio_name() {
        return audio_name;
    }

    public void setAudio_name(String audio_name) {
        this.audio_name = audio_name;
    }

    public String getNopassreson() {
        return nopassreson;
    }

    public void setNopassreson(String nopassreson) {
        this.nopassreson = nopassreson;
    }


    /**
     * Debug text listing all fourteen fields. addtime is printed inside quotes while status and
     * audio_size are not. Null strings appear as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "UploadAudioModle{" +
                "id='" + id + '\'' +
                ", audio_id='" + audio_id + '\'' +
                ", title_id='" + title_id + '\'' +
                ", addtime='" + addtime + '\'' +
                ", tid='" + tid + '\'' +
                ", title='" + title + '\'' +
                ", is_prize='" + is_prize + '\'' +
                ", status=" + status +
                ", audio_path='" + audio_path + '\'' +
                ", local_path='" + local_path + '\'' +
                ", audio_length='" + audio_length + '\'' +
                ", audio_name='" + audio_name + '\'' +
                ", nopassreson='" + nopassreson + '\'' +
                ", audio_size=" + audio_size +
                '}';
    }
}

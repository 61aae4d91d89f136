package com.lorvizo.onlinehospital.app.videointerrogation.bean;

/**
 * A slot the doctor adds in the scheduling popup; sent as JSON in the save request.
 */
public class VideoSchedulingPopuAddBean {
    private String time_text;
    private String start_time;
    private String end_time;

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}

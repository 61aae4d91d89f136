package com.lorvizo.onlinehospital.app.videointerrogation.bean;

/**
 * A video slot of the chosen day (v1/videoscheduling/detail): its time text and state (1 booked,
 * 2 locked, -1 the footer row the screen adds, else scheduled).
 */
public class VideoSchedulingDetailBean {
    private String time_text;
    private String status;

    public String getTime_text() {
        return time_text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

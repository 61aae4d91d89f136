package com.lorvizo.onlinehospital.app.live.mylive.bean;

/**
 * The doctor's live study summary (MyLiveApi.getStudyInfo): how many lives watched and the
 * total time in hours and minutes.
 */
public class MyLiveTimeBean {
    private String num;
    private String hour;
    private String minute;

    public String getNum() {
        return num;
    }

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }
}

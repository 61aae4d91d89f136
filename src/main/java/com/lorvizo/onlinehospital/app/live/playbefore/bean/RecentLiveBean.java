package com.lorvizo.onlinehospital.app.live.playbefore.bean;

/**
 * The doctor's next live (RecentLiveApi.fetchRecentLives): its id, title, lecturer and start
 * (seconds, as text); msg is set when there is none.
 */
public class RecentLiveBean {
    private String id;
    private String title;
    private String doctor_name;
    private String start_time;
    private String msg;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getMsg() {
        return msg;
    }
}

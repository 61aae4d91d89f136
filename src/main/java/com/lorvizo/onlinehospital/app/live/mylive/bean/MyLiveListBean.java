package com.lorvizo.onlinehospital.app.live.mylive.bean;

/**
 * A live of the doctor's own list or of the lives they booked (MyLiveApi): the live, its
 * lecturer, watch and share counts (real plus added), its times and state (1 waiting, 2 live,
 * 3 ended, 10 booked) and the playback video.
 */
public class MyLiveListBean {
    private String id;
    private String status;
    private String vod_id;
    private String doctor_id;
    private String title;
    private String video_cover;
    private String doctor_name;
    private String doctor_hospital;
    private String doctor_keshi;
    private int num;
    private int supp_visitor_num;
    private int share_num;
    private int supp_share_num;
    private String start_time;
    private String end_time;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getVod_id() {
        return vod_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_hospital() {
        return doctor_hospital;
    }

    public String getDoctor_keshi() {
        return doctor_keshi;
    }

    public int getNum() {
        return num;
    }

    public int getSupp_visitor_num() {
        return supp_visitor_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public int getSupp_share_num() {
        return supp_share_num;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}

/*
 * Holds one video consultation order's details as the server answered them. It has only getters,
 * so the object is read as it was filled. The slot and server times are numbers, while created_at
 * and the schedule text are kept as the strings sent.
 */
package com.lorvizo.onlinehospital.app.videointerrogation.bean;

import java.util.List;

/**
 * A video consultation order in full (v1/consult-video/orderinfo): the booked slot and the
 * server's clock in seconds, the patient, the case with its pictures and the order state.
 */
public class VideoDetailBean {
    /**
     * A long field left unset by the answer keeps Java's default 0, so a missing time reads the
     * same as time zero.
     */
    private long start_time;
    private long end_time;
    private long server_time;
    private String created_at;
    private String schedue_time_text;
    private String status;
    private String name;
    private String sex;
    private String age;
    private String avatar_url;
    private String case_description;
    private String video_purpose;
    /**
     * This stays null unless the answer fills it, so callers must allow for a null list as well as
     * an empty one.
     */
    private List<String> cases_img;

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getServer_time() {
        return server_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getSchedue_time_text() {
        return schedue_time_text;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getCase_description() {
        return case_description;
    }

    public String getVideo_purpose() {
        return video_purpose;
    }

    public List<String> getCases_img() {
        return cases_img;
    }
}

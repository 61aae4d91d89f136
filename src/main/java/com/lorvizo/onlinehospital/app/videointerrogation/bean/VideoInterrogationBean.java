package com.lorvizo.onlinehospital.app.videointerrogation.bean;

/**
 * A video consultation order of the doctor's list (v1/consult-video/index): the patient, the
 * case, the call length in minutes and its state (0 waiting, 1 in progress, 6 withdrawn).
 */
public class VideoInterrogationBean {
    private String consult_id;
    private String user_id;
    private String name;
    private String sex;
    private String age;
    private String case_description;
    private String duration;
    private String video_status;
    private String start_time;

    public String getConsult_id() {
        return consult_id;
    }

    public String getUser_id() {
        return user_id;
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

    public String getCase_description() {
        return case_description;
    }

    public String getDuration() {
        return duration;
    }

    public String getVideo_status() {
        return video_status;
    }

    public String getStart_time() {
        return start_time;
    }
}

package com.lorvizo.onlinehospital.app.live.eclassroom.bean;

/**
 * A banner of the e-classroom and home wheels: its picture, and what a tap opens: the live
 * (type 1) or playback (type 2) admin_live_id, else the link.
 */
public class EClassroomWheelBean {
    private String type;
    private String admin_live_id;
    private String new_image;
    private String link;

    public String getType() {
        return type;
    }

    public String getAdmin_live_id() {
        return admin_live_id;
    }

    public String getNew_image() {
        return new_image;
    }

    public String getLink() {
        return link;
    }
}

/*
 * Carries the values returned after a video call is accepted: time balance, server time and total
 * time as strings, and the room id as a long.
 */
package com.selrero.yx_im_trtc.trtc.data.bean;

import java.io.Serializable;

/**
 * 接受视频后返回参数
 */
public class VideoAcceptResult implements Serializable {
    private String time_balance;
    private String server_time;
    /**
     * Unlike the string fields, room_id is a primitive long, so it reads as 0 rather than null
     * when never set.
     */
    private long room_id;
    private String total_time;

    public String getTime_balance() {
        return time_balance;
    }

    public void setTime_balance(String time_balance) {
        this.time_balance = time_balance;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public long getRoom_id() {
        return room_id;
    }

    public void setRoom_id(long room_id) {
        this.room_id = room_id;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }
}

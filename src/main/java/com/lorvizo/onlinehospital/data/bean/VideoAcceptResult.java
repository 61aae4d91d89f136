/*
 * Carries three values through plain getters and setters, and can be Java-serialized with all of
 * them. room_id is a primitive long, so an unset instance reports 0, while the two strings report
 * null.
 */
package com.lorvizo.onlinehospital.data.bean;

import java.io.Serializable;

public class VideoAcceptResult implements Serializable {
    private String time_balance;
    private long room_id;
    private String server_time;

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
}

/*
 * Holds the values of a video call send result: a signature, a doctor id, a target id, room and
 * SDK app ids, and two time amounts. Each value is reached through a plain getter and setter pair.
 */
package com.selrero.yx_im_trtc.trtc.data.bean;

import java.io.Serializable;

public class DoctorVideoSendResult implements Serializable {
    /**
     * Every field is a String that stays null until its setter runs, and no getter converts or
     * checks it, so any numeric use of the ids or times needs parsing by the caller.
     */
    private String sig;
    private String doctorId;
    private String roomid;
    private String sdkappid;
    private String selToID;
    private String time_balance;
    private String total_time;

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getSdkappid() {
        return sdkappid;
    }

    public void setSdkappid(String sdkappid) {
        this.sdkappid = sdkappid;
    }

    public String getSelToID() {
        return selToID;
    }

    public void setSelToID(String selToID) {
        this.selToID = selToID;
    }

    public String getTime_balance() {
        return time_balance;
    }

    public void setTime_balance(String time_balance) {
        this.time_balance = time_balance;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }
}

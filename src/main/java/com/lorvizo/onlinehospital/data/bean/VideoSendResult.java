/*
 * Carries seven string values with plain getters and setters and no checks, and can be
 * Java-serialized as a whole. Every field is a String, identifiers included. roomid here is text,
 * while VideoAcceptResult keeps room_id as a long, so moving a room value between the two needs a
 * conversion. Unset fields read back as null.
 */
package com.lorvizo.onlinehospital.data.bean;

import java.io.Serializable;

public class VideoSendResult implements Serializable {
    private String time_balance;
    private String total_time;
    private String sdkappid;
    private String sig;
    private String doctorId;
    private String roomid;
    private String selToID;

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

    public String getTotal_time() {
        return total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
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
}

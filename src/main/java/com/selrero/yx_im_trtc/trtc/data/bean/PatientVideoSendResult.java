package com.selrero.yx_im_trtc.trtc.data.bean;

import java.io.Serializable;

/**
 * The room of a call as the patient and third-party sides get it: the TRTC room under trtc, the
 * times as text.
 */
public class PatientVideoSendResult implements Serializable {

    private Trtc trtc;
    private String time_balance;
    private String total_time;

    public Trtc getTrtc() {
        return trtc;
    }

    public String getTime_balance() {
        return time_balance;
    }

    public String getTotal_time() {
        return total_time;
    }

    public static class Trtc implements Serializable {
        private int roomid;

        public int getRoomid() {
            return roomid;
        }
    }
}

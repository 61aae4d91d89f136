package com.lorvizo.onlinehospital.app.telephoneInquiring.list.bean;

import java.io.Serializable;

/**
 * A phone consultation time the doctor opened (v1/call/doctorlist): the time, call length in
 * minutes, price and state (1 open, 3 closed); num is how many patients booked it when deleting.
 */
public class TelephoeInquiringBean implements Serializable {
    private String call_doc_id;
    private String open_time;
    private String duration;
    private String cost;
    private String status;
    private String num;

    public String getCall_doc_id() {
        return call_doc_id;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getDuration() {
        return duration;
    }

    public String getCost() {
        return cost;
    }

    public String getStatus() {
        return status;
    }

    public String getNum() {
        return num;
    }
}

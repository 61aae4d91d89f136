/*
 * Carries one booking as plain String fields plus a list of case image strings, all read through
 * getters. reserve_at alone has a setter, so it is the only value callers can change after the
 * object is filled. Being Serializable lets a whole booking be put into an Intent or Bundle as one
 * extra.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A patient's phone consultation booking (v1/call/userlist): the patient and case, the booked
 * slot, length and price, and the call, booking and payment states.
 */
public class TelephoneReservationBean implements Serializable {
    private String user_id;
    private String name;
    private String sex;
    private String age;
    /**
     * The call, booking and payment states are kept as text, so callers compare string codes
     * rather than numbers.
     */
    private String call_status;
    private String res_status;
    private String pay_status;
    private String duration;
    private String cost;
    private String reserve_at;
    private String open_time;
    private String refund_remark;
    private String case_description;
    /**
     * Nothing in this class assigns it, so it stays null unless it is filled from outside; check
     * it before iterating.
     */
    private List<String> cases_img;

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

    public String getCall_status() {
        return call_status;
    }

    public String getRes_status() {
        return res_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getDuration() {
        return duration;
    }

    public String getCost() {
        return cost;
    }

    public String getReserve_at() {
        return reserve_at;
    }

    public void setReserve_at(String reserve_at) {
        this.reserve_at = reserve_at;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getRefund_remark() {
        return refund_remark;
    }

    public String getCase_description() {
        return case_description;
    }

    public List<String> getCases_img() {
        return cases_img;
    }
}

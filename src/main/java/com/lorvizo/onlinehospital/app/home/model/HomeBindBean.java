/*
 * Data holder for the doctor's current binding to a broker and a pharmacy, as returned by
 * getBindRelation, with plain getters and setters.
 */
package com.lorvizo.onlinehospital.app.home.model;

/**
 * 医生绑定医药相关信息
 */
public class HomeBindBean {

    /**
    status	是否绑定  1绑定 0没有绑定
    broker_name	经纪人姓名
    broker_phone	经纪人电话
    pharmacy_name	所属药房
    old_pharmacy_name	之前的药房
    bind_time	绑定时间
     */

    private String status;
    private String broker_name;
    private String broker_phone;
    private String pharmacy_name;
    private String old_pharmacy_name;
    private String bind_time;

    /**
     * status is a string, so compare it with "1" or "0" using equals rather than reading it as a
     * number.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBroker_name() {
        return broker_name;
    }

    public void setBroker_name(String broker_name) {
        this.broker_name = broker_name;
    }

    public String getBroker_phone() {
        return broker_phone;
    }

    public void setBroker_phone(String broker_phone) {
        this.broker_phone = broker_phone;
    }

    public String getPharmacy_name() {
        return pharmacy_name;
    }

    public void setPharmacy_name(String pharmacy_name) {
        this.pharmacy_name = pharmacy_name;
    }

    public String getOld_pharmacy_name() {
        return old_pharmacy_name;
    }

    public void setOld_pharmacy_name(String old_pharmacy_name) {
        this.old_pharmacy_name = old_pharmacy_name;
    }

    /**
     * Returned as the raw string, with no date parsing or formatting.
     */
    public String getBind_time() {
        return bind_time;
    }

    public void setBind_time(String bind_time) {
        this.bind_time = bind_time;
    }
}

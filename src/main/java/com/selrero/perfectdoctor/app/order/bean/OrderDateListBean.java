/*
 * Holds a consultation schedule payload: a list of time slot entries plus a consult status, two
 * "good" strings and a server time string, all stored as-is through plain accessors.
 */
package com.selrero.perfectdoctor.app.order.bean;

import java.util.List;

public class OrderDateListBean {
    /**
     * Not initialised, so getConsult_time returns null until a list is set.
     */
    private List<ConsultTimeListBean> consult_time;
    private String good;
    private String consult_good;
    private String is_consult; // 咨询状态
    private String sys_time;

    public String getSys_time() {
        return sys_time;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    public String getConsult_good() {
        return consult_good;
    }

    public void setConsult_good(String consult_good) {
        this.consult_good = consult_good;
    }

    public String getIs_consult() {
        return is_consult;
    }

    public void setIs_consult(String is_consult) {
        this.is_consult = is_consult;
    }

    public List<ConsultTimeListBean> getConsult_time() {
        return consult_time;
    }

    public void setConsult_time(List<ConsultTimeListBean> consult_time) {
        this.consult_time = consult_time;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }
}

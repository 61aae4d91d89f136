package com.lorvizo.onlinehospital.app.followup.bean;

import java.util.List;

/**
 * Data type returned by getProgramUsers: one page of the program's patients, and the counts of
 * patients in all (total), that answered (complete) and that did not (no_complete).
 */
public class FollowUpPatientBean {

    private String total;
    private String complete;
    private String no_complete;
    private List<UsersBean> data;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getNo_complete() {
        return no_complete;
    }

    public void setNo_complete(String no_complete) {
        this.no_complete = no_complete;
    }

    public List<UsersBean> getData() {
        return data;
    }

    public void setData(List<UsersBean> data) {
        this.data = data;
    }
}

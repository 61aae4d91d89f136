/*
 * Wraps the getPrograms reply: a creation date and a user total, both kept as strings, plus the
 * list of SingleFollowUpBean entries, which the getter returns as the stored list.
 */
package com.lorvizo.onlinehospital.app.followup.bean;

import java.util.List;

public class SingleFollowUpData {
    private String created_date;
    private String userTotal;
    private List<SingleFollowUpBean> data;



    public String getUserTotal() {
        return userTotal;
    }

    public void setUserTotal(String userTotal) {
        this.userTotal = userTotal;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public List<SingleFollowUpBean> getData() {
        return data;
    }

    public void setData(List<SingleFollowUpBean> data) {
        this.data = data;
    }
}

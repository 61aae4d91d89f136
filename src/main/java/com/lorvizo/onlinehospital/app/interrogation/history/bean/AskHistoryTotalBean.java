package com.lorvizo.onlinehospital.app.interrogation.history.bean;

import java.util.List;

/**
 * One page of past consultations and the total count.
 */
public class AskHistoryTotalBean {

    private String total;
    private List<AskHistoryBean> lists;

    public String getTotal() {
        return total;
    }

    public List<AskHistoryBean> getLists() {
        return lists;
    }
}

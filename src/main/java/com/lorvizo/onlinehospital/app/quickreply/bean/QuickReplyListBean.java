/*
 * Pairs a total count with a list of QuickReplyBean entries; both fields have plain getters and
 * setters, and list stays null until set.
 */
package com.lorvizo.onlinehospital.app.quickreply.bean;

import java.util.List;

/**
 * A page of quick replies.
 */
public class QuickReplyListBean {

    private int total;
    private List<QuickReplyBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<QuickReplyBean> getList() {
        return list;
    }

    public void setList(List<QuickReplyBean> list) {
        this.list = list;
    }
}

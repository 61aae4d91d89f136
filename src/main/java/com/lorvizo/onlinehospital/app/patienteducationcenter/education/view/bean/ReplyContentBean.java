/*
 * Carries one list of ReplyListBean rows and a next_page value, both null until set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.util.List;

/**
 * A page of reply titles.
 */
public class ReplyContentBean {
    private List<ReplyListBean> list;
    /**
     * next_page is kept as text and is not checked here.
     */
    private String next_page;

    public List<ReplyListBean> getList() {
        return list;
    }

    public void setList(List<ReplyListBean> list) {
        this.list = list;
    }

    public String getNext_page() {
        return next_page;
    }

    public void setNext_page(String next_page) {
        this.next_page = next_page;
    }
}

/*
 * Wraps a list of close-order reasons; getList returns the stored list itself, null until set.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

import java.util.List;

public class CloseOrderReasonListBean {

    private List<CloseOrderReasonBean> list;

    public List<CloseOrderReasonBean> getList() {
        return list;
    }

    public void setList(List<CloseOrderReasonBean> list) {
        this.list = list;
    }
}

/*
 * One page of StoreListBean entries plus the total, both kept as received.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.util.List;

/**
 * A page of nearby pharmacies with the server's total count.
 */
public class DrugStoreBean {
    private List<StoreListBean> list;
    /**
     * A string, so parse it before comparing it with the size of list.
     */
    private String totalcount;

    public List<StoreListBean> getList() {
        return list;
    }

    public void setList(List<StoreListBean> list) {
        this.list = list;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }
}

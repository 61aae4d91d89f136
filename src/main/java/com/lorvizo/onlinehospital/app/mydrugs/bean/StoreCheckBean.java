/*
 * Pairs an info string with a store_id string; both are stored and returned unchanged, including
 * null when never set.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

public class StoreCheckBean {
    private String info;
    private String store_id;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
}

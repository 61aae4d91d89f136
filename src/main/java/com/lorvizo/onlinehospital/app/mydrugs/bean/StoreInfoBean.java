/*
 * Holds a store_name and a tips string, each returned exactly as set and with no defaults, so
 * fields that are never set read as null.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

public class StoreInfoBean {
    private String store_name;
    private String tips;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}

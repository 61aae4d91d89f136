/*
 * Wraps a single DoctorStoreBean under store_info; the getter returns null until setStore_info has
 * been called.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorStoreBean;

public class StoreDataBean {

    private DoctorStoreBean store_info;

    public DoctorStoreBean getStore_info() {
        return store_info;
    }

    public void setStore_info(DoctorStoreBean store_info) {
        this.store_info = store_info;
    }
}

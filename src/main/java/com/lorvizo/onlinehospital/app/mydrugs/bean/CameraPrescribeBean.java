package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.util.List;

/**
 * A page of photographed (proxy) prescription orders.
 */
public class CameraPrescribeBean {
    private List<CameraListBean> list;

    public List<CameraListBean> getList() {
        return list;
    }

    public void setList(List<CameraListBean> list) {
        this.list = list;
    }
}

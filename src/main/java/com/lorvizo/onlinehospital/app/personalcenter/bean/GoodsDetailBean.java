package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.util.List;

/**
 * The goods list of the beans page.
 */
public class GoodsDetailBean {

    private List<GoodsListBean> listData;

    public List<GoodsListBean> getListData() {
        return listData;
    }

}

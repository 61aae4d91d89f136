package com.lorvizo.onlinehospital.app.mydrugs.utils;

/**
 *  购物车中药品信息变化的回调方法接口
 */
public interface DrugChangeListener {
    /**
     * 购物车中药品信息变化的回调
     */
    void modifyDrug();
}

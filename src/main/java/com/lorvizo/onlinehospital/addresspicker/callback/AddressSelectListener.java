package com.lorvizo.onlinehospital.addresspicker.callback;

import com.lorvizo.onlinehospital.addresspicker.bean.AddressBean;

/**
 * Both callbacks default to no-ops, so subclasses override only what they need.
 */
public abstract class AddressSelectListener {
    public void onCancel() {}

    /**
     * 选择完成返回地址
     * @param province 省
     * @param city 市
     * @param area 区
     */
    public void onAddressSelected(AddressBean province, AddressBean city, AddressBean area) {}

}

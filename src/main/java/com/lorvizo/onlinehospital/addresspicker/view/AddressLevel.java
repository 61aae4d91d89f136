/*
 * Integer codes for the picker's three steps plus -1 for none; they also serve as Handler message
 * codes and as the request type.
 */
package com.lorvizo.onlinehospital.addresspicker.view;

public class AddressLevel {

    // 省——城
    public static final int LEVEL_NONE = -1;     // 尚未设置地址
    public static final int LEVEL_PROVINCE = 0;  // 省
    public static final int LEVEL_CITY = 1;      // 市
    public static final int LEVEL_AREA = 2;      // 区
}

package com.lorvizo.onlinehospital.addresspicker.bean;

/**
 * One region of the address picker (yl/wl/public-district): its id, its name and the suffix shown
 * after the name (such as 省, 市 or 区).
 */
public class AddressBean {

    private String id;

    private String name;

    private String suffix;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getSuffix() {
        return suffix;
    }
}

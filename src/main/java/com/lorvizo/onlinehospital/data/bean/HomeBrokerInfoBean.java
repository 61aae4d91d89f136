/*
 * Bare data holder with four public string fields and no behaviour.
 */
package com.lorvizo.onlinehospital.data.bean;

public class HomeBrokerInfoBean {

    public String id;
    public String name;
    public String avatar;
    public String mobile;

}

/*
 * Holds one waiting consultation as four strings that have getters only, with no setters or
 * constructor arguments.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

/**
 * One picture-and-text or phone consultation waiting for the doctor.
 */
public class PhotoAndPhoneWaitReplyBean {

    private String time;
    private String name;
    private String des;
    /**
     * The fee is kept as text, so any arithmetic needs parsing first.
     */
    private String money;

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getMoney() {
        return money;
    }
}

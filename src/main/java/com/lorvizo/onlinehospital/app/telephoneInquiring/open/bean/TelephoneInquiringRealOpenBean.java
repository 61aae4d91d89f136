package com.lorvizo.onlinehospital.app.telephoneInquiring.open.bean;

/**
 * The answer to changing an opened phone time (v1/call/callup): num is how many patients booked
 * it, which blocks the change.
 */
public class TelephoneInquiringRealOpenBean {
    private String num;

    public String getNum() {
        return num;
    }
}

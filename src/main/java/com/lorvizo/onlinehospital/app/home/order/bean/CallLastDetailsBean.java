/*
 * Holds one call-log record in public fields; consume is an int.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

public class CallLastDetailsBean {

    public String party_type;
    public String code;
    public String status;
    public String desc;
    public int consume;
    public String codeDesc;
}

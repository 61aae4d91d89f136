/*
 * Pairs a public String time with a public isSelect boolean, false by default.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.bean;

public class OfflineOutpatientTimeSettingGvBean {

    public boolean isSelect;

    public String time;
}

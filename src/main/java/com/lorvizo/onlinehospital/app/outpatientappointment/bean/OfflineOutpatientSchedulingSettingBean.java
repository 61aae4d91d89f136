/*
 * Holds one public int, no_see_count, which reads 0 until assigned.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.bean;

public class OfflineOutpatientSchedulingSettingBean {

    public int no_see_count;
}

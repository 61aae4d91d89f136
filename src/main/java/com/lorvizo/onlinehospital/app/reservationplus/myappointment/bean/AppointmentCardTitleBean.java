/*
 * Plain data holder for one scheduling slot: an id string, a numeric timestamp and a period-time
 * text, each with a getter and setter and no checks or conversion between them.
 */
package com.lorvizo.onlinehospital.app.reservationplus.myappointment.bean;

public class AppointmentCardTitleBean {
    private String scheduling_id;
    /**
     * Primitive long, so an unset timestamp reads as 0 rather than null.
     */
    private long scheduling_timestamp;
    private String period_time;

    public String getScheduling_id() {
        return scheduling_id;
    }

    public void setScheduling_id(String scheduling_id) {
        this.scheduling_id = scheduling_id;
    }

    public long getScheduling_timestamp() {
        return scheduling_timestamp;
    }

    public void setScheduling_timestamp(long scheduling_timestamp) {
        this.scheduling_timestamp = scheduling_timestamp;
    }

    public String getPeriod_time() {
        return period_time;
    }

    public void setPeriod_time(String period_time) {
        this.period_time = period_time;
    }
}

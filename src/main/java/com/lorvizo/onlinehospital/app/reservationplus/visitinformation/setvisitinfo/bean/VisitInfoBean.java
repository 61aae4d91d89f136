/*
 * Carries one day of a schedule template, made of three DayTime slots (am, pm and even), a week
 * label and zero_time. The presenter converts zero_time into a yyyy-MM-dd key to match calendar
 * days. The bean is Serializable so that it can be passed as an Intent extra to the second
 * scheduling page.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean;

import java.io.Serializable;

public class VisitInfoBean implements Serializable{

    private DayTime am;
    private DayTime even;
    private DayTime pm;
    private String week;
    /**
     * This is in seconds, because the presenter multiplies it by 1000 before building a Date.
     */
    private long zero_time;

    public DayTime getAm() {
        return am;
    }

    public void setAm(DayTime am) {
        this.am = am;
    }

    public DayTime getPm() {
        return pm;
    }

    public void setPm(DayTime pm) {
        this.pm = pm;
    }

    public DayTime getEven() {
        return even;
    }

    public void setEven(DayTime even) {
        this.even = even;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public long getZero_time() {
        return zero_time;
    }

    public void setZero_time(long zero_time) {
        this.zero_time = zero_time;
    }

    /**
     * As a non-static inner class, each DayTime holds a reference to its enclosing VisitInfoBean,
     * so serializing a DayTime alone also serializes that bean.
     */
    public class DayTime implements Serializable{

        /**
         * Every slot field is kept as a String, including values that callers may treat as
         * numbers.
         */
        private String scheduling_id;
        private String visit_type;
        private String visit_status;
        private String nums;
        private String same_week_switch;

        public String getScheduling_id() {
            return scheduling_id;
        }

        public void setScheduling_id(String scheduling_id) {
            this.scheduling_id = scheduling_id;
        }

        public String getVisit_type() {
            return visit_type;
        }

        public void setVisit_type(String visit_type) {
            this.visit_type = visit_type;
        }

        public String getVisit_status() {
            return visit_status;
        }

        public void setVisit_status(String visit_status) {
            this.visit_status = visit_status;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getSame_week_switch() {
            // A missing value comes back as an empty string rather than null, so callers can
            // compare it without a null check.
            return same_week_switch==null ? "" : same_week_switch;
        }

        public void setSame_week_switch(String same_week_switch) {
            this.same_week_switch = same_week_switch;
        }
    }
}

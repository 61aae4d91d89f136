/*
 * Holds the same hospital fields as VisitInfoDetailBean but with setters, plus two maps that a
 * caller fills to draw the schedule calendars. Every field starts null and changes only through
 * its setter, which stores the given reference as it is. The getters hand back that same object,
 * so edits made through a returned map show up in the bean.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean;

import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;
import com.lorvizo.onlinehospital.widget.calendarview.CalendarDay;

import java.util.List;
import java.util.Map;

/**
 * A visit hospital as the schedule calendars show it: per date key, the day's three periods
 * (morning, afternoon, evening) as calendar marks and the day's schedule they were built from.
 */
public class VisitInfoMapBean {

    private String hospital_id;
    private String hospital_name;
    private String hospital_address;
    private String visit_id;
    private String hospital_visit_status;
    /**
     * Shares its date keys with dayDataSourceMap, but nothing here keeps the two key sets in step.
     */
    private Map<String, List<CalendarDay>> dayDataMap;
    /**
     * Looked up by the same key as dayDataMap to get the VisitInfoBean behind a day's marks.
     */
    private Map<String, VisitInfoBean> dayDataSourceMap;

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getHospital_address() {
        return hospital_address;
    }

    public void setHospital_address(String hospital_address) {
        this.hospital_address = hospital_address;
    }

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public String getHospital_visit_status() {
        return hospital_visit_status;
    }

    public void setHospital_visit_status(String hospital_visit_status) {
        this.hospital_visit_status = hospital_visit_status;
    }

    public Map<String, List<CalendarDay>> getDayDataMap() {
        return dayDataMap;
    }

    public void setDayDataMap(Map<String, List<CalendarDay>> dayDataMap) {
        this.dayDataMap = dayDataMap;
    }

    public Map<String, VisitInfoBean> getDayDataSourceMap() {
        return dayDataSourceMap;
    }

    public void setDayDataSourceMap(Map<String, VisitInfoBean> dayDataSourceMap) {
        this.dayDataSourceMap = dayDataSourceMap;
    }
}

/*
 * Holds one hospital's id, name, address, visit id and visit status together with its day list.
 * Every field is readable through getters only, so its values come from whatever fills the fields
 * directly.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean;

import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.setvisitinfo.bean.VisitInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * One visit hospital of the doctor with its schedule: one VisitInfoBean per day.
 */
public class VisitInfoDetailBean implements Serializable {

    private String hospital_id;
    private String hospital_name;
    private String hospital_address;
    private String visit_id;
    private String hospital_visit_status;
    /**
     * Null until filled; getList returns this list itself, not a copy.
     */
    private List<VisitInfoBean> list;

    public String getHospital_id() {
        return hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getHospital_address() {
        return hospital_address;
    }

    public String getVisit_id() {
        return visit_id;
    }

    public String getHospital_visit_status() {
        return hospital_visit_status;
    }

    public List<VisitInfoBean> getList() {
        return list;
    }
}

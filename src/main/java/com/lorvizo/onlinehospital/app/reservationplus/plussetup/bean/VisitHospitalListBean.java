/*
 * Plain data holder for one hospital visit entry: visit and hospital ids, two status strings, an
 * untyped places value and the hospital name, each with a getter and setter that store and return
 * values without checks.
 */
package com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean;

public class VisitHospitalListBean {

    private String visit_id;
    private String hospital_id;
    private String status;
    private String visit_status;
    /**
     * Declared as Object, so any caller reading it must check the runtime type before casting.
     */
    private Object places;
    private String hospital_name;

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVisit_status() {
        return visit_status;
    }

    public void setVisit_status(String visit_status) {
        this.visit_status = visit_status;
    }

    public Object getPlaces() {
        return places;
    }

    public void setPlaces(Object places) {
        this.places = places;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }
}

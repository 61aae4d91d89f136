package com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean;

import java.io.Serializable;

/**
 * Plus-sign booking settings of one visit hospital: places a period, cost, conditions, and the
 * review status with the reason of a refusal.
 */
public class PlusSettingDetailBean implements Serializable {

    private int places;
    private String visit_cost;
    private String conditions;
    private String status;
    private String status_fail_desc;

    public int getPlaces() {
        return places;
    }

    public String getVisit_cost() {
        return visit_cost;
    }

    public String getConditions() {
        return conditions;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_fail_desc() {
        return status_fail_desc;
    }
}

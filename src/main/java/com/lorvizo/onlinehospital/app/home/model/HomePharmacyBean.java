/*
 * Read-only holder for the pharmacy found by a scan, with getters only. The address comes as four
 * separate parts: province, city, zone and street address. A screen that shows the full address
 * must join the parts itself, and any part may be null.
 */
package com.lorvizo.onlinehospital.app.home.model;

/**
 * The pharmacy a scanned code names, with its address parts and picture.
 */
public class HomePharmacyBean {

    private String pharmacy_name;
    private String pharmacy_img;
    private String province_name;
    private String city_name;
    private String zone_name;
    private String address;

    public String getPharmacy_name() {
        return pharmacy_name;
    }

    public String getPharmacy_img() {
        return pharmacy_img;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getZone_name() {
        return zone_name;
    }

    public String getAddress() {
        return address;
    }
}

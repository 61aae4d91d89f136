/*
 * Carries one pharmacy record as eleven string fields with plain accessors. No value is parsed,
 * defaulted or checked, and since every field is a String, the object serializes with nothing
 * further required.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;

/**
 * The doctor's bound pharmacy (store) as the server sends it; DrugInfoBean carries it as store_detail.
 */
public class DoctorStoreBean implements Serializable {
    /**
     * Ids are strings, so compare them with equals rather than ==.
     */
    private String store_id;
    private String name;
    /**
     * The location arrives in four parts (province, city, zone and address), and the bean never
     * joins them.
     */
    private String province_name;
    private String city_name;
    private String zone_name;
    private String address;
    /**
     * store_cover and store_cover_url are filled independently; neither is built from the other.
     */
    private String store_cover;
    private String store_cover_url;
    private String erp_orgid;
    /**
     * is_insurance and default_store are strings, not booleans, so any test of them compares text.
     */
    private String is_insurance;
    private String default_store;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getZone_name() {
        return zone_name;
    }

    public void setZone_name(String zone_name) {
        this.zone_name = zone_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStore_cover() {
        return store_cover;
    }

    public void setStore_cover(String store_cover) {
        this.store_cover = store_cover;
    }

    public String getStore_cover_url() {
        return store_cover_url;
    }

    public void setStore_cover_url(String store_cover_url) {
        this.store_cover_url = store_cover_url;
    }

    public String getErp_orgid() {
        return erp_orgid;
    }

    public void setErp_orgid(String erp_orgid) {
        this.erp_orgid = erp_orgid;
    }

    public String getIs_insurance() {
        return is_insurance;
    }

    public void setIs_insurance(String is_insurance) {
        this.is_insurance = is_insurance;
    }

    public String getDefault_store() {
        return default_store;
    }

    public void setDefault_store(String default_store) {
        this.default_store = default_store;
    }
}

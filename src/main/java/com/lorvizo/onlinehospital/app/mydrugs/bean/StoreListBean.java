/*
 * Carries one pharmacy's id, name, address, cover image link and distance as string fields with
 * plain getters and setters.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

/**
 * One nearby pharmacy in the store-switch list.
 */
public class StoreListBean {
    /**
     * A String, so ids are compared with equals.
     */
    private String store_id;
    private String store_name;
    private String store_address;
    private String store_cover_url;
    /**
     * Distance is kept as text, with its unit held separately in unit, so showing it needs both
     * fields. Neither field is parsed or converted here.
     */
    private String distance;
    private String unit;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getStore_cover_url() {
        return store_cover_url;
    }

    public void setStore_cover_url(String store_cover_url) {
        this.store_cover_url = store_cover_url;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

/*
 * Holds one sub-order as plain fields, each read and written through its own getter and setter,
 * with no logic or checks of its own. Because the class is Serializable, it can be passed whole in
 * an Intent or Bundle. For Java serialization to succeed, every object it holds must be
 * serializable too, including the DrugProductsBean elements of products.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A sub-order split off a prescription order, with its address, fees and products.
 * isOpen is kept on the client only: 1 when the row is expanded.
 */
public class SplitOrderBean implements Serializable {
    /**
     * A String, so two sub-orders are compared with equals, not ==.
     */
    private String order_sn;
    private String status_desc;
    private String create_time;
    /**
     * pay_way and delivery_type are plain ints, so an unset one reads as 0, which cannot be told
     * apart from a real 0.
     */
    private int pay_way;
    private int delivery_type;
    private String consignee;
    private String mobile;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    /**
     * All four money fields are kept as text and never parsed here. Any sum or comparison needs
     * explicit parsing, and a null or non-numeric value has to be handled at that point.
     */
    private String amount;
    private String shipping_fee;
    private String outpatient_fee;
    private String pay_fee;
    /**
     * Null until setProducts is called. getProducts hands back the stored list itself, so changes
     * made through it also change this bean.
     */
    private List<DrugProductsBean> products;
    /**
     * Starts at 0 until setIsOpen is called.
     */
    private int isOpen;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getPay_way() {
        return pay_way;
    }

    public void setPay_way(int pay_way) {
        this.pay_way = pay_way;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getOutpatient_fee() {
        return outpatient_fee;
    }

    public void setOutpatient_fee(String outpatient_fee) {
        this.outpatient_fee = outpatient_fee;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public List<DrugProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<DrugProductsBean> products) {
        this.products = products;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}

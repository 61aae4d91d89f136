/*
 * Holds one order record as plain fields with paired getters and setters. Nothing is computed,
 * defaulted or checked, so each value is whatever the parser or the last setter put there. The
 * three lists are stored and handed back by reference, so editing the list returned by
 * getProducts() or getSub_orders() edits this bean. Serializing it only succeeds if those list
 * objects and their DrugProductsBean and SplitOrderBean elements are serializable too.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A photographed (or self-bought) prescription order: its status, photos, products and split sub-orders.
 * Passed whole as a Serializable extra and as JSON, so every field is plain data.
 */
public class CameraListBean implements Serializable {
    /**
     * valet_status and status_desc are set separately; nothing here keeps them in step.
     */
    private String valet_status;
    private String status_desc;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<String> pic_attr;
    private List<DrugProductsBean> products;
    private List<SplitOrderBean> sub_orders;
    /**
     * timeline is a number and create_time a string; neither is derived from the other, so
     * updating one leaves the other as it was.
     */
    private long timeline;
    private String create_time;
    private String order_sn;
    /**
     * Int fields that are never set read as 0, so 0 cannot be told apart from a value the server
     * left out.
     */
    private int pay_way;
    private int delivery_type;
    private String consignee;
    private String mobile;
    private String address_detail;
    /**
     * All four money fields are strings and are null until set; parse them before any arithmetic.
     */
    private String amount;
    private String shipping_fee;
    private String outpatient_fee;
    private String pay_fee;

    public String getValet_status() {
        return valet_status;
    }

    public void setValet_status(String valet_status) {
        this.valet_status = valet_status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public List<String> getPic_attr() {
        return pic_attr;
    }

    public void setPic_attr(List<String> pic_attr) {
        this.pic_attr = pic_attr;
    }

    public List<DrugProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<DrugProductsBean> products) {
        this.products = products;
    }

    public List<SplitOrderBean> getSub_orders() {
        return sub_orders;
    }

    public void setSub_orders(List<SplitOrderBean> sub_orders) {
        this.sub_orders = sub_orders;
    }

    public long getTimeline() {
        return timeline;
    }

    public void setTimeline(long timeline) {
        this.timeline = timeline;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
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

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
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
}

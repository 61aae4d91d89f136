/*
 * Holds one order summary: its id, last-modified time, status text and its product lines as a list
 * of OwnBuyProductsBean, with plain accessors. Because the class is Serializable, serializing it
 * with a non-null list also needs OwnBuyProductsBean to be Serializable.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;
import java.util.List;

public class OwnBuyBean implements Serializable {
    /**
     * order_id : INO201911200157210571
     * last_modify_time : 2019-11-20 13:57:31
     * status_desc : 待药店接单
     * products : [{"product_id":"20082D","product_code":"25349529","real_price":"12.80","product_sum":"1","product_name":"西洋参颗粒","product_format":"1gx10袋","head_pic":"1560747203.png","product_images":{"head":"","detail":[],"point":[]}}]
     */

    private String order_id;
    private String last_modify_time;
    /**
     * status_desc is display text rather than a code, so compare it only for display, not for
     * branching.
     */
    private String status_desc;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    private List<OwnBuyProductsBean> products;

    /**
     * Returns the stored list itself, or null if it was never set; check for null before iterating
     * it.
     */
    public List<OwnBuyProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<OwnBuyProductsBean> products) {
        this.products = products;
    }


}

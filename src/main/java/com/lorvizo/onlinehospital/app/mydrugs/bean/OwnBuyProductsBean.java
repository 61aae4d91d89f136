/*
 * Holds one product row as plain strings, with a getter and setter per field and no logic between
 * them. Gson's SerializedName annotations bind the JSON keys real_price and head_pic to fields
 * with different names. Every other value is stored and returned unchanged, so a key missing from
 * the input leaves its getter returning null. Implementing Serializable lets an instance be
 * written whole by Java serialization, which works because every field is a String.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OwnBuyProductsBean implements Serializable {
    private String product_id;
    private String product_name;
    /**
     * Amounts like this one are kept as text and nothing here parses them, so callers that convert
     * to numbers must handle null, empty or malformed values themselves.
     */
    private String product_sum;
    private String product_format;
    private String business_name;
    /**
     * Gson fills this field from the JSON key real_price, so a payload that carries a key named
     * product_price does not set it.
     */
    @SerializedName("real_price")
    private String product_price;
    /**
     * The six usage fields are independent strings and no method combines them, so usage_full is
     * not derived from the other five and can differ from them.
     */
    private String usage_full;
    private String usage_frequency;
    private String usage_dosage;
    private String usage_unit;
    private String usage_time;
    private String usage_way;


    /**
     * Gson reads this field from the JSON key head_pic, so renaming the field leaves parsing
     * unchanged as long as this annotation stays.
     */
    @SerializedName("head_pic")
    private String head_pic_url;
    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_sum() {
        return product_sum;
    }

    public void setProduct_sum(String product_sum) {
        this.product_sum = product_sum;
    }

    public String getProduct_format() {
        return product_format;
    }

    public void setProduct_format(String product_format) {
        this.product_format = product_format;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getUsage_full() {
        return usage_full;
    }

    public void setUsage_full(String usage_full) {
        this.usage_full = usage_full;
    }

    public String getUsage_frequency() {
        return usage_frequency;
    }

    public void setUsage_frequency(String usage_frequency) {
        this.usage_frequency = usage_frequency;
    }

    public String getUsage_dosage() {
        return usage_dosage;
    }

    public void setUsage_dosage(String usage_dosage) {
        this.usage_dosage = usage_dosage;
    }

    public String getUsage_unit() {
        return usage_unit;
    }

    public void setUsage_unit(String usage_unit) {
        this.usage_unit = usage_unit;
    }

    public String getUsage_time() {
        return usage_time;
    }

    public void setUsage_time(String usage_time) {
        this.usage_time = usage_time;
    }

    public String getUsage_way() {
        return usage_way;
    }

    public void setUsage_way(String usage_way) {
        this.usage_way = usage_way;
    }

    public String getHead_pic_url() {
        return head_pic_url;
    }

    public void setHead_pic_url(String head_pic_url) {
        this.head_pic_url = head_pic_url;
    }
}

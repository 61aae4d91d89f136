/*
 * Holds one product line of an order: order and store ids, prices and totals, gift and point
 * amounts, activity data, rebates and dosing text, kept as flat strings with Java serialization.
 * Every member is a plain getter/setter pair with no defaults and no checks, so any value the
 * source leaves out comes back null. Totals are stored as given and never computed from the unit
 * price and count, so nothing here keeps them in step. Nested structures such as product_images,
 * activity_ext and doctor_advice are each held in a single String, while pictures and activities
 * are List<String>, returned and stored by reference.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;
import java.util.List;

public class DrugProductsBean implements Serializable {
    /**
     * id : 14651
     * order_sn : 201910251513292256
     * source_store_id : 00000000000000000000000000082198
     * product_id : 20513D
     * product_code : 18938780
     * gross_profit : 0.00
     * real_price : 31.00
     * product_price : 31.00
     * product_sum : 2
     * product_amount : 62.00
     * product_point_amount : 0.00
     * gold_product_amount_gift : 0.00
     * product_name : 奥美拉唑肠溶片
     * product_format : 20mgx14片
     * head_pic : 1560748342.png
     * product_images : {"head":"","detail":[],"point":[]}
     * cart_type : 0
     * sub_activity_id : null
     * activity_id : 0
     * activity_name :
     * activity_fee : 0.00
     * activity_remark :
     * activity_buy_count : 0
     * activity_product_count : 0
     * activity_ext : []
     * product_point : 0
     * gold_product_val_pro : null
     * gold_product_gift : null
     * doc_rebate_amount : 0.00
     * doc_rebate_pro : 0
     * doctor_advice : []
     * business_name : 天津天药药业股份有限公司
     * usage_frequency :
     * usage_dosage :
     * usage_unit :
     * usage_time :
     * usage_way :
     * activities : []
     */

    private String id;
    /**
     * Ids are kept as text, so leading zeros and letters, as in the sample product_id, survive
     * unchanged, and long digit runs are never truncated to a numeric type.
     */
    private String order_sn;
    private String source_store_id;
    private String product_id;
    private String product_code;
    /**
     * gross_profit is stored as text and takes no part in any calculation here.
     */
    private String gross_profit;
    /**
     * real_price and product_price are two separate prices; this class does not decide which one a
     * total uses.
     */
    private String real_price;
    private String product_price;
    /**
     * product_sum is a count held as text, so parse it before doing arithmetic.
     */
    private String product_sum;
    /**
     * product_amount is not computed here; in the sample, 31.00 times 2 gives 62.00, but that
     * agreement holds only if the source sends it.
     */
    private String product_amount;
    /**
     * Point and gift amounts are decimal strings passed through unchanged.
     */
    private String product_point_amount;
    private String gold_product_amount_gift;
    private String product_name;
    /**
     * product_format is display text for the pack size and is not parsed.
     */
    private String product_format;
    /**
     * head_pic and head_pic_url are separate fields; no code here builds a full URL from the bare
     * file name.
     */
    private String head_pic;
    /**
     * product_images is a single String; nothing here splits it into head, detail or point parts.
     */
    private String product_images;
    private String cart_type;
    /**
     * The activity fields are stored individually as text; counts and fees must be parsed before
     * they are compared or added.
     */
    private String sub_activity_id;
    private String activity_id;
    private String activity_name;
    private String activity_fee;
    private String activity_remark;
    private String activity_buy_count;
    private String activity_product_count;
    /**
     * activity_ext is a single String, even where its content is a list; the class does not parse
     * it.
     */
    private String activity_ext;
    private String product_point;
    /**
     * Both gold fields can be null, as in the sample, since no default is applied.
     */
    private String gold_product_val_pro;
    private String gold_product_gift;
    /**
     * The rebate amount and rebate value are kept as text and never combined here.
     */
    private String doc_rebate_amount;
    private String doc_rebate_pro;
    /**
     * doctor_advice is held as one String; this class does not interpret its structure.
     */
    private String doctor_advice;
    private String business_name;
    /**
     * The five dosing fields mirror the ones on DrugInfoBean and may be empty, as in the sample.
     */
    private String usage_frequency;
    private String usage_dosage;
    private String usage_unit;
    private String usage_time;
    private String usage_way;
    private String head_pic_url;
    /**
     * pictures and activities are the only list fields here; each stays null until set.
     */
    private List<String> pictures;
    private List<String> activities;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getSource_store_id() {
        return source_store_id;
    }

    public void setSource_store_id(String source_store_id) {
        this.source_store_id = source_store_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getGross_profit() {
        return gross_profit;
    }

    public void setGross_profit(String gross_profit) {
        this.gross_profit = gross_profit;
    }

    public String getReal_price() {
        return real_price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_sum() {
        return product_sum;
    }

    public void setProduct_sum(String product_sum) {
        this.product_sum = product_sum;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public String getProduct_point_amount() {
        return product_point_amount;
    }

    public void setProduct_point_amount(String product_point_amount) {
        this.product_point_amount = product_point_amount;
    }

    public String getGold_product_amount_gift() {
        return gold_product_amount_gift;
    }

    public void setGold_product_amount_gift(String gold_product_amount_gift) {
        this.gold_product_amount_gift = gold_product_amount_gift;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_format() {
        return product_format;
    }

    public void setProduct_format(String product_format) {
        this.product_format = product_format;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getProduct_images() {
        return product_images;
    }

    public void setProduct_images(String product_images) {
        this.product_images = product_images;
    }

    public String getCart_type() {
        return cart_type;
    }

    public void setCart_type(String cart_type) {
        this.cart_type = cart_type;
    }

    public String getSub_activity_id() {
        return sub_activity_id;
    }

    public void setSub_activity_id(String sub_activity_id) {
        this.sub_activity_id = sub_activity_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_fee() {
        return activity_fee;
    }

    public void setActivity_fee(String activity_fee) {
        this.activity_fee = activity_fee;
    }

    public String getActivity_remark() {
        return activity_remark;
    }

    public void setActivity_remark(String activity_remark) {
        this.activity_remark = activity_remark;
    }

    public String getActivity_buy_count() {
        return activity_buy_count;
    }

    public void setActivity_buy_count(String activity_buy_count) {
        this.activity_buy_count = activity_buy_count;
    }

    public String getActivity_product_count() {
        return activity_product_count;
    }

    public void setActivity_product_count(String activity_product_count) {
        this.activity_product_count = activity_product_count;
    }

    public String getActivity_ext() {
        return activity_ext;
    }

    public void setActivity_ext(String activity_ext) {
        this.activity_ext = activity_ext;
    }

    public String getProduct_point() {
        return product_point;
    }

    public void setProduct_point(String product_point) {
        this.product_point = product_point;
    }

    public String getGold_product_val_pro() {
        return gold_product_val_pro;
    }

    public void setGold_product_val_pro(String gold_product_val_pro) {
        this.gold_product_val_pro = gold_product_val_pro;
    }

    public String getGold_product_gift() {
        return gold_product_gift;
    }

    public void setGold_product_gift(String gold_product_gift) {
        this.gold_product_gift = gold_product_gift;
    }

    public String getDoc_rebate_amount() {
        return doc_rebate_amount;
    }

    public void setDoc_rebate_amount(String doc_rebate_amount) {
        this.doc_rebate_amount = doc_rebate_amount;
    }

    public String getDoc_rebate_pro() {
        return doc_rebate_pro;
    }

    public void setDoc_rebate_pro(String doc_rebate_pro) {
        this.doc_rebate_pro = doc_rebate_pro;
    }

    public String getDoctor_advice() {
        return doctor_advice;
    }

    public void setDoctor_advice(String doctor_advice) {
        this.doctor_advice = doctor_advice;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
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

    /**
     * Returns the stored list itself, or null if it was never set, so callers must check for null
     * before iterating.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getActivities() {
        return activities;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through this bean.
     */
    public void setActivities(List<String> activities) {
        this.activities = activities;
    }
}

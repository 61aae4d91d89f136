/*
 * Holds one entry of a drug list: ids, names, dosage form, package size, maker, flags, dosing
 * text, stock, purchase limits and price. Unlike the other beans in this package it does not
 * implement Serializable, so it cannot be passed where a Serializable value is required. Every
 * accessor passes its value through unchanged except getInventory, which substitutes a large
 * default when the stock is missing. Purchase limits and stock are strings, and nothing here
 * checks them against one another.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import android.text.TextUtils;

public class MYDrugsListBean {

    /**
     * item_id : qd_226
     * item_name : 参胶升白胶囊
     * general_name : 人参总皂苷提取物
     * dosage_forms : 胶囊剂
     * specifications : 40mg*24粒/盒
     * manufacturer_name : 绿叶制药集团有限公司
     * catalogue_listed : true
     * support_emergency_delivery : true
     * usage_dosage : 每次2-4粒
     * inventory :
     */

    private String item_id;
    private String item_name;
    private String general_name;
    private String dosage_forms;
    private String specifications;
    private String manufacturer_name;
    /**
     * catalogue_listed is a boolean and reads false when never set.
     */
    private boolean catalogue_listed;
    /**
     * support_emergency_delivery is a String even though its sample value is true, so a check must
     * compare text, for example "true".equals(...), rather than read a boolean.
     */
    private String support_emergency_delivery;
    private String usage_dosage;
    /**
     * Holds the raw stock value; getInventory replaces missing values on read.
     */
    private String inventory;
    /**
     * min_purchase_quantity : 2
     * max_purchase_quantity : 5
     * price : 40.17
     */

    private String min_purchase_quantity;
    /**
     * The minimum and maximum are strings with no check that min is no larger than max, or that
     * either fits within inventory.
     */
    private String max_purchase_quantity;
    /**
     * price is decimal text and must be parsed before any arithmetic.
     */
    private String price;
    private String drug_classification;


    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getGeneral_name() {
        return general_name;
    }

    public void setGeneral_name(String general_name) {
        this.general_name = general_name;
    }

    public String getDosage_forms() {
        return dosage_forms;
    }

    public void setDosage_forms(String dosage_forms) {
        this.dosage_forms = dosage_forms;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getManufacturer_name() {
        return manufacturer_name;
    }

    public void setManufacturer_name(String manufacturer_name) {
        this.manufacturer_name = manufacturer_name;
    }

    public boolean isCatalogue_listed() {
        return catalogue_listed;
    }

    public void setCatalogue_listed(boolean catalogue_listed) {
        this.catalogue_listed = catalogue_listed;
    }

    public String getSupport_emergency_delivery() {
        return support_emergency_delivery;
    }

    public void setSupport_emergency_delivery(String support_emergency_delivery) {
        this.support_emergency_delivery = support_emergency_delivery;
    }

    public String getUsage_dosage() {
        return usage_dosage;
    }

    public void setUsage_dosage(String usage_dosage) {
        this.usage_dosage = usage_dosage;
    }

    public String getInventory() {
        // Null, "" and the literal "null" become "9999", so a missing stock reads as plentiful
        // rather than empty, which is the opposite of DrugInfoBean.getQuantity returning "0". For
        // example, stored "" gives "9999", while a stored "0" is kept, so a real zero stock still
        // shows as zero.
        if (TextUtils.isEmpty(inventory)||"null".equals(inventory)) {
            return "9999";
        } else {
            return inventory;
        }
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getMin_purchase_quantity() {
        return min_purchase_quantity;
    }

    public void setMin_purchase_quantity(String min_purchase_quantity) {
        this.min_purchase_quantity = min_purchase_quantity;
    }

    public String getMax_purchase_quantity() {
        return max_purchase_quantity;
    }

    public void setMax_purchase_quantity(String max_purchase_quantity) {
        this.max_purchase_quantity = max_purchase_quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDrug_classification() {
        return drug_classification;
    }

    /**
     * drug_classification is stored and returned as text, with no set of allowed values checked
     * here.
     */
    public void setDrug_classification(String drug_classification) {
        this.drug_classification = drug_classification;
    }

}

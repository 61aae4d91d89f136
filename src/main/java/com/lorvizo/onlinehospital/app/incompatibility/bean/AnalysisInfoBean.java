/*
 * Holds one result of TabooApi.getTabooAnalysis: two products, each with a name and an id, plus
 * descriptive fields and two timestamps. Every field is a String with a plain getter and setter,
 * so nothing is parsed, checked or defaulted here, and whatever the response holds, including
 * null, is what callers read back.
 */
package com.lorvizo.onlinehospital.app.incompatibility.bean;

import java.io.Serializable;

/**
 * Java serialization works for the whole object because every field is a String. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or renaming a field makes earlier serialized copies fail to read.
 */
public class AnalysisInfoBean implements Serializable {

    /**
     * The _one and _two fields form two name/id pairs, and nothing here ties a name to its id or
     * orders the two pairs.
     */
    private String product_taboo_name_one;
    private String product_taboo_id_one;
    private String product_taboo_name_two;
    private String product_taboo_id_two;
    private String product_taboo_map_str;
    /**
     * Status and type are kept as text, so any comparison against them is a string comparison, not
     * a numeric one.
     */
    private String product_taboo_map_status;
    private String product_taboo_map_type;
    private String product_taboo_map_result;
    private String product_taboo_map_mechanism;
    private String product_taboo_map_literature;
    private String product_taboo_map_source;
    /**
     * Both times stay as unparsed strings in whatever format the response supplied.
     */
    private String create_time;
    private String update_time;

    /**
     * Each accessor stores or returns the field as it is, with no checks.
     */
    public String getProduct_taboo_name_one() {
        return product_taboo_name_one;
    }

    public void setProduct_taboo_name_one(String product_taboo_name_one) {
        this.product_taboo_name_one = product_taboo_name_one;
    }

    public String getProduct_taboo_id_one() {
        return product_taboo_id_one;
    }

    public void setProduct_taboo_id_one(String product_taboo_id_one) {
        this.product_taboo_id_one = product_taboo_id_one;
    }

    public String getProduct_taboo_name_two() {
        return product_taboo_name_two;
    }

    public void setProduct_taboo_name_two(String product_taboo_name_two) {
        this.product_taboo_name_two = product_taboo_name_two;
    }

    public String getProduct_taboo_id_two() {
        return product_taboo_id_two;
    }

    public void setProduct_taboo_id_two(String product_taboo_id_two) {
        this.product_taboo_id_two = product_taboo_id_two;
    }

    public String getProduct_taboo_map_str() {
        return product_taboo_map_str;
    }

    public void setProduct_taboo_map_str(String product_taboo_map_str) {
        this.product_taboo_map_str = product_taboo_map_str;
    }

    public String getProduct_taboo_map_status() {
        return product_taboo_map_status;
    }

    public void setProduct_taboo_map_status(String product_taboo_map_status) {
        this.product_taboo_map_status = product_taboo_map_status;
    }

    public String getProduct_taboo_map_type() {
        return product_taboo_map_type;
    }

    public void setProduct_taboo_map_type(String product_taboo_map_type) {
        this.product_taboo_map_type = product_taboo_map_type;
    }

    public String getProduct_taboo_map_result() {
        return product_taboo_map_result;
    }

    public void setProduct_taboo_map_result(String product_taboo_map_result) {
        this.product_taboo_map_result = product_taboo_map_result;
    }

    public String getProduct_taboo_map_mechanism() {
        return product_taboo_map_mechanism;
    }

    public void setProduct_taboo_map_mechanism(String product_taboo_map_mechanism) {
        this.product_taboo_map_mechanism = product_taboo_map_mechanism;
    }

    public String getProduct_taboo_map_literature() {
        return product_taboo_map_literature;
    }

    public void setProduct_taboo_map_literature(String product_taboo_map_literature) {
        this.product_taboo_map_literature = product_taboo_map_literature;
    }

    public String getProduct_taboo_map_source() {
        return product_taboo_map_source;
    }

    public void setProduct_taboo_map_source(String product_taboo_map_source) {
        this.product_taboo_map_source = product_taboo_map_source;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}

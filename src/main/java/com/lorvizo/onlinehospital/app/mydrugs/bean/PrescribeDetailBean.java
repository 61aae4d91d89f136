/*
 * Holds one prescription as plain fields with getters and setters. No field is parsed, converted
 * or checked, and every value is whatever the parser or the last setter put there. Only time is
 * numeric; cost, age and the status fields stay strings. The medicines list is stored and returned
 * by reference, and serializing the bean needs that list and its MedicinesBean elements to be
 * serializable.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A prescription as the server details it: number, time (seconds), patient, diagnoses, drugs, advice and review state.
 */
public class PrescribeDetailBean implements Serializable {
    private String recipe_sn;
    /**
     * Seconds, so multiply by 1000 for a millisecond clock: 1500 becomes 1500000. A value that is
     * never set reads as 0.
     */
    private long time;
    private String user_id;
    private String user_name;
    private String gender;
    /**
     * age and gender are strings kept as received, so compare or parse them as text.
     */
    private String age;
    private String mobile;
    private String id_number;
    /**
     * initial_diagnosis and diagnosis_json are set independently, and diagnosis_json is held as
     * one unparsed string; neither is built from the other.
     */
    private String initial_diagnosis;
    private String diagnosis_json;
    private List<MedicinesBean> medicines;
    /**
     * A string, null until set; parse it before any arithmetic.
     */
    private String cost;
    private String advise;
    /**
     * A string, like DoctorStoreBean's store_id, so matching the two is a string comparison.
     */
    private String store_id;
    /**
     * state, checked_msg and order_status are separate strings. Nothing here keeps them
     * consistent, so each must be read on its own.
     */
    private String state;
    private String checked_msg;
    private String order_status;
    /**
     * source and recipe_source are two distinct fields; neither falls back to the other when
     * missing.
     */
    private String source;
    private String recipe_source;
    private String initiator;
    /**
     * new_order_sn and new_consult_id are null until set, so check them before use.
     */
    private String new_order_sn;
    private String new_consult_id;

    public String getRecipe_sn() {
        return recipe_sn;
    }

    public void setRecipe_sn(String recipe_sn) {
        this.recipe_sn = recipe_sn;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getInitial_diagnosis() {
        return initial_diagnosis;
    }

    public void setInitial_diagnosis(String initial_diagnosis) {
        this.initial_diagnosis = initial_diagnosis;
    }

    public String getDiagnosis_json() {
        return diagnosis_json;
    }

    public void setDiagnosis_json(String diagnosis_json) {
        this.diagnosis_json = diagnosis_json;
    }

    public List<MedicinesBean> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<MedicinesBean> medicines) {
        this.medicines = medicines;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getAdvise() {
        return advise;
    }

    public void setAdvise(String advise) {
        this.advise = advise;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getChecked_msg() {
        return checked_msg;
    }

    public void setChecked_msg(String checked_msg) {
        this.checked_msg = checked_msg;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRecipe_source() {
        return recipe_source;
    }

    public void setRecipe_source(String recipe_source) {
        this.recipe_source = recipe_source;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public String getNew_order_sn() {
        return new_order_sn;
    }

    public void setNew_order_sn(String new_order_sn) {
        this.new_order_sn = new_order_sn;
    }

    public String getNew_consult_id() {
        return new_consult_id;
    }

    public void setNew_consult_id(String new_consult_id) {
        this.new_consult_id = new_consult_id;
    }
}

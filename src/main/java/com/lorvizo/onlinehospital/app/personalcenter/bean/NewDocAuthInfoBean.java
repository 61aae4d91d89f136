/*
 * Holds one set of doctor authentication details as plain String fields, with a getter and setter
 * for each and nothing else. There is no constructor logic, validation or conversion. Implementing
 * Serializable lets a whole instance be written with Java serialization, which needs every field
 * to be serializable too; all of them are Strings, so that holds. Every field starts as null and
 * stays null until its setter runs, so callers reading any getter must handle null.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing, renaming or retyping a field changes it, and bytes written under the older shape then
 * fail to deserialize.
 */
public class NewDocAuthInfoBean implements Serializable {

    /**
     * The record's own key, kept as text. doctor_id below is a separate value, and nothing here
     * links or compares the two.
     */
    private String id;
    private String created_at;  //添加时间
    /**
     * Paired with created_at. Both are raw strings with no format enforced, so any date parsing
     * has to happen in callers.
     */
    private String updated_at;
    /**
     * qualification and qualification2 come as a numbered pair with a code and a time.
     * qualification_img and qualification_img2 further down are separate fields, so setting one
     * pair leaves the other untouched.
     */
    private String qualification;
    private String qualification2;
    private String qualification_code;
    private String qualification_time;
    /**
     * The three numbered practice values are individual fields rather than a list, so supporting a
     * fourth means adding a field and its accessor pair by hand.
     */
    private String practice1;
    private String practice2;
    private String practice3;
    private String practice_code;
    private String practice_time;
    private String avatar;
    /**
     * id_card_code sits beside the two id_card values. The setters store whatever string they
     * receive, so any format check on the code must happen before setId_card_code is called.
     */
    private String id_card_code;
    private String id_card;
    private String id_card2;
    private String good;
    private String profile;
    /**
     * The physician_qualification group repeats the shape of the qualification group: two numbered
     * values plus a code and a time.
     */
    private String physician_qualification_time;
    private String physician_qualification;
    private String physician_qualification2;
    private String physician_qualification_code;
    private String doctor_id;
    /**
     * Flags such as is_qualified and is_yinchuan_up are Strings, not booleans, so callers compare
     * text. An unset flag is null, so put the expected text on the left of equals to avoid a
     * NullPointerException.
     */
    private String is_qualified;
    private String is_yinchuan_up;
    /**
     * Scope ids and scope texts sit in matching slots 1 and 2, but nothing ties id1 to text1. A
     * caller that sets one should set its partner in the same place.
     */
    private String practice_scope_id1;
    private String practice_scope_id2;
    private String practice_scope_text1;
    private String practice_scope_text2;
    /**
     * beian_img, sign_image and the image fields after emael are each a single String; the class
     * does not load, check or resolve them.
     */
    private String beian_img;
    private String sign_image;
    /**
     * As with every field, this name is part of the serialized form. Renaming it changes the
     * derived serialVersionUID, and older serialized instances stop deserializing.
     */
    private String emael;
    /**
     * practice_img, practice_img2 and practice_img3 are distinct from practice1 to practice3
     * above. Each has its own getter and setter, and neither set is derived from the other.
     */
    private String practice_img;
    private String practice_img2;
    private String practice_img3;
    private String qualification_img;
    private String qualification_img2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getPractice_scope_id1() {
        return practice_scope_id1;
    }

    public void setPractice_scope_id1(String practice_scope_id1) {
        this.practice_scope_id1 = practice_scope_id1;
    }

    public String getPractice_scope_id2() {
        return practice_scope_id2;
    }

    public void setPractice_scope_id2(String practice_scope_id2) {
        this.practice_scope_id2 = practice_scope_id2;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getId_card2() {
        return id_card2;
    }

    public void setId_card2(String id_card2) {
        this.id_card2 = id_card2;
    }

    public String getId_card_code() {
        return id_card_code;
    }

    public void setId_card_code(String id_card_code) {
        this.id_card_code = id_card_code;
    }

    public String getPhysician_qualification() {
        return physician_qualification;
    }

    public void setPhysician_qualification(String physician_qualification) {
        this.physician_qualification = physician_qualification;
    }

    public String getPhysician_qualification2() {
        return physician_qualification2;
    }

    public void setPhysician_qualification2(String physician_qualification2) {
        this.physician_qualification2 = physician_qualification2;
    }

    public String getPhysician_qualification_code() {
        return physician_qualification_code;
    }

    public void setPhysician_qualification_code(String physician_qualification_code) {
        this.physician_qualification_code = physician_qualification_code;
    }

    public String getPhysician_qualification_time() {
        return physician_qualification_time;
    }

    public void setPhysician_qualification_time(String physician_qualification_time) {
        this.physician_qualification_time = physician_qualification_time;
    }

    public String getPractice1() {
        return practice1;
    }

    public void setPractice1(String practice1) {
        this.practice1 = practice1;
    }

    public String getPractice2() {
        return practice2;
    }

    public void setPractice2(String practice2) {
        this.practice2 = practice2;
    }

    public String getPractice3() {
        return practice3;
    }

    public void setPractice3(String practice3) {
        this.practice3 = practice3;
    }

    public String getPractice_code() {
        return practice_code;
    }

    public void setPractice_code(String practice_code) {
        this.practice_code = practice_code;
    }

    public String getPractice_time() {
        return practice_time;
    }

    public void setPractice_time(String practice_time) {
        this.practice_time = practice_time;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getQualification2() {
        return qualification2;
    }

    public void setQualification2(String qualification2) {
        this.qualification2 = qualification2;
    }

    public String getQualification_code() {
        return qualification_code;
    }

    public void setQualification_code(String qualification_code) {
        this.qualification_code = qualification_code;
    }

    public String getQualification_time() {
        return qualification_time;
    }

    public void setQualification_time(String qualification_time) {
        this.qualification_time = qualification_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getIs_qualified() {
        return is_qualified;
    }

    public void setIs_qualified(String is_qualified) {
        this.is_qualified = is_qualified;
    }

    public String getIs_yinchuan_up() {
        return is_yinchuan_up;
    }

    public void setIs_yinchuan_up(String is_yinchuan_up) {
        this.is_yinchuan_up = is_yinchuan_up;
    }

    public String getBeian_img() {
        return beian_img;
    }

    public void setBeian_img(String beian_img) {
        this.beian_img = beian_img;
    }

    public String getPractice_scope_text1() {
        return practice_scope_text1;
    }

    public void setPractice_scope_text1(String practice_scope_text1) {
        this.practice_scope_text1 = practice_scope_text1;
    }

    public String getPractice_scope_text2() {
        return practice_scope_text2;
    }

    public void setPractice_scope_text2(String practice_scope_text2) {
        this.practice_scope_text2 = practice_scope_text2;
    }

    /**
     * The setter for practice_img is declared after the practice_img3 accessors rather than beside
     * this getter; both still read and write the same field.
     */
    public String getPractice_img() {
        return practice_img;
    }

    public String getPractice_img2() {
        return practice_img2;
    }

    public void setPractice_img2(String practice_img2) {
        this.practice_img2 = practice_img2;
    }

    public String getPractice_img3() {
        return practice_img3;
    }

    public void setPractice_img3(String practice_img3) {
        this.practice_img3 = practice_img3;
    }

    public void setPractice_img(String practice_img) {
        this.practice_img = practice_img;
    }

    public String getQualification_img() {
        return qualification_img;
    }

    public void setQualification_img(String qualification_img) {
        this.qualification_img = qualification_img;
    }

    public String getQualification_img2() {
        return qualification_img2;
    }

    public void setQualification_img2(String qualification_img2) {
        this.qualification_img2 = qualification_img2;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getSign_image() {
        return sign_image;
    }

    public void setSign_image(String sign_image) {
        this.sign_image = sign_image;
    }

    public String getEmael() {
        return emael;
    }

    public void setEmael(String emael) {
        this.emael = emael;
    }
}

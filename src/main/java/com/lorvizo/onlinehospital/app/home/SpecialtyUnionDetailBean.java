/*
 * Holds the details of one specialty alliance as plain mutable properties: identifiers, name,
 * status and counts, three title strings, banner and image references, an introduction, creator
 * data and the list of member doctors. Every getter returns the field as stored and every setter
 * replaces it, with no validation or conversion, so null simply means unset. Values that look
 * numeric, such as the counts and weights, are kept as Strings and must be parsed by whoever needs
 * arithmetic. Implementing Serializable lets an instance be passed whole through Java
 * serialization.
 */
package com.lorvizo.onlinehospital.app.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class SpecialtyUnionDetailBean implements Serializable {
    private String id;
    private String member_number;
    private String alliance_name;
    private String weights;
    private String is_status;
    /**
     * Counts are held as Strings; callers parse them and must handle an empty or null value before
     * any arithmetic.
     */
    private String doctor_num;
    private String specialty_num;
    private String alliance_title1;
    private String alliance_title2;
    private String alliance_title3;
    /**
     * Both lists are held by reference: the setters keep the caller's list and the getters hand it
     * back, so changes made through either side are visible to the other.
     */
    private List<String> banners;
    private String create_user_id;
    private String create_user_name;
    private String square_image;
    private String long_image;
    private String introduction;
    private String create_date;
    /**
     * Serializing the bean also serializes this list, which requires every element to be
     * serializable as well; a null list serializes as null.
     */
    private List<SpecialtyExpertBean> doctorList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMember_number() {
        return member_number;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    public String getAlliance_name() {
        return alliance_name;
    }

    public void setAlliance_name(String alliance_name) {
        this.alliance_name = alliance_name;
    }

    public String getWeights() {
        return weights;
    }

    public void setWeights(String weights) {
        this.weights = weights;
    }

    public String getIs_status() {
        return is_status;
    }

    public void setIs_status(String is_status) {
        this.is_status = is_status;
    }

    public String getDoctor_num() {
        return doctor_num;
    }

    public void setDoctor_num(String doctor_num) {
        this.doctor_num = doctor_num;
    }

    public String getSpecialty_num() {
        return specialty_num;
    }

    public void setSpecialty_num(String specialty_num) {
        this.specialty_num = specialty_num;
    }

    public String getAlliance_title1() {
        return alliance_title1;
    }

    public void setAlliance_title1(String alliance_title1) {
        this.alliance_title1 = alliance_title1;
    }

    public String getAlliance_title2() {
        return alliance_title2;
    }

    public void setAlliance_title2(String alliance_title2) {
        this.alliance_title2 = alliance_title2;
    }

    public String getAlliance_title3() {
        return alliance_title3;
    }

    public void setAlliance_title3(String alliance_title3) {
        this.alliance_title3 = alliance_title3;
    }

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public String getSquare_image() {
        return square_image;
    }

    public void setSquare_image(String square_image) {
        this.square_image = square_image;
    }

    public String getLong_image() {
        return long_image;
    }

    public void setLong_image(String long_image) {
        this.long_image = long_image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public List<SpecialtyExpertBean> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<SpecialtyExpertBean> doctorList) {
        this.doctorList = doctorList;
    }
}

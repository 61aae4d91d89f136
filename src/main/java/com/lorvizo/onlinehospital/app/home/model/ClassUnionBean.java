/*
 * Serializable data holder for one alliance as listed by getAllianceList. It keeps id, name,
 * weight, square and long image, introduction, member count and creation date, all as strings,
 * with plain getters and setters.
 */
package com.lorvizo.onlinehospital.app.home.model;

import java.io.Serializable;

/**
 * Serializable lets an instance travel whole in an Intent extra or Bundle; every field is a
 * String, so no nested type has to be serializable.
 */
public class ClassUnionBean implements Serializable{

    /**
    id	联盟id
    alliance_name	联盟名称
    weights	权重
    square_image	组方形缩略图（封面图）
    long_image	组长形缩略图（名片图）
    introduction	简介
    member_number	人数
    create_date	创建时间
     */
    private String id;
    private String alliance_name;
    private String weights;
    private String square_image;
    private String long_image;
    private String introduction;
    private String member_number;
    private String create_date;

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
}

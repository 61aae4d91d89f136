/*
 * Holds an id, a name and two image values as Strings, with a no-argument constructor and one that
 * fills the first three fields. Because it implements Serializable, its serialized form covers all
 * four fields. With no serialVersionUID declared, the JVM derives one from the class shape, and
 * that value changes when members are added or removed.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.io.Serializable;

/**
 * 特色联盟 bean
 */
public class LoginInfoSpecialUnionInfoBean implements Serializable {

    private String id;

    private String alliance_name;

    private String square_image;

    private String long_image;

    public LoginInfoSpecialUnionInfoBean() {
    }

    /**
     * Leaves long_image null; call setLong_image afterwards when that value is needed.
     */
    public LoginInfoSpecialUnionInfoBean(String id, String alliance_name, String square_image) {
        this.id = id;
        this.alliance_name = alliance_name;
        this.square_image = square_image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlliance_name() {
        return alliance_name;
    }

    public void setAlliance_name(String alliance_name) {
        this.alliance_name = alliance_name;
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
}

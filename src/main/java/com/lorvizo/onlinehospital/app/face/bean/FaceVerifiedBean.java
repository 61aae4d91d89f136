/*
 * Holds a single string field, read and written only through its plain getter and setter.
 */
package com.lorvizo.onlinehospital.app.face.bean;

public class FaceVerifiedBean {
    private String is_face_verifyed;

    public String getIs_face_verifyed() {
        return is_face_verifyed;
    }

    public void setIs_face_verifyed(String is_face_verifyed) {
        this.is_face_verifyed = is_face_verifyed;
    }
}

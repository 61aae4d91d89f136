/*
 * Holds a single face verification status string, with a plain getter and setter and no other
 * logic.
 */
package com.lorvizo.onlinehospital.app.face.bean;

public class FaceCertifiedStatusBean {

    private String face_verify_status;

    public String getFace_verify_status() {
        return face_verify_status;
    }

    public void setFace_verify_status(String face_verify_status) {
        this.face_verify_status = face_verify_status;
    }
}

/*
 * Mutable holder of five string values, each with a plain getter and setter and no validation or
 * conversion, so whatever a caller or parser stores is returned unchanged.
 */
package com.lorvizo.onlinehospital.app.face.bean;

public class FaceAuthBean {

    private String flow_id;
    private String auth_url;
    private String original_url;
    private String face_token;
    /**
     * Kept as raw text; nothing here parses it or compares it with the current time, so callers
     * must interpret it themselves.
     */
    private String expire;

    public String getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }

    public String getAuth_url() {
        return auth_url;
    }

    public void setAuth_url(String auth_url) {
        this.auth_url = auth_url;
    }

    public String getOriginal_url() {
        return original_url;
    }

    public void setOriginal_url(String original_url) {
        this.original_url = original_url;
    }

    public String getFace_token() {
        return face_token;
    }

    public void setFace_token(String face_token) {
        this.face_token = face_token;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}

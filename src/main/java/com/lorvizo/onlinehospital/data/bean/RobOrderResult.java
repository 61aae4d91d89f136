/*
 * Carries two values as strings, with plain getters and setters; nothing here parses or checks
 * them, and Serializable lets the object go through Java serialization with both fields.
 */
package com.lorvizo.onlinehospital.data.bean;

import java.io.Serializable;

public class RobOrderResult implements Serializable {
    private String doc_first_at;
    private String current_time;

    public String getDoc_first_at() {
        return doc_first_at;
    }

    public void setDoc_first_at(String doc_first_at) {
        this.doc_first_at = doc_first_at;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }
}

/*
 * Serializable holder for a single is_set string, with a no-argument constructor, a getter and a
 * setter.
 */
package com.lorvizo.onlinehospital.data.bean;

import java.io.Serializable;

public class IsSetRXPwdResult implements Serializable {
    private String is_set;
    public IsSetRXPwdResult() {

    }

    public String getIs_set() {
        return is_set;
    }

    public void setIs_set(String is_set) {
        this.is_set = is_set;
    }
}

/*
 * Carries one is_set value as a String; nothing here parses or checks it.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

public class RecipePwdSetStatus {
    private String is_set;

    public String getIs_set() {
        return is_set;
    }

    public void setIs_set(String is_set) {
        this.is_set = is_set;
    }
}

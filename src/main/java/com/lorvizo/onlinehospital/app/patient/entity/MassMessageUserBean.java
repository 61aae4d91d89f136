/*
 * Pairs one group_id with a list of user id strings, is Serializable together with its ArrayList
 * field, and prints both fields in toString.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MassMessageUserBean implements Serializable {
    private String group_id;
    private ArrayList<String> user_id_arr;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean.
     */
    public ArrayList<String> getUser_id_arr() {
        return user_id_arr;
    }

    public void setUser_id_arr(ArrayList<String> user_id_arr) {
        this.user_id_arr = user_id_arr;
    }

    @Override
    public String toString() {
        return "MassMessageUserBean{" +
                "group_id='" + group_id + '\'' +
                ", user_id_arr=" + user_id_arr +
                '}';
    }
}

/*
 * Holds only the recipient's realname, with no logic, and the field stays null unless the data
 * sets it.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;

/**
 * One recipient in a mass message's receive_user_10_json.
 */
public class MassMessageHistoryUserBean implements Serializable {

    private String realname;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}

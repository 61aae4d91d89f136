/*
 * Serializable holder for the server's current time string, which OrderPresenter parses as seconds
 * for the order countdown.
 */
package com.lorvizo.onlinehospital.app.newim.bean;

import java.io.Serializable;

public class SystemCurrentTime implements Serializable {

    private String current_time;

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }
}

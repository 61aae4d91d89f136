package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * Whether the bound mobile may be changed now ("0" or "1") and when it was last changed.
 */
public class CheckBindingBean {

    private String status;
    private String update_time;

    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }

}

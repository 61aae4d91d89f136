package com.lorvizo.onlinehospital.app.mydrugs.bean;

/**
 * Whether the doctor has already changed the bound pharmacy this month, and when.
 */
public class BindingStoreBean {
    private String is_bind;
    private String bind_time;

    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public String getBind_time() {
        return bind_time;
    }

    public void setBind_time(String bind_time) {
        this.bind_time = bind_time;
    }
}

/*
 * Holds a single boolean, is_ml, which defaults to false until its setter is called.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

public class CheckDoctorBean {

    private boolean is_ml;

    public boolean isIs_ml() {
        return is_ml;
    }

    public void setIs_ml(boolean is_ml) {
        this.is_ml = is_ml;
    }
}

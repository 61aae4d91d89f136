package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * Answer of the prescription-password check: 1, 2 or 3 for the three outcomes the screen handles.
 */
public class RecipePwdStatus {

    private int status;

    public int getStatus() {
        return status;
    }

}

package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * Prescription-password state from recipe-pwd-status: status and whether a password is set.
 */
public class CheckRecipePwdBean {

    private String status;
    private String is_recipe_pwd;

    public String getStatus() {
        return status;
    }

    public String getIs_recipe_pwd() {
        return is_recipe_pwd;
    }

}

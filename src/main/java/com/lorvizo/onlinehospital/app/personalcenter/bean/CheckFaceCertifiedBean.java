/*
 * Stores three independent string values named as flags, each with its own getter and setter and
 * no logic linking them.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

public class CheckFaceCertifiedBean {

    /**
     * All three are String rather than boolean, so an unset value is null and callers must compare
     * the text themselves.
     */
    private String is_login_face;
    private String is_consult_face;
    private String is_recipe_face;

    public String getIs_login_face() {
        return is_login_face;
    }

    public void setIs_login_face(String is_login_face) {
        this.is_login_face = is_login_face;
    }

    public String getIs_consult_face() {
        return is_consult_face;
    }

    public void setIs_consult_face(String is_consult_face) {
        this.is_consult_face = is_consult_face;
    }

    public String getIs_recipe_face() {
        return is_recipe_face;
    }

    public void setIs_recipe_face(String is_recipe_face) {
        this.is_recipe_face = is_recipe_face;
    }
}

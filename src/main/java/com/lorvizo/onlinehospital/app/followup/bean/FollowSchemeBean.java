package com.lorvizo.onlinehospital.app.followup.bean;

/**
 * Element of the getSchemes list: one stage (scheme) of a follow-up; selected is 1 for the stage
 * picked in the scheme dialog, else 0.
 */
public class FollowSchemeBean {

    private String id;
    private String scheme_name;
    private int selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public void setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}

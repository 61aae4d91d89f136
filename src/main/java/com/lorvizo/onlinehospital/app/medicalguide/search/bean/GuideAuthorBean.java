/*
 * Holds one author entry for medical guide search as a plain mutable object. Each private field
 * has a matching getter and setter that reads or stores the value unchanged, with no validation or
 * derived values.
 */
package com.lorvizo.onlinehospital.app.medicalguide.search.bean;

public class GuideAuthorBean {

    private String id;
    private String title;
    private String en_full_name;
    private String en_short_name;
    private String initial;
    /**
     * Kept as an int rather than a boolean. It stays 0 until setSelected is called, and this class
     * gives no meaning to any other value.
     */
    private int selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEn_full_name() {
        return en_full_name;
    }

    public void setEn_full_name(String en_full_name) {
        this.en_full_name = en_full_name;
    }

    public String getEn_short_name() {
        return en_short_name;
    }

    public void setEn_short_name(String en_short_name) {
        this.en_short_name = en_short_name;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}

package com.lorvizo.onlinehospital.app.income.utils;

/**
 * One row of the single-choice lists and bottom popups (income type and state, education, work
 * type, school and speciality, drug pick): the value sent to the server, the name shown, and an
 * optional icon URL.
 */
public class NormalListData {
    private String id;
    private String name;
    private String icon;

    public NormalListData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

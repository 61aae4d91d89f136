package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * One doctor title of a title group.
 */
public class DocTitleValueBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}

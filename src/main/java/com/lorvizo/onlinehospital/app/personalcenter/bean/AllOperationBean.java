/*
 * Holds a group id and name with its list of OperationBean items. There are no setters or
 * constructor, so the fields are filled only by reflection and items stays null when absent.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.util.List;

/**
 * A practice-scope group with its items.
 */
public class AllOperationBean {

    private String id;
    private String name;
    private List<OperationBean> items;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<OperationBean> getItems() {
        return items;
    }

}

/*
 * Holds the id and name of one practice-scope item. Unlike the fields of AllOperationBean, both
 * can be set, so items can be built or edited in code.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

/**
 * One practice-scope item.
 */
public class OperationBean {

    private String id;
    private String name;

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

}

package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;

/**
 * Answer of PatientGroupApi.createGroup: the id the server gave the new group.
 */
public class AddGroupResult implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

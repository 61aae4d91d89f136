/*
 * Pairs an id with a professional_name, both strings, exposed only through matching get and set
 * methods.
 */
package com.lorvizo.onlinehospital.app.mydata.bean;

public class MajorBean {
    String id;
    String professional_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfessional_name() {
        return professional_name;
    }

    public void setProfessional_name(String professional_name) {
        this.professional_name = professional_name;
    }
}

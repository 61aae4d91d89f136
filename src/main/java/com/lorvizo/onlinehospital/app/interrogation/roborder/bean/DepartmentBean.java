/*
 * Carries a department's name, exposed through a getter with no setter.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder.bean;

/**
 * One department.
 */
public class DepartmentBean {

    private String name;

    public String getName() {
        return name;
    }
}

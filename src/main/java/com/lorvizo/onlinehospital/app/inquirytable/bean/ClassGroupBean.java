/*
 * Top-level keshi entry returned by listDepartments and listFollowupDepartments, with its ID,
 * name, a total count held as text, and its nested second-level entries.
 */
package com.lorvizo.onlinehospital.app.inquirytable.bean;

import java.util.List;

public class ClassGroupBean {
    private String keshi_id;
    private String total;
    private String keshi_name;
    /**
     * Stays null unless setChildren is called, for example when the response omits the field, so
     * check it before iterating.
     */
    private List<ClassChildBean> children;
    
    public String getKeshi_id() {
        return keshi_id;
    }
    
    public void setKeshi_id(String keshi_id) {
        this.keshi_id = keshi_id;
    }
    
    public String getTotal() {
        return total;
    }
    
    public void setTotal(String total) {
        this.total = total;
    }
    
    public String getKeshi_name() {
        return keshi_name;
    }
    
    public void setKeshi_name(String keshi_name) {
        this.keshi_name = keshi_name;
    }
    
    public List<ClassChildBean> getChildren() {
        return children;
    }
    
    public void setChildren(List<ClassChildBean> children) {
        this.children = children;
    }
}

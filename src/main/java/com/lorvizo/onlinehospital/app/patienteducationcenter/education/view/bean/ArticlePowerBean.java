/*
 * Carries five string fields with plain getters and setters. Nothing here checks or converts them,
 * and each reads null until set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * Whether the doctor may write articles (assess_status) and the department they write under.
 */
public class ArticlePowerBean {
    /**
     * assess_status is text, so callers test it by string comparison, not as a number.
     */
    private String assess_status;
    /**
     * fkid, fkname, skid and skname are stored independently, and no method keeps the pairs
     * consistent.
     */
    private String fkid;
    private String fkname;
    private String skid;
    private String skname;

    public String getAssess_status() {
        return assess_status;
    }

    public void setAssess_status(String assess_status) {
        this.assess_status = assess_status;
    }

    public String getFkid() {
        return fkid;
    }

    public void setFkid(String fkid) {
        this.fkid = fkid;
    }

    public String getFkname() {
        return fkname;
    }

    public void setFkname(String fkname) {
        this.fkname = fkname;
    }

    public String getSkid() {
        return skid;
    }

    public void setSkid(String skid) {
        this.skid = skid;
    }

    public String getSkname() {
        return skname;
    }

    public void setSkname(String skname) {
        this.skname = skname;
    }
}

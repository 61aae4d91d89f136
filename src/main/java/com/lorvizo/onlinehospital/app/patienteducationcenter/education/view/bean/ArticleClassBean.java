/*
 * Carries a department's id, name and article count as three strings, with plain getters and
 * setters and no checks.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * An article department with how many articles it holds.
 */
public class ArticleClassBean {
    private String id;
    private String name;
    /**
     * The count is text, so callers must parse it before comparing or adding.
     */
    private String totalCount;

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

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}

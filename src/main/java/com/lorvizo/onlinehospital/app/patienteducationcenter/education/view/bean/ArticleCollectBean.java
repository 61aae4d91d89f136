/*
 * Carries one is_collection string, returned exactly as stored, so it is null until set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

public class ArticleCollectBean {

    private String is_collection;

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }
}

/*
 * Carries a single article_url string, returned as stored and null until set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

public class CreateArticleInfo {

    private String article_url;

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }
}

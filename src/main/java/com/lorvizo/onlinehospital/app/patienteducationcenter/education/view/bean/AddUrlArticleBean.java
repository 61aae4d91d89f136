package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * The page made for an article added by its link.
 */
public class AddUrlArticleBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

/**
 * One searched keyword of the article search, kept per doctor.
 */
public class ArticleSearchHistoryBean {
    private String docId;
    private String keyword;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}

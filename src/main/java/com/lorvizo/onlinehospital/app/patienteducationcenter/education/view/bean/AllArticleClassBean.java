/*
 * Holds two lists of ArticleClassBean, first and second. Each setter stores the given reference as
 * it is, and each getter returns it unchanged, null if unset.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.util.List;

public class AllArticleClassBean {
    private List<ArticleClassBean> first;
    private List<ArticleClassBean> second;

    public List<ArticleClassBean> getFirst() {
        return first;
    }

    public void setFirst(List<ArticleClassBean> first) {
        this.first = first;
    }

    public List<ArticleClassBean> getSecond() {
        return second;
    }

    public void setSecond(List<ArticleClassBean> second) {
        this.second = second;
    }
}

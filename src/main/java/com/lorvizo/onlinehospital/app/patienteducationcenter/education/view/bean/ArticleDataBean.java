/*
 * Same shape as AllArticleBean: one list of ArticleListBean rows, null until set, returned as
 * stored.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.util.List;

/**
 * A page of the doctor's articles.
 */
public class ArticleDataBean {
    private List<ArticleListBean> list;

    public List<ArticleListBean> getList() {
        return list;
    }

    public void setList(List<ArticleListBean> list) {
        this.list = list;
    }
}

/*
 * Holds one list of ArticleListBean rows, null until set; the getter returns the stored reference
 * itself.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.util.List;

/**
 * A page of library articles.
 */
public class AllArticleBean {
    private List<ArticleListBean> list;

    public List<ArticleListBean> getList() {
        return list;
    }

    public void setList(List<ArticleListBean> list) {
        this.list = list;
    }
}

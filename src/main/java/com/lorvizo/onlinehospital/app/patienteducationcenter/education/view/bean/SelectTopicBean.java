/*
 * Carries a total and one list of RecommendArticleBean rows, each null until set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.util.List;

/**
 * The chosen topics and their total.
 */
public class SelectTopicBean {
    /**
     * totalcount is text, spelled all lowercase unlike totalCount elsewhere, and it is not derived
     * from the list.
     */
    private String totalcount;
    private List<RecommendArticleBean> list;

    public String getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public List<RecommendArticleBean> getList() {
        return list;
    }

    public void setList(List<RecommendArticleBean> list) {
        this.list = list;
    }
}

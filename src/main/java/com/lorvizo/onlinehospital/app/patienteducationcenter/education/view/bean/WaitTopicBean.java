/*
 * Holds one list of RecommendArticleBean rows, null until set; the getter returns the stored
 * reference itself.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.util.List;

/**
 * The topics waiting to be chosen.
 */
public class WaitTopicBean {
    private List<RecommendArticleBean> list;

    public List<RecommendArticleBean> getList() {
        return list;
    }

    public void setList(List<RecommendArticleBean> list) {
        this.list = list;
    }
}

/*
 * Carries a tip, a total and one list of RecommendArticleBean rows, each null until set.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean;

import java.util.List;

/**
 * A page of expert-reply titles with a tip and the total found.
 */
public class ExpertRecordBean {
    private String tip;
    /**
     * totalCount is text and is not derived from the list, so it can differ from the page's row
     * count.
     */
    private String totalCount;
    private List<RecommendArticleBean> list;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<RecommendArticleBean> getList() {
        return list;
    }

    public void setList(List<RecommendArticleBean> list) {
        this.list = list;
    }
}

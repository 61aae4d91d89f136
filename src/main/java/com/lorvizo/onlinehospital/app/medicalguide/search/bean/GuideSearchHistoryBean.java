/*
 * Maps one guide search keyword, with its docId, to a row of the xUtils table
 * guide_search_history.
 */
package com.lorvizo.onlinehospital.app.medicalguide.search.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 指南搜索记录：一个关键词一行
 */
@Table(name = "guide_search_history")
public class GuideSearchHistoryBean {

    /**
     * The keyword itself is the primary key and is not generated, so it must be set before saving,
     * and each keyword can have at most one row.
     */
    @Id(column = "keyword")
    @NoAutoIncrement
    private String keyword;

    @Column(column = "docId")
    private String docId;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }
}

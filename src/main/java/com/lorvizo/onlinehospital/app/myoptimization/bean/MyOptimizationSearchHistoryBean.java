/*
 * Maps one row of the optimization_search_history table through the xUtils DbUtils annotations,
 * holding a search keyword, a docId and a create_at value, with plain getters and setters.
 */
package com.lorvizo.onlinehospital.app.myoptimization.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 优选药房搜索记录：一个关键词一行，按 create_at 排序
 */
@Table(name = "optimization_search_history")
public class MyOptimizationSearchHistoryBean {

    /**
     * The keyword itself is the primary key rather than a generated number, so the caller must set
     * it before saving, and each keyword can have only one row.
     */
    @Id(column = "keyword")
    @NoAutoIncrement
    private String keyword;

    @Column(column = "docId")
    private String docId;

    @Column(column = "create_at")
    private long create_at;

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

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }
}

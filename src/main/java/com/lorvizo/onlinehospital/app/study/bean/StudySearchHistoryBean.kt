package com.lorvizo.onlinehospital.app.study.bean

import com.lidroid.xutils.db.annotation.Id
import com.lidroid.xutils.db.annotation.Table

/**
 * One keyword searched on the study search screen; keyword is the key, so a keyword is kept once
 * with the time of its last search.
 */
@Table(name = "study_search_history")
class StudySearchHistoryBean() {
    @Id
    var keyword: String? = null
    var time: Long? = null

    constructor(keyword: String?, time: Long?) : this() {
        this.keyword = keyword
        this.time = time
    }
}

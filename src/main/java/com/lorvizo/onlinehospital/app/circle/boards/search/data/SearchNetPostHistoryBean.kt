package com.lorvizo.onlinehospital.app.circle.boards.search.data

import com.lidroid.xutils.db.annotation.Id
import com.lidroid.xutils.db.annotation.Table

/**
 * One stored post-search keyword; the keyword is the key, so a keyword is kept once.
 */
@Table(name = "search_net_post_history")
class SearchNetPostHistoryBean {
    @Id
    var keyword: String = ""
}

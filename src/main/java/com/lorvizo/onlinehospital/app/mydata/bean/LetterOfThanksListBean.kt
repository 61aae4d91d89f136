/*
 * Holds one page of LetterOfThanksBean items with paging counts, where page alone is mutable.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class LetterOfThanksListBean(
    var page: Int,
    val list: List<LetterOfThanksBean>,
    val count: Int,
    val page_size: Int,
    val page_count: Int
)

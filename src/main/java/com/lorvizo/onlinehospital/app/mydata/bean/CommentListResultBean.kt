/*
 * Pairs a list of CommentBean items with a total kept as a String.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class CommentListResultBean(
        val count_total: String,
        val comment_list :List<CommentBean>
)

/*
 * Pairs a list of comments with count_total, which here is a single string rather than a list.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class CommentListResultBean(val count_total:String,val comment_list:List<CommentBean>)


/*
 *
 * 评论
 * */

/*
 * Forwards submitted comment text to the activity's postComment, together with the comment_id,
 * user_id and user_name of the bound NewsCommentBean, so each listener instance stays tied to one
 * comment.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import com.lorvizo.onlinehospital.app.mydata.bean.NewsCommentBean

private class InforDetailCommentSubmitListener(
    private val activity: InforDetailActivity,
    private val bean: NewsCommentBean
) : (String) -> Unit {
    override fun invoke(content: String) = submitComment(content)

    private fun submitComment(content: String) {
        activity.postComment(
            bean.comment_id,
            content,
            bean.user_id,
            bean.user_name
        )
    }
}

/*
 * Adds the text as a comment, reading replyTarget when sent; a null target passes a null comment
 * id and doctor name.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

class CommentSender(private val activity: NetPostDetailActivity) : (String) -> Unit {
    override fun invoke(content: String) = sendComment(content)
    private fun sendComment(content: String) {
        activity.postViewModel.addComment(activity.postIdLazy, activity.replyTarget?.comment_id, content, activity.replyTarget?.doctor_name)
    }
}

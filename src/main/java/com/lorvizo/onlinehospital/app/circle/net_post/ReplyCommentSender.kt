/*
 * Adds the text as a comment on the current post, passing "0" and an empty string, as
 * CommentPoster does.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

class ReplyCommentSender(private val activity: NetPostDetailActivity) : (String) -> Unit {
    override fun invoke(content: String) = sendComment(content)
    private fun sendComment(it: String) {
        activity.postViewModel.addComment(activity.postIdLazy, "0", it, "")
    }
}

/*
 * Posts the given text as a comment on the current post, always with "0" and an empty string.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

class CommentPoster(private val activity: NetPostDetailActivity) : (String) -> Unit {
    override fun invoke(content: String) = sendComment(content)
    private fun sendComment(it: String) {
        activity.postViewModel.addComment(activity.postIdLazy, "0", it, "")
    }
}

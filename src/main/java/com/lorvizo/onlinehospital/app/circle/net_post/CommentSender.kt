package com.lorvizo.onlinehospital.app.circle.net_post

class CommentSender(private val activity: NetPostDetailActivity) : (String) -> Unit {
    override fun invoke(content: String) = sendComment(content)
    private fun sendComment(content: String) {
        // With no reply target, both comment_id and doctor_name are passed as null.
        activity.getPostViewModel().addComment(activity.getPostId(), activity.getReplyTarget()?.comment_id, content, activity.getReplyTarget()?.doctor_name)
    }
}

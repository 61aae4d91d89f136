/*
 * Adds the text as a comment on the post, tied to one DoctorCommentsBean fixed at construction,
 * passing its comment_id and doctor_name with every send.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import com.lorvizo.onlinehospital.app.circle.net_post.comments.bean.DoctorCommentsBean

class DoctorReplyCommentSender(
    private val activity: NetPostDetailActivity,
    private val bean: DoctorCommentsBean,
) : (String) -> Unit {
    override fun invoke(content: String) = sendReply(content)
    private fun sendReply(it: String) {
        activity.postViewModel.addComment(activity.postIdLazy, bean.comment_id, it, bean.doctor_name)
    }
}

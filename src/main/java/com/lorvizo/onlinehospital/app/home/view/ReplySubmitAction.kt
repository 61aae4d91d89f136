/*
 * Posts the given text as a reply: addComment receives the dynamic id, the position and, as a
 * fourth argument, the id of the comment being answered.
 */
package com.lorvizo.onlinehospital.app.home.view

import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean

internal class ReplySubmitAction(private val fragment: TabHomeV2Fragment,private val dynamicId:String,private val position: Int,private val comment:CommentListBean) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.friendCircleViewModel.addComment(
            it, dynamicId,
            position, comment.id
        )
    }
}

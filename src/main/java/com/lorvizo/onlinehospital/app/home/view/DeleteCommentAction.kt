/*
 * When invoked, asks the fragment's friendCircleViewModel to delete the given comment, passing the
 * dynamic id, comment id and position captured at construction.
 */
package com.lorvizo.onlinehospital.app.home.view

import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean

internal class DeleteCommentAction(private val fragment: TabHomeV2Fragment,private val dynamicId:String,private val comment:CommentListBean,private val position: Int) :
    Function0<Unit> {
    override fun invoke() {
        fragment.friendCircleViewModel.deleteComment(
            dynamicId, comment.id,
            position
        )
    }
}

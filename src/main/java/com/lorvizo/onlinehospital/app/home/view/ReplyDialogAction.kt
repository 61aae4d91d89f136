/*
 * Opens the send-message dialog on the activity's fragment manager; the text it delivers is added
 * as a comment on the stored dynamic at the stored position.
 */
package com.lorvizo.onlinehospital.app.home.view

import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicItemBean
import com.lorvizo.onlinehospital.app.friendcircle.dialog.FriendCircleSendMsgDialog

internal class ReplyDialogAction(private val fragment: TabHomeV2Fragment,private val position: Int,private val bean:DoctorFriendCircleDynamicItemBean) :
    Function1<DoctorFriendCircleDynamicItemBean, Unit> {
    override fun invoke(commentBean: DoctorFriendCircleDynamicItemBean) {
        // The comment targets the constructor's bean id, not the argument passed to invoke.
        FriendCircleSendMsgDialog.show(
            fragment.requireActivity().supportFragmentManager
        ) { it ->
            fragment.friendCircleViewModel.addComment(
                it, bean.id,
                position
            )
        }
    }
}

/*
 * Opens a chat through ChatRouter with type 1 and the fragment's target id. A true argument passes
 * an empty doctor id and name. A false argument passes the chief doctor's id and name, and only
 * after group members info has loaded.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.router.ChatRouter
import com.lorvizo.onlinehospital.utils.ToastUtils

internal class ChatRouteHandler(
    private val fragment: ChatFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onPermissionResult(p1)
    }

    fun onPermissionResult(z: Boolean) {
        if (z) {
            ChatRouter.openChat(
                fragment.activity,
                1, fragment.getTargetId(), "", ""
            )
        } else {
            // Without members info, the toast is shown and nothing opens. This check is what lets
            // the later non-null assertion on getGroupMembersInfo() hold.
            if (fragment.getChatViewModel()!!.getGroupMembersInfo() == null) {
                ToastUtils.showToast("您点击过快，请稍后重试！")
                return
            }
            ChatRouter.openChat(
                fragment.activity,
                1,
                fragment.getTargetId(),
                fragment.getChatViewModel()!!.getChiefDoctorID(),
                fragment.getChatViewModel()!!.getGroupMembersInfo()!!.chiefDoctor?.doctorName
            )
        }
    }
}

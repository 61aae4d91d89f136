/*
 * Ignores the Boolean it receives. Once group members info has loaded, it opens a named chat of
 * type 1 with the chief doctor's id and name; otherwise it shows the "clicked too fast" toast.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.router.ChatRouter
import com.lorvizo.onlinehospital.utils.ToastUtils

// 主治医生无名字时显示为匿名用户
internal class ChatRouteAnonymousHandler(
    private val fragment: ChatFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onPermissionResult(p1)
    }

    fun onPermissionResult(z: Boolean) {
        if (fragment.getChatViewModel()!!.getGroupMembersInfo() == null) {
            ToastUtils.showToast("您点击过快，请稍后重试！")
            return
        }
        // A null, empty or all-blank doctor name is replaced by the anonymous-user label; for
        // example, a name of "  " becomes that label.
        ChatRouter.openChatWithName(
            fragment.activity, 1,
            fragment.getTargetId(),
            fragment.getChatViewModel()!!.getChiefDoctorID(),
            fragment.getChatViewModel()!!.getGroupMembersInfo()!!.chiefDoctor?.doctorName.let { if (it.isNullOrBlank()) "匿名用户" else it }
        )
    }
}

/*
 * Callable for another participant's message that opens that sender's case detail screen or
 * switches the chat page to its first tab.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity
import com.lorvizo.onlinehospital.app.team.MyMedicalCaseDetailActivity

class RoleDetailOpener(
    private val info: MessageInfo,
    private val controller: ChatPageController
) : () -> Unit {
    override fun invoke() {
        openRoleDetail()
    }

    fun openRoleDetail() {
        // Own messages and messages with role ids 6 and 7 are ignored.
        if (!info.isSelf
            && info.roleId != "7" && info.roleId != "6"
        ) {
            // Only senders with a role other than 0 whose id contains _1 get a detail screen;
            // replace strips every _1, so abc_1 becomes abc. Roles outside 1 to 5 get an empty
            // title.
            if (info.roleId != "0" && info.fromUser?.contains("_1") == true) {
                var title = ""
                when (info.roleId) {
                    "1" -> title = "患者"
                    "2" -> title = "首席医生"
                    "3" -> title = "协作医生"
                    "4" -> title = "药师"
                    "5" -> title = "护士"
                }
                MyMedicalCaseDetailActivity.start(
                    controller.activity!!,
                    info.fromUser?.replace("_1", "") ?: "",
                    title,
                    info.roleId ?: "")
            } else {
                if (controller.activity is NewChatActivity) {
                    (controller.activity as NewChatActivity).selectTab(0)
                }
            }
        }
    }
}

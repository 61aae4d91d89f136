/*
 * Opens the send-reminder screen with type 2 for the chat's target id and the patient's real name,
 * and opens nothing when the fragment has no activity. A true argument starts it at once with an
 * empty doctor id. A false argument first needs group members info loaded and then passes the
 * chief doctor id from the view model.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.app.followup.remind.SendRemindActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

// 打开发送提醒页（类型 2）
internal class SendRemindTypeTwoHandler( private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onPermissionResult(p1)
    }

     fun onPermissionResult(z: Boolean) {
        if (z) {
            val activity = fragment.getActivity()
            if (activity != null) {
                SendRemindActivity.start(activity, 2, "",
                    fragment.getTargetId(),
                    fragment.getPatientInfo()?.realname)
            }
        } else {
            // When members info is null, the "clicked too fast" toast is shown and nothing opens.
            // The view model must be non-null here or the assertion throws.
            if (fragment.getChatViewModel()!!.getGroupMembersInfo() == null) {
                ToastUtils.showToast("您点击过快，请稍后重试！")
                return
            }
            val activity = fragment.getActivity()
            if (activity != null) {
                SendRemindActivity.start(activity, 2,
                    fragment.getChatViewModel()!!.getChiefDoctorID(),
                    fragment.getTargetId(),
                    fragment.getPatientInfo()?.realname)
            }
        }
    }
}

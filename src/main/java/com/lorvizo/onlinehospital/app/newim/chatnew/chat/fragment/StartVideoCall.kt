/*
 * Opens the science article page for the chat's patient, either without doctor details or with the
 * chief doctor's id and name.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.utils.ToastUtils

internal class StartVideoCall(private val fragment: FollowUpTreatmentFragment) : (Boolean) -> Unit {

    override fun invoke(isRequest: Boolean) {
        startVideoCall(isRequest)
    }


    fun startVideoCall(isRequest: Boolean) {
        // A request call sends an empty doctor id and name and does not need group members.
        if (isRequest) {
            FeatureRouter.openMyScienceArticle(
                fragment.activity, 1,
                fragment.chatViewModel.getPatientId(), "", ""
            )
        } else {
            // Otherwise group members must be loaded; if they are not, a toast asks the user to
            // retry and nothing opens.
            if (fragment.chatViewModel.groupMembersInfo == null) {
                ToastUtils.showToast("您点击过快，请稍后重试！")
                return
            }
            FeatureRouter.openMyScienceArticle(
                fragment.activity, 1,
                fragment.chatViewModel.getPatientId(),
                fragment.chatViewModel.getChiefDoctorID(),
                fragment.chatViewModel.groupMembersInfo!!.chiefDoctor?.doctorName
            )
        }
    }
}

/*
 * Opens the service-pack recommendation screen for the chat's target id and chief doctor id,
 * whatever Boolean it receives. If group members info has not loaded, it shows the "clicked too
 * fast" toast instead and opens nothing.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.app.servicepack.activity.ServicePackRecommendActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

internal class ServicePackHandler(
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
        ServicePackRecommendActivity.start(
            fragment.requireActivity(),
            fragment.getTargetId(),
            fragment.getChatViewModel()!!.getChiefDoctorID()
        )
    }
}

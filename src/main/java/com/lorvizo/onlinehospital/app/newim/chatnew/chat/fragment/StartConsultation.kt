/*
 * Opens the inquiry table for the chat's patient with the chief doctor id and name, once group
 * members are loaded.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * Lambda 表达式类：群成员信息未加载时提示，否则带上主管医生信息跳转
 */
internal class StartConsultation(private val fragment: FollowUpTreatmentFragment) : (Boolean) -> Unit {
    override fun invoke(isRequest: Boolean) {
        startConsultation(isRequest)
    }

    fun startConsultation(isRequest: Boolean) {
        // Guards the !! below: before groupMembersInfo loads, a toast asks the user to retry and
        // nothing opens.
        if (fragment.chatViewModel.groupMembersInfo == null) {
            ToastUtils.showToast("您点击过快，请稍后重试！")
            return
        }
        // A null or blank doctor name, such as "  ", is replaced with 匿名用户.
        FeatureRouter.openMyInquiryTable(
            fragment.activity,
            1,
            fragment.chatViewModel.getPatientId(),
            fragment.chatViewModel.getChiefDoctorID(),
            fragment.chatViewModel.groupMembersInfo!!.chiefDoctor?.doctorName
                ?.takeUnless { it.isBlank() } ?: "匿名用户"
        )
    }
}

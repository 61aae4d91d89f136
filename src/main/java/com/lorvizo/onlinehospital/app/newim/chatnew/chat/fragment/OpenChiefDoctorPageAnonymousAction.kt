/*
 * Opens the inquiry-table page through FeatureRouter for the chat's chief doctor, the same way on
 * both sides. Members info must be loaded first; otherwise a retry toast is shown and nothing
 * opens.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.utils.ToastUtils

internal class OpenChiefDoctorPageAnonymousAction(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(isPatientSide: Boolean) = openChiefDoctorPageAnonymous(isPatientSide)

    fun openChiefDoctorPageAnonymous(isPatientSide: Boolean) {
        // The later !! on getMembersInfo() relies on it still returning non-null when read again
        // below.
        if (fragment.viewModel!!.getMembersInfo() == null) {
            ToastUtils.showToast("您点击过快，请稍后重试！")
            return
        }
        val docName = fragment.viewModel!!.getMembersInfo()!!.chiefDoctor?.doctorName
        // A missing or blank doctor name is shown as an anonymous user
        FeatureRouter.openMyInquiryTable(
            fragment.activity, 1,
            fragment.patientId, fragment.viewModel!!.getChiefDoctorID(),
            if (docName.isNullOrBlank()) "匿名用户" else docName,
        )
    }
}

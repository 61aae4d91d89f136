/*
 * Launches ServicePackRecommendActivity with the fragment's patientId and the view model's chief
 * doctor ID, the same on both sides. It waits for members info: while that is null, a retry toast
 * is shown and nothing launches.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.app.servicepack.activity.ServicePackRecommendActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

internal class OpenServicePackRecommendAction(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(isPatientSide: Boolean) = openServicePackRecommend(isPatientSide)

    fun openServicePackRecommend(isPatientSide: Boolean) {
        if (fragment.viewModel!!.getMembersInfo() == null) {
            ToastUtils.showToast("您点击过快，请稍后重试！")
            return
        }
        ServicePackRecommendActivity.launch(
            fragment.requireActivity(), fragment.patientId,
            fragment.viewModel!!.getChiefDoctorID(),
        )
    }
}

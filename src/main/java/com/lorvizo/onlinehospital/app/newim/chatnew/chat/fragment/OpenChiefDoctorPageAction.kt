/*
 * Opens the science-article page through FeatureRouter for the fragment's patientId. The patient
 * side passes an empty doctor ID and name. The other side fills both from the view model's chief
 * doctor data, so it refuses to open until members info has loaded.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.utils.ToastUtils

internal class OpenChiefDoctorPageAction(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(isPatientSide: Boolean) = openChiefDoctorPage(isPatientSide)

    fun openChiefDoctorPage(isPatientSide: Boolean) {
        if (isPatientSide) {
            FeatureRouter.openMyScienceArticle(
                fragment.activity, 1,
                fragment.patientId, "", "",
            )
        } else {
            // Members info is null until loaded, so a quick tap gets a retry toast and returns.
            if (fragment.viewModel!!.getMembersInfo() == null) {
                ToastUtils.showToast("您点击过快，请稍后重试！")
                return
            }
            FeatureRouter.openMyScienceArticle(
                fragment.activity, 1,
                fragment.patientId, fragment.viewModel!!.getChiefDoctorID(),
                fragment.viewModel!!.getMembersInfo()!!.chiefDoctor?.doctorName,
            )
        }
    }
}

/*
 * Opens SendRemindActivity for the patient with 1 as its second argument, plus the fragment's
 * patientId and the patient's realname, which may be null. The patient side sends an empty chief
 * doctor ID. The other side sends the view model's ID, first requiring members info and showing a
 * retry toast until it loads.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.app.followup.remind.SendRemindActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

internal class SendRemindAction(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(isPatientSide: Boolean) = sendRemind(isPatientSide)

    fun sendRemind(isPatientSide: Boolean) {
        if (isPatientSide) {
            // Nothing launches if the fragment has no activity at that moment.
            fragment.activity?.let {
                SendRemindActivity.launchForPatient(
                    it, 1, "", fragment.patientId, fragment.patientInfo?.realname
                )
            }
        } else {
            if (fragment.viewModel!!.getMembersInfo() == null) {
                ToastUtils.showToast("您点击过快，请稍后重试！")
                return
            }
            fragment.activity?.let {
                SendRemindActivity.launchForPatient(
                    it, 1, fragment.viewModel!!.getChiefDoctorID(),
                    fragment.patientId, fragment.patientInfo?.realname
                )
            }
        }
    }
}

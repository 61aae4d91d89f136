/*
 * Opens SendRemindActivity for the chat's patient, passing 2 where SendRemindAction passes 1, plus
 * the fragment's patientId and the patient's possibly null realname. The patient side passes an
 * empty chief doctor ID. The other side needs loaded members info, else it shows a retry toast,
 * and passes the view model's chief doctor ID.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.app.followup.remind.SendRemindActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

internal class SendRemindOtherAction(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(isPatientSide: Boolean) = sendRemindOther(isPatientSide)

    fun sendRemindOther(isPatientSide: Boolean) {
        if (isPatientSide) {
            // activity?.let skips the launch when the fragment has no activity.
            fragment.activity?.let {
                SendRemindActivity.launchForPatient(
                    it, 2, "", fragment.patientId, fragment.patientInfo?.realname
                )
            }
        } else {
            if (fragment.viewModel!!.getMembersInfo() == null) {
                ToastUtils.showToast("您点击过快，请稍后重试！")
                return
            }
            fragment.activity?.let {
                SendRemindActivity.launchForPatient(
                    it, 2, fragment.viewModel!!.getChiefDoctorID(),
                    fragment.patientId, fragment.patientInfo?.realname
                )
            }
        }
    }
}

/*
 * Click handler that opens either the diagnosis settings screen or the doctor's bound-pharmacy
 * list, choosing by the current text of the template button.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import android.view.View
import com.lorvizo.onlinehospital.databinding.ActivityMyPharmacyBinding

class DiagnosisOrBindClick(
    private val binding: ActivityMyPharmacyBinding,
    private val activity: MyPharmacyActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.run {
            val isDiagnosis = templateBindTv.text == "诊断设置"
            // The id is empty when the local doctor is the chief; otherwise it is the chief
            // doctor's id.
            val doctorId = if (activity.isLocalDoctorChief()) "" else activity.getChiefDoctorId()
            if (isDiagnosis) {
                DiagnosisSettingActivity.start(activity, doctorId)
                return@run
            }
            DoctorBindPharmacyListActivity.start(activity, doctorId)
        }
    }

}

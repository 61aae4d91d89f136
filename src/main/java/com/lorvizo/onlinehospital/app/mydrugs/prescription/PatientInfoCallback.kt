/*
 * Applies a loaded patient record to the medicine suggestion screen. The record is copied into the
 * activity's shared `patientInfo` and then displayed. The doctor's diagnosis from the record is
 * then placed at the front of the diagnosis tags unless it is already there.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.databinding.ActivityMedicineSuggestBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils

class PatientInfoCallback(private val activity: MedicineSuggestActivity, private val binding: ActivityMedicineSuggestBinding) : (PatientInfoBean) -> Unit {
    override fun invoke(it: PatientInfoBean) {
        /**
         * 设置患者信息
         */
        activity.patientInfo.apply {
            patient_id = it.user_id
            name = it.realname
            gender = it.sex
            // Age is computed from the ID-card string through `DateTimeUtils`, not taken from a
            // field of the bean.
            age = DateTimeUtils.formatAgeFromBirth(it.id_card)
            id_card = it.id_card
        }
        activity.showPatientInfo(activity.patientInfo)
        //默认回填诊断信息
        if (!it.doctor_diagnose.isNullOrEmpty() && !activity.diagnosisNames.contains(it.doctor_diagnose)) {
            // The `!!` is covered by the `isNullOrEmpty` check just above. Inserting at index 0
            // makes this diagnosis the first tag.
            activity.diagnosisNames.add(0, it.doctor_diagnose!!)
            binding.diagnosisFlowLayout.adapter.notifyDataChanged()
            activity.initTagAdapter()
        }
    }
}

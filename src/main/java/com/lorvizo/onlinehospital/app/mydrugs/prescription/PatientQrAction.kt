/*
 * Opens the patient info dialog using the activity's current `patientInfo`, its `patient_id` and
 * the activity handler.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.app.mydrugs.utils.PatientInfoDialog

class PatientQrAction(private val activity: MedicineSuggestActivity) : () -> Unit {
    override fun invoke() {
        PatientInfoDialog.show(activity, activity.patientInfo, activity.patientInfo.patient_id, activity.handler)
    }
}

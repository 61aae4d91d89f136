package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager

/**
 * 重置处方
 */
class ResetPrescriptionAction(private val activity: MedicineSuggestActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            medicineViewModel.loadDoctorPharmacies(recipeInfo?.chiefDoctorId)
            DrugCartManager.getInstance().clearMedicines()
            drugList.clear()
            setDiagnosisJson("")
            drugAdapter?.notifyDataSetChanged()
        }
    }
}

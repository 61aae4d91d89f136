/*
 * Resets the prescription in a fixed order. It reloads the chief doctor's pharmacies, with a null
 * ID when `recipeInfo` is null. Then it empties the shared cart and the local medicine list,
 * parses an empty diagnosis string, and finally refreshes the adapter so the emptied list is
 * displayed.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager

/**
 * 重置处方
 */
class ResetPrescriptionAction(private val activity: MedicineSuggestActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            viewModel.loadDoctorPharmacies(recipeInfo?.chiefDoctorId)
            DrugCartManager.getInstance().clearMedicines()
            medicines.clear()
            parseDiagnosisNames("")
            adapter?.notifyDataSetChanged()
        }
    }
}

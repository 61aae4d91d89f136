/*
 * Submits signature data with the continuation's visit_id and the recipe's chiefDoctorId; if
 * either is null, this throws NullPointerException.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

class MedicineSuggestSubmitSignature(private val activity: MedicineSuggestActivity) :
    (String) -> Unit {
    override fun invoke(data: String) {
        activity.viewModel.signMedicine(
            data,
            activity.continuation?.visit_id!!,
            activity.recipeInfo?.chiefDoctorId!!
        )
    }
}

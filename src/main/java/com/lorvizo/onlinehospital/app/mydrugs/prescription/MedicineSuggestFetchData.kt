/*
 * Starts a medicine check by passing the activity's submit parameters to its view model.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

class MedicineSuggestFetchData(private val activity: MedicineSuggestActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.
        loadMedicineCheck(activity.buildSubmitParams())
    }

}

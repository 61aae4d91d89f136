/*
 * Opens the signature dialog, wiring its result to a callback that submits the signature through
 * the activity's view model.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog.MedicineSignDialog

class MedicineSuggestShowSignDialog(private val activity: MedicineSuggestActivity) : () -> Unit {
    override fun invoke() {
        val submitSignature = MedicineSuggestSubmitSignature(activity)
        MedicineSignDialog.show(activity.supportFragmentManager,
            submitSignature)
    }
}

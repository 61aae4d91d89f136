/*
 * Forwards to the activity's proceedToNextStep when invoked.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

class MedicineSuggestOnNextStep(private val activity: MedicineSuggestActivity) : () -> Unit {
    override fun invoke() {
        activity.proceedToNextStep()
    }
}

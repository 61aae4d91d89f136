/*
 * Zero-argument callback that, whenever it is invoked, sets the owning activity's showing state to
 * false.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

/**
 * Callback that switches the activity's showing state off.
 */
internal class StopLoadingAction(
    /** The [AntSearchMedicineActivity] that owns this callback. */
    private val activity: AntSearchMedicineActivity
) : () -> Unit {
    override fun invoke() {
        activity.setShowing(false)
    }
}

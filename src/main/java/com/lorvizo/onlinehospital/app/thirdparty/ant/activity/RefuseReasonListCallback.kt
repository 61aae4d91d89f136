/*
 * Takes the loaded refusal reasons, stores them in the shared prescription view model and opens
 * the refusal dialog. The reason picked in that dialog goes to RefuseReasonCallback to be
 * submitted.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRefuseRecipeReasonBean
import com.lorvizo.onlinehospital.app.prescription.clinic.dialog.RefusePrescriptionReasonDialog
import com.lorvizo.onlinehospital.app.prescription.clinic.vm.PCShareViewModel

internal class RefuseReasonListCallback(
        private val activity: AntChatRoomActivity
) : (List<PCRefuseRecipeReasonBean>) -> Unit {
    override fun invoke(it: List<PCRefuseRecipeReasonBean>) {
        showRefuseReasonDialog(it)
    }

    private fun showRefuseReasonDialog(it: List<PCRefuseRecipeReasonBean>) {
        // An empty list neither updates the view model nor opens the dialog, so the user sees
        // nothing.
        if (it.isNotEmpty()) {
            PCShareViewModel.of(activity).setRefuseReasons(it)
            RefusePrescriptionReasonDialog.show(
                    supportFragmentManager = activity.supportFragmentManager,
                    data = it,
                    listener = RefuseReasonCallback(activity)
            )
        }
    }
}

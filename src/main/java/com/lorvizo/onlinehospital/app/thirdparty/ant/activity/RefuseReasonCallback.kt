/*
 * Function object that receives the refusal reason chosen in the dialog. It submits that reason
 * through the shared prescription view model, together with the activity's consult order id.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRefuseRecipeReasonBean
import com.lorvizo.onlinehospital.app.prescription.clinic.vm.PCShareViewModel

internal class RefuseReasonCallback(
        private val activity: AntChatRoomActivity
) : (PCRefuseRecipeReasonBean) -> Unit {
    override fun invoke(reason: PCRefuseRecipeReasonBean) {
        submitRefuseReason(reason)
    }

    private fun submitRefuseReason(reason: PCRefuseRecipeReasonBean) {
        val pcShareViewModel = PCShareViewModel.of(activity)
        // A null consult order id is sent as an empty string.
        pcShareViewModel.submitRefuse(
                orderId = activity.consultOrderId ?: "",
                reason = reason
        )
    }
}

/*
 * Callable that picks an order detail screen by message type and passes it the payload id as the
 * order id, plus the view model's chief doctor id.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.content.Intent
import com.lorvizo.onlinehospital.app.home.order.activity.AppointmentOrderDetailsActivity
import com.lorvizo.onlinehospital.app.home.order.activity.ConsultOrderDetailsActivity
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo

class OrderDetailsOpener(
    private val info: MessageInfo,
    private val controller: ChatPageController
) : () -> Unit {


    override fun invoke() {
        openOrderDetails()
    }

    fun openOrderDetails() {
        // Types 14 and 24 open the consult order screen under the key orderId, type 54 opens the
        // appointment screen under order_id, and any other type does nothing.
        when (info.msgType) {
            14 -> {
                val intent = Intent(controller.activity,
                    ConsultOrderDetailsActivity::class.java)
                intent.putExtra("orderId", info.customInfo?.id ?: "")
                // Missing ids become empty strings, so both extras are always present.
                intent.putExtra("chief_doctor_id", controller.viewModel?.getChiefDoctorID() ?: "")
                // The safe call means that with no activity the intent is built but never started.
                controller.activity?.startActivity(intent)
            }
            54 -> {
                val intent = Intent(controller.activity,
                    AppointmentOrderDetailsActivity::class.java)
                intent.putExtra("order_id", info.customInfo?.id ?: "")
                intent.putExtra("chief_doctor_id", controller.viewModel?.getChiefDoctorID() ?: "")
                controller.activity?.startActivity(intent)
            }
            24 -> {
                val intent = Intent(controller.activity,
                    ConsultOrderDetailsActivity::class.java)
                intent.putExtra("chief_doctor_id", controller.viewModel?.getChiefDoctorID() ?: "")
                intent.putExtra("orderId", info.customInfo?.id ?: "")
                controller.activity?.startActivity(intent)
            }
            else -> {
            }
        }
    }
}

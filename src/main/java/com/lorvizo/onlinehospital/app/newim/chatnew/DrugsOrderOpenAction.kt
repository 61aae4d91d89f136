/*
 * Opens the drug order details screen for an order and prescription. A fast-double-click guard
 * blocks repeated launches, and the order number, recipe id and chief doctor id are passed as
 * extras.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.content.Intent
import com.lorvizo.onlinehospital.app.home.order.activity.DrugsOrderDetailsActivity
import com.lorvizo.onlinehospital.utils.ClickGuard

/**
 * 打开药品订单详情
 */
class DrugsOrderOpenAction(
    private val chatPage: ChatPageController,
    private val orderSn: String,
    private val recipeId: String
) : () -> Unit {

    override fun invoke() {
        openDrugsOrder()
    }

    private fun openDrugsOrder() {
        if (!ClickGuard.isFastDoubleClick()) {
            // With no activity attached, the click is dropped before any intent is built.
            val activity = chatPage.activity ?: return
            val intent = Intent(activity, DrugsOrderDetailsActivity::class.java)
            intent.putExtra("order_sn", orderSn)
            intent.putExtra("dp_recipe_id", recipeId)
            // A missing view model or chief doctor id is sent as an empty string rather than
            // leaving the extra out.
            intent.putExtra("chief_doctor_id", chatPage.viewModel?.getChiefDoctorID() ?: "")
            chatPage.activity?.startActivity(intent)
        }
    }
}

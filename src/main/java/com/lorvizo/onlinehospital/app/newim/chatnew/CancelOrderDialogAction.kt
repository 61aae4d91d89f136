/*
 * Shows a confirmation dialog warning that the patient will no longer be able to pay. It cancels
 * the consult for the stored order and prescription only when the positive button is pressed.
 * Being a no-argument function, it can be handed to any caller that runs a click action.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.utils.DialogUtils2

/**
 * 显示取消订单确认对话框
 */
class CancelOrderDialogAction(
    private val chatPage: ChatPageController,
    private val orderSn: String,
    private val recipeId: String
) : () -> Unit {

    override fun invoke() {
        showCancelDialog()
    }

    private fun showCancelDialog() {
        DialogUtils2.showConfirmDialog(
            chatPage.activity!!,
            "一旦取消订单，患者将无法付款！确定取消（作废）？",
            "确定取消",
            "暂不取消",
            { v -> onCancelClick(chatPage, orderSn, recipeId, v) }
        )
    }

    companion object {
        /**
         * 点击确认按钮时取消订单
         */
        private fun onCancelClick(chatPage: ChatPageController, orderSn: String, recipeId: String, view: View) {
            // One listener receives clicks from both dialog buttons, so the view id decides the
            // outcome; any id other than the positive button layout does nothing.
            if (view.id == R.id.positive_btn_layout) {
                chatPage.viewModel.cancelConsult(orderSn, recipeId)
            }
        }
    }
}

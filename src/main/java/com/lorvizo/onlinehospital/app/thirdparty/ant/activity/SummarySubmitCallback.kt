/*
 * Decides what happens with a summary-and-recipe result based on whether the activity holds an
 * order ID.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntSummaryAndRecipeEntity
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 问诊小结回调，根据订单与小结状态分别处理
 */
internal class SummarySubmitCallback(
    private val activity: AntChatRoomActivity
) : (AntSummaryAndRecipeEntity) -> Unit {

    override fun invoke(entity: AntSummaryAndRecipeEntity) {
        submitSummary(entity)
    }

    private fun submitSummary(entity: AntSummaryAndRecipeEntity) {
        activity.apply {
            // With an order ID, it reloads the order replay when the summary has no id yet, and
            // otherwise shows a toast that the summary is already filled in. In both cases the
            // summary text is cleared afterwards.
            if (orderId.isNotEmpty()) {
                if (entity.summary?.id.isNullOrEmpty()) {
                    viewModel.loadOrderReplay(orderId)
                } else {
                    ToastUtils.showToastMessage("问诊小结已填写")
                }
                setSummaryText("")
            } else {
                // Without an order ID, the view model tries to close the order. It uses the
                // patient IM ID with every "_2" removed, so "abc_2" becomes "abc", and an empty
                // string if there is no consultOrderId.
                viewModel.tryCloseOrder(
                    this,
                    entity,
                    patientIMId.replace("_2", ""),
                    consultOrderId ?: ""
                )
            }
        }
    }
}

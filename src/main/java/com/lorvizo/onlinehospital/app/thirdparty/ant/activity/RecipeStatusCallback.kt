/*
 * Acts on a prescription status check for the current consultation. Status "1" opens the medicine
 * suggestion screen, and "2" to "4" show a toast saying why a prescription cannot be issued.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.prescription.clinic.PCMedicineSuggestActivity
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRecipeStatusBean
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 处方状态回调，根据状态码跳转处方页或提示用户
 */
internal class RecipeStatusCallback(
    private val activity: AntChatRoomActivity
) : (PCRecipeStatusBean) -> Unit {

    override fun invoke(bean: PCRecipeStatusBean) {
        handleStatus(bean)
    }

    private fun handleStatus(bean: PCRecipeStatusBean) {
        // Any other status value falls through without any action.
        when (bean.status) {
            "1" -> activity.apply {
                // A missing consultOrderId is passed on as an empty string, not null.
                PCMedicineSuggestActivity.start(this, consultOrderId ?: "")
            }

            "2" -> ToastUtils.showToastMessage("问诊订单不存在")
            "3" -> ToastUtils.showToastMessage("问诊订单已结束")
            "4" -> ToastUtils.showToastMessage("处方已存在,禁止重复开方")
        }
    }
}

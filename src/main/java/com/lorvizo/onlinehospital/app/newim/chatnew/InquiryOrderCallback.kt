/*
 * Receives the result of loading the latest consult. A non-empty first argument is passed as the
 * consult id to the inquiry summary page, while an empty one shows a notice that an ongoing
 * inquiry order is needed.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.text.TextUtils
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.InquirySummaryActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * @description: 问诊单回调
 */
internal class InquiryOrderCallback(private val controller: ChatPageController) : ChatViewModel.ChatCallback {
    override fun onResult(param: String, orderSn: String) {
        if (!TextUtils.isEmpty(param)) {
            // 启动问诊小结界面
            InquirySummaryActivity.start(controller.activity!!, param, controller.patientId, controller.viewModel.getChiefDoctorID())
        } else {
            ToastUtils.showToastInfo("存在进行中的问诊订单，您才能填写问诊小结哦！")
        }
    }

    override fun onError() {
    }
}

/*
 * Gates loading expert info on real-name authentication. When the current user is the chief
 * doctor, the info loads only if the login info's is_autonym_auth_alias is "2"; otherwise an info
 * dialog explains that authentication is required. Any other user loads the info directly.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.utils.DialogUtils2

/**
 * 验证身份点击事件
 */
internal class PrescriptionAuthCallback(private val controller: ChatPageController) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        checkAutonymAuth(p1)
    }

    private fun checkAutonymAuth(p1: Boolean) {
        if (controller.viewModel.isSelfChiefDoctor()) {
            if ("2" == LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {
                controller.viewModel.loadExpertInfo()
            } else {
                // 提示进行实名认证
                DialogUtils2.showTitledDialog(
                    controller.activity,
                    "提示",
                    "实名认证通过后即可开通优选药房！",
                    "我知道了",
                    "",
                    false,
                    null,
                    false
                )
            }
        } else {
            controller.viewModel.loadExpertInfo()
        }
    }
}

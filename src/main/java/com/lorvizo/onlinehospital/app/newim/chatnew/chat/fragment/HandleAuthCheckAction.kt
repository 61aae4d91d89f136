/*
 * Loads expert info through the fragment's view model, but on the doctor side only after a check
 * on the stored login info; the other side loads it directly. Being a (Boolean) -> Unit,
 * ChatFragment can hold it as a plain callback.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.utils.DialogUtils2

internal class HandleAuthCheckAction(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(doctorSide: Boolean) = handleAuthCheck(doctorSide)

    fun handleAuthCheck(doctorSide: Boolean) {
        if (doctorSide) {
            val loginInfo = LoginInfoHolder.getLoginInfo()
            // Only continue once real-name authentication has passed
            if ("2" == loginInfo.is_autonym_auth_alias) {
                fragment.viewModel?.loadExpertInfo()
            } else {
                DialogUtils2.showTitledDialog(
                    fragment.activity, "提示",
                    "实名认证通过后即可开通优选药房！",
                    "我知道了", "", false, null, false,
                )
            }
        } else {
            fragment.viewModel?.loadExpertInfo()
        }
    }
}

/*
 * Opens the pharmacy channel through the view model, and the safe call skips this when the view
 * model is null. A false argument opens the channel directly. A true argument opens it only when
 * the session's is_autonym_auth_alias equals "2"; otherwise it shows a dialog saying real-name
 * authentication is required first.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.utils.DialogUtils

// 开通优选药房前的实名认证检查
internal class PharmacyAuthHandler(
    private val fragment: ChatFragment
 ) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onPermissionResult(p1)
    }

    fun onPermissionResult(z: Boolean) {
        if (z) {
            if ("2" == UserSession.current().is_autonym_auth_alias) {
                fragment.getChatViewModel()?.openPharmacyChannel()
            } else {
                DialogUtils.showDialog(fragment.activity, "提示", "实名认证通过后即可开通优选药房！", "我知道了", "", false, null, false)
            }
        } else {
            fragment.getChatViewModel()?.openPharmacyChannel()
        }
    }

}

/*
 * Shows a fixed info toast when invoked, ignoring the argument it receives.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.utils.ToastUtils

object RestockToastCallback: (Any) -> Unit {
    override fun invoke(it: Any) {
        ToastUtils.showToastInfo("感谢提醒，我们将尽快备货")
    }
}

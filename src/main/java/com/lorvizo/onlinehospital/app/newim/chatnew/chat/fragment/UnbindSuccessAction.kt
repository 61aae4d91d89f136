/*
 * Shows the 解除成功 toast whenever invoked and ignores the argument it receives.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.utils.ToastUtils

class UnbindSuccessAction : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        showUnbindSuccess(any)
    }

    fun showUnbindSuccess(any: Any?) {
        ToastUtils.showToastInfo("解除成功")
    }
}

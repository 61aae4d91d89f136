/*
 * Finishes the signRecipe flow from the verifyPassword result, informing both the optional action
 * callback and the outer callback.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.view.View
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean

/**
 * 密码校验回调
 */
class PwdVerifyCallback(
    private val pwdActionCallback: PrescribePresenter.PwdActionCallback?,
    private val callback: PrescribePresenter.Callback<PrescribeSignBean>,
    private val presenter: PrescribePresenter
) : PrescribePresenter.Callback<Boolean> {

    override fun success(ok: Boolean) {
        onVerifyResult(ok)
    }

    // 密码校验结果
    fun onVerifyResult(ok: Boolean) {
        // On success the outer callback gets a newly constructed PrescribeSignBean, not server
        // data, followed by onFinish. On rejection it gets only onFinish, after
        // onPasswordRejected.
        if (ok) {
            pwdActionCallback?.onPasswordConfirmed()
            callback.success(PrescribeSignBean())
            callback.onFinish()
        } else {
            pwdActionCallback?.onPasswordRejected()
            callback.onFinish()
        }
    }

    /**
     * verifyPassword's onRequestEnd ends up here and hides the progress bar found in the password
     * sheet.
     */
    override fun onFinish() {
        presenter.progressBar?.visibility = View.GONE
    }

    override fun error(throwable: Throwable?) {
        pwdActionCallback?.onPasswordRejected()
        callback.error(throwable)
        callback.onFinish()
    }

    override fun onStart() {}
}

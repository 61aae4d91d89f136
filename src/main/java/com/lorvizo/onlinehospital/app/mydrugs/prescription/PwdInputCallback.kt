/*
 * Turns password-sheet events into verification. An entered password goes to verifyPassword with a
 * PwdVerifyCallback, and the close button ends the flow with error(null).
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean

/**
 * 密码校验流程的串联回调
 */
class PwdInputCallback(
    private val pwdActionCallback: PrescribePresenter.PwdActionCallback?,
    private val presenter: PrescribePresenter,
    private val doctorId: String,
    private val callback: PrescribePresenter.Callback<PrescribeSignBean>
) : PrescribePresenter.PasswordListener {

    /**
     * onPasswordConfirmed fires before the server has checked anything; PwdVerifyCallback reports
     * the real outcome later.
     */
    override fun onPasswordEntered(pwd: String) {
        pwdActionCallback?.onPasswordConfirmed()
        // 继续：校验密码
        presenter.verifyPassword(doctorId, pwd, PwdVerifyCallback(pwdActionCallback, callback, presenter))
    }

    override fun onClose() {
        callback.error(null)
    }
}

/*
 * Receives checkPasswordSet's answer in the signRecipe flow. A set password opens the password
 * sheet with a PwdInputCallback. An unset one ends the outer callback and opens
 * SetRecipePwdActivity.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Intent
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean
import com.lorvizo.onlinehospital.app.personalcenter.activity.SetRecipePwdActivity

/**
 * 密码设置检查回调
 */
class PwdCheckCallback(
    private val pwdActionCallback: PrescribePresenter.PwdActionCallback?,
    private val presenter: PrescribePresenter,
    private val callback: PrescribePresenter.Callback<PrescribeSignBean>,
    private val doctorId: String
) : PrescribePresenter.Callback<Boolean> {

    override fun success(isSet: Boolean) {
        onPasswordSetChecked(isSet)
    }

    // 密码设置检查完成后的处理
    fun onPasswordSetChecked(isSet: Boolean) {
        if (isSet) {
            presenter.showPwdDialog(PwdInputCallback(pwdActionCallback, presenter, doctorId, callback))
        } else {
            callback.onFinish()
            val intent = Intent(presenter.context, SetRecipePwdActivity::class.java)
            presenter.context.startActivity(intent)
        }
    }

    /**
     * Errors end the outer callback right away, with error followed by onFinish.
     */
    override fun error(throwable: Throwable?) {
        callback.error(throwable)
        callback.onFinish()
    }

    /**
     * Called from checkPasswordSet's onRequestEnd; it only passes onPasswordRejected to the
     * optional action callback.
     */
    override fun onFinish() {
        pwdActionCallback?.onPasswordRejected()
    }

    override fun onStart() {}
}

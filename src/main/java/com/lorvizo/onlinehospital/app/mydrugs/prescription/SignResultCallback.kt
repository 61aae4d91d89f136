/*
 * Passes signDpRecipe results through to the outer callback unchanged, adding one step when the
 * request ends.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean

/**
 * 续方签名结果回调
 */
class SignResultCallback(
    private val presenter: PrescribePresenter,
    private val callback: PrescribePresenter.Callback<PrescribeSignBean>
) : PrescribePresenter.Callback<PrescribeSignBean> {

    override fun success(result: PrescribeSignBean) {
        callback.success(result)
    }

    override fun error(throwable: Throwable?) {
        callback.error(throwable)
    }

    /**
     * Dismisses the password sheet before calling the outer callback's onFinish.
     */
    override fun onFinish() {
        presenter.dismissPwdDialog()
        callback.onFinish()
    }

    override fun onStart() {}
}

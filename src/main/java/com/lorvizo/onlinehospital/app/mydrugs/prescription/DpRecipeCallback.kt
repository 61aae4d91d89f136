/*
 * Links the continuation save to signing. The saved dp_recipe_id triggers onStart on the outer
 * callback, then a signDpRecipe request whose result goes through SignResultCallback. Save errors
 * go straight to the outer callback.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean

/**
 * 续方DP回调 → 继续签名
 */
class DpRecipeCallback(
    private val callback: PrescribePresenter.Callback<PrescribeSignBean>,
    private val presenter: PrescribePresenter
) : PrescribePresenter.Callback<String> {

    override fun success(result: String) {
        callback.onStart()
        presenter.signDpRecipe(result, SignResultCallback(presenter, callback))
    }

    override fun error(throwable: Throwable?) {
        callback.error(throwable)
    }

    override fun onFinish() {}
    override fun onStart() {}
}

/*
 * Passes an entered prescription password to the view model for verification.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

class PasswordSubmitCallback(private val activity: MedicineSuggestActivity) : PrescribePresenter.PasswordListener {
    override fun onPasswordEntered(pwd: String) {
        activity.viewModel.verifyRxPwd(pwd)
    }
    /**
     * Closing the input sends no request and changes no state.
     */
    override fun onClose() {}
}

package com.lorvizo.onlinehospital.app.mydrugs.prescription

class PasswordSubmitCallback(private val activity: MedicineSuggestActivity) : PrescribePresenter.PasswordListener {
    override fun onPasswordSubmitted(pwd: String) {
        activity.medicineViewModel.verifyRxPwd(pwd)
    }
    override fun onClose() {}
}

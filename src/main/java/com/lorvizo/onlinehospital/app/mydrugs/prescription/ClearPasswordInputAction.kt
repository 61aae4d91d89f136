/*
 * Clears the password input when invoked; nothing happens if the presenter or its input view is
 * null.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

class ClearPasswordInputAction(private val activity: MedicineSuggestActivity) : () -> Unit {
    override fun invoke() {
        activity.presenter?.pwdInputView?.clear()
    }
}

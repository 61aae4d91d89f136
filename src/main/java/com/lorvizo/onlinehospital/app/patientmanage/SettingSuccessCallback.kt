/*
 * A success callback for group changes that only shows a "setting succeeded" toast.
 */
package com.lorvizo.onlinehospital.app.patientmanage

import com.lorvizo.onlinehospital.widget.notification.ToastHelper

internal object SettingSuccessCallback : (Any) -> Unit {
    override fun invoke(data: Any) {
        ToastHelper.showToast("设置成功")
    }
}

package com.lorvizo.onlinehospital.widget.toast

/**
 * Short toasts, shown through the notification package's ToastHelper.
 */
object ToastHelper {

    @JvmStatic
    fun show(msg: CharSequence) {
        com.lorvizo.onlinehospital.widget.notification.ToastHelper.showToast(msg)
    }

    @JvmStatic
    fun showToast(msg: CharSequence) {
        show(msg)
    }
}

/*
 * Static wrappers around ToastUtils; makeText forwards to showToast.
 */
package com.lorvizo.onlinehospital.widget.notification

import com.hjq.toast.ToastUtils

class ToastHelper {
    companion object{
        @JvmStatic
        fun showToast(msg: CharSequence){
            ToastUtils.show(msg)
        }

        @JvmStatic
        fun makeText(msg: CharSequence) {
            showToast(msg)
        }
    }

}

/*
 * Dialog that runs dismissListener just before the normal dismiss, so the owner can react while
 * the views still exist.
 */
package com.lorvizo.onlinehospital.app.mydata.popup

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * @Description 监听dismiss，回调
 */
class EditDialog(context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId) {

    var dismissListener: (() -> Unit)? = null
    override fun dismiss() {
        dismissListener?.invoke()
        super.dismiss()
    }
}

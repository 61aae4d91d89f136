/*
 * Calls dismissLoading on the host when the context is a BaseActivity, or else when the same
 * object is a BaseFragment. Other contexts do nothing, and exceptions are printed, not rethrown.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import android.content.Context
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment

internal class DismissLoadingAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            when {
                context is BaseActivity -> context.dismissLoading()
                (context as Any) is BaseFragment -> (context as Any as BaseFragment).dismissLoading()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

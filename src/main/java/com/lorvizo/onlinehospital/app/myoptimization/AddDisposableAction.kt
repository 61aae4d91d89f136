/*
 * Passes an RxJava Disposable to addDisposable on the host when the context is a BaseActivity, or
 * else when the same object is a BaseFragment. Any other context is ignored, and any exception is
 * printed rather than rethrown.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import android.content.Context
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import io.reactivex.disposables.Disposable

internal class AddDisposableAction(private val context: Context) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        try {
            when {
                context is BaseActivity -> context.addDisposable(it)
                (context as Any) is BaseFragment -> (context as Any as BaseFragment).addDisposable(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

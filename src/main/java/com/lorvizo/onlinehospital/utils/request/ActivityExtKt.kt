/*
 * Extension helpers that run an action only when a real-name certification prompt reports true,
 * and that build a LoadingCallback for a BaseActivity. That callback routes show and hide to the
 * activity's loading indicator. Once permitted, it starts a face-certification check whose dialog
 * callback shares a checkbox flag with it.
 */
package com.lorvizo.onlinehospital.utils.request

import android.app.Activity
import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper
import com.lorvizo.onlinehospital.net.RequestHelper.LoadingCallback
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper
import kotlin.jvm.internal.Ref

fun Activity.runIfAttached(block: () -> Unit) {
    val activity = this
    // block runs only when this call returns true; otherwise nothing happens.
    if (RealNameAuthHelper.promptImmediateCertification(activity)) {
        block()
    }
}

fun BaseActivity.createLoadingCallback(): LoadingCallback {
    val context = this
    return object : LoadingCallback {
        /**
         * One flag per callback object, handed to the dialog callback, which writes the agreement
         * checkbox state into it.
         */
        private val isChecked = Ref.BooleanRef()

        override fun showLoading() {
            context.showLoading()
        }

        override fun hideLoading() {
            context.dismissLoading()
        }

        override fun onPermitted() {
            // The same activity is passed as both context and host of the dialog callback.
            context.dismissLoading()
            FaceCertifyHelper.checkCertifiedWithCallback(
                context, FaceAgreementDialogCallback(context, isChecked, context)
            )
        }
    }
}

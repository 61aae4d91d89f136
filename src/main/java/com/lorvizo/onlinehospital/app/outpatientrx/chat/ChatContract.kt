/*
 * Declares the screen callbacks that ChatPresenter drives: loading, patient detail, end result and
 * closing.
 */
package com.lorvizo.onlinehospital.app.outpatientrx.chat

import android.app.Activity
import com.lorvizo.onlinehospital.data.bean.KymzPatientDetailBean

interface ChatContract {

    interface ChatView {

        /**
         * Receives null when the detail request fails.
         */
        fun setKymzPatientDetailBean(kymzPatientDetailBean: KymzPatientDetailBean?)

        fun refreshContent()

        fun showEndResult(status: String, msg: String)

        fun close()

        fun showLoading5()

        fun hideLoading()

        fun getActivity2(): Activity
    }
}

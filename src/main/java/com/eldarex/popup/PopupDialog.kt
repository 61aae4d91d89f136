package com.eldarex.popup

import android.app.Activity
import com.eldarex.ads.AdListener
import com.eldarex.ads.InterstitialDialog
import com.eldarex.http.AdApi
import com.eldarex.http.data.AdData
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback

/**
 * The popup ad: show() fetches the alert ads and shows the first one that has an image in an
 * InterstitialDialog. Every way it ends reaches the callback once: the ad's link, its close
 * button, or a failure (no ad, a server error or a network error).
 */
class PopupDialog(private val activity: Activity, private val callback: PopupDialogCallback) {

    private val httpService: AdApi by lazy { AdApi() }

    private var dialog: InterstitialDialog? = null

    fun show() {
        httpService.fetchAlertList(object : RetrofitCallback<HttpResponse<List<AdData>>>() {
            override fun onRequestEnd() {}

            override fun onSuccess(response: HttpResponse<List<AdData>>) {
                val ad = response.data?.firstOrNull { !it.image_url.isNullOrEmpty() }
                if (ad == null || activity.isFinishing) {
                    callback.onFailure("no ad")
                    return
                }
                dialog = InterstitialDialog(activity, ad, object : AdListener {
                    override fun onAdClicked(url: String?) = callback.onSuccess(url)
                    override fun onAdClosed() = callback.onDismissed()
                    override fun onAdFailed(message: String?) = callback.onFailure(message)
                })
                dialog?.show()
            }

            override fun isResponseErrorHandled(response: HttpResponse<List<AdData>>): Boolean {
                callback.onFailure(response.msg)
                return true
            }

            override fun isThrowableHandled(t: Throwable): Boolean {
                callback.onFailure(t.message)
                return true
            }
        })
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}

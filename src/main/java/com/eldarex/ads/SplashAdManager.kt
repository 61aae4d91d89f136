/*
 * Shows a full-window splash ad over an Activity with a skip countdown. loadSplashAds fills the ad
 * list from the SharedPrefs cache and then from the server, and show picks the first ad inside its
 * time window or reports onAdFailed. showSplash replaces the window content with the ad layout and
 * starts the countdown. When the countdown ends it calls onAdClosed; a skip calls onAdFailed with
 * an empty message, and a click calls onAdClicked. Skip and click both stop the timer, so
 * onAdClosed does not follow them.
 */
package com.eldarex.ads

import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.eldarex.http.AdApi
import com.eldarex.http.data.AdData
import com.eldarex.link.DrawableImageTarget
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.perfectdoctor.R
import java.util.Date

class SplashAdManager(
    private val context: Activity,
    private val listener: AdListener
) {

    private val httpService: AdApi by lazy { AdApi() }

    /**
     * Non-null only while a countdown runs; destroy and both finish paths reset it to null.
     */
    private var countDownTimer: CountDownTimer? = null
    private var decorView: ViewGroup? = null
    private var list = emptyList<AdData>()

    fun startCountdown(textView: TextView, second: Int, finish: () -> Unit) {
        // A second call while a countdown runs does nothing, so finish cannot be scheduled twice.
        if (countDownTimer != null) return
        textView.text = "跳过${second}s"
        countDownTimer = object : CountDownTimer((second * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining whole seconds plus one: 4300 ms left gives 5, matching the starting
                // label when second is 5.
                var index: Long = millisUntilFinished / 1000 + 1L
                if (index.toInt() == 0 && countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    finish()
                }
                textView.text = "跳过${index}s"
            }

            override fun onFinish() {
                // The null check lets finish run at most once per countdown.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    finish()
                }
            }
        }
        countDownTimer?.start()
    }

    private fun showSplash(model: AdData) {
        // Without a ViewGroup decor view there is nowhere to add the ad, so the host is told it
        // failed.
        if (!(context.window.decorView is ViewGroup)) {
            listener.onAdFailed("")
            return
        }
        decorView = context.window.decorView as ViewGroup
        // This clears everything in the window, so the Activity's own views are gone while the ad
        // shows, and destroy does not restore them.
        decorView?.removeAllViews()
        val adContentView = LayoutInflater.from(context).inflate(R.layout.splash_ad_layout, null)
        val clClose = adContentView.findViewById<TextView>(R.id.tv_close)
        val ivImage = adContentView.findViewById<ImageView>(R.id.iv_image)
        val tvClick = adContentView.findViewById<TextView>(R.id.tv_click)

        Glide.with(context).load(model.image_url).into(DrawableImageTarget(ivImage))

        decorView?.addView(adContentView)
        var seconds = 5
        // view_time sets the countdown in seconds, so "3" gives a three-second countdown; a
        // missing or non-numeric value falls back to 5.
        model.view_time?.let {
            seconds = it.toIntOrNull() ?: 5
        }
        startCountdown(clClose, seconds ) {
            listener.onAdClosed()
        }
        // Skipping reports onAdFailed with an empty message and stops the countdown, so that
        // onAdClosed does not follow the skip.
        clClose.setNoFastClickListener {
            destroy()
            listener.onAdFailed("")
        }
        model.jump_url?.let {
            if (!it.isBlank()) {
                tvClick.visibility = View.VISIBLE
                tvClick.setOnClickListener {
                    // destroy runs after onAdClicked, so the countdown cannot also call
                    // onAdClosed.
                    listener.onAdClicked(model.jump_url)
                    destroy()
                    model.id?.let {
                        sendClick(it)
                    }

                }
            }
        }
    }

    fun show() {
        val currentTime = Date().time / 1000
        // Filters by time window only, in epoch seconds, and unlike the interstitial there is no
        // show cap. An empty list, or one where every ad is out of its window, reports failure.
        val data = list?.filter {
            return@filter (it.valid_start_time?.toLongOrNull() ?: 0) < currentTime &&
                    (it.valid_end_time?.toLongOrNull() ?: 0) > currentTime

        }
        if (data?.isNotEmpty() == true) {
            val model = data[0]
            showSplash(model)
            model.id?.let {
                sendShow(it)
            }
        } else {
            listener.onAdFailed("")
        }
    }

    /**
     * This only stops the countdown; the ad view stays in the window.
     */
    fun destroy() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    private class SplashAdListTypeToken : TypeToken<List<AdData>>()

    fun loadSplashAds() {
        val adString: String = SharedPrefs.getInstance(MSApplication.mContext).getStringData("splash_ad", "")
        /**
         * The cached list is used at once, so show can work before the request returns; a null
         * result leaves list as it was.
         */
        val listLocal: List<AdData>? = GsonFactory.getSingletonGson().fromJson<List<AdData>>(adString, SplashAdListTypeToken().type)
        listLocal?.let { list = it }
        httpService.fetchAdList(object : RetrofitCallback<HttpResponse<List<AdData>>>() {
            override fun onRequestEnd() {}
            // Request failures are swallowed, and the cached list stays in use.
            override fun isThrowableHandled(throwable: Throwable): Boolean = true
            override fun isResponseErrorHandled(response: HttpResponse<List<AdData>>): Boolean = super.isResponseErrorHandled(response)

            override fun onSuccess(response: HttpResponse<List<AdData>>) {
                (response.data as List<AdData>?)?.let {
                    list = it
                    SharedPrefs.getInstance(MSApplication.mContext).setStringData("splash_ad", GsonFactory.getSingletonGson().toJson(list))
                }
            }
        })
    }

    private class SplashClickCallback : RetrofitCallback<HttpResponse<Any>>() {
        override fun onRequestEnd() {}
        override fun onSuccess(response: HttpResponse<Any>?) {}
    }

    private class SplashShowCallback : RetrofitCallback<HttpResponse<Any>>() {
        override fun onRequestEnd() {}
        override fun onSuccess(response: HttpResponse<Any>?) {}
    }

    private fun sendClick(adId: String) {
        val callback = SplashClickCallback()
        httpService.reportClick(adId, callback)
    }

    private fun sendShow(adId: String) {
        val callback = SplashShowCallback()
        httpService.reportView(adId, callback)
    }

}

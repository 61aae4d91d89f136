/*
 * Shows the order-pool answering rules in a bottom popup. A WebView loads the rules page, and
 * shouldShowRules decides whether the popup opens in forced-read mode or in plain view mode. In
 * forced-read mode the close icon is hidden and the confirm button counts down from 5 seconds. The
 * countdown runs through messageHandler, which calls setSureBtn again once a second with the
 * seconds left. Each time the popup is built it writes today's date under a key made from the
 * doctor id, and shouldShowRules reads that key back, so shouldShowRules must set doctorId before
 * setupContent writes it.
 */
package com.lorvizo.onlinehospital.app.interrogation.orderpool

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.ruffian.library.widget.RTextView
import debug.log.Logger
import java.util.Calendar

class OrderPoolAnswerRulePopWin(context: Context) : BottomPopupView(context) {

    lateinit var webView: WebView
    lateinit var tvTitle: TextView
    lateinit var tvSure: RTextView
    lateinit var layoutBottom: View
    lateinit var ivClose: ImageView

    /**
     * Bound to the main looper so it can update tvSure. Each message's what field carries the
     * seconds still left, which setSureBtn shows and counts down.
     */
    private val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            setSureBtn(what)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_order_pool_answer_rule

    override fun onCreate() {
        super.onCreate()
        webView = this.findViewById(R.id.web_view)
        tvTitle = this.findViewById(R.id.tv_title)
        tvSure = this.findViewById(R.id.tv_sure)
        ivClose = this.findViewById(R.id.iv_close)
        layoutBottom = this.findViewById(R.id.layout_bottom)
        // setupContent uses every view looked up above, so it must run after them.
        setupContent()
    }

    private fun setupContent() {

        webView.settings.loadWithOverviewMode = false
        // 不显示webview缩放按钮
        webView.settings.builtInZoomControls = false
        // 设置不可放大缩小
        webView.settings.setSupportZoom(false)

        webView.settings.setUseWideViewPort(true)
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.displayZoomControls = false
        webView.settings.allowFileAccess = true
        webView.settings.javaScriptEnabled = true
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.lightTouchEnabled = true // 激活链接点
        webView.settings.setAppCacheEnabled(true) // 缓存
        webView.settings.setDatabaseEnabled(true)
        webView.settings.setGeolocationEnabled(true)
        webView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        // The rules page is loaded in both modes; only the title, close icon and bottom bar differ
        // between them.
        webView.loadUrl(ApiUrls.ANSWER_RULES_URL)

        if (shouldShowRules(context)) {
            tvTitle.text = "请阅读答题规则"
            ivClose.visibility = View.GONE
            layoutBottom.visibility = View.VISIBLE
            // Starts the countdown at 5. The button reads 5, 4, 3, 2 and 1 seconds at one-second
            // steps, and at 0 it turns blue and reads 我知道了.
            setSureBtn(5)
        } else {
            tvTitle.text = "答题规则"
            ivClose.visibility = View.VISIBLE
            layoutBottom.visibility = View.GONE
        }

        ivClose.setOnClickListener { view -> onCloseClick(view) }
        tvSure.setOnClickListener { view -> onSureClick(view) }

        // 保存本地
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is zero-based, so the third month is stored as 2. shouldShowRules builds
        // its comparison string the same way, so the two strings match. doctorId is the value set
        // by the shouldShowRules call above; without that call first, this lateinit read would
        // throw.
        SharedPrefs.getInstance(context).setStringData(READ_TIME_KEY + doctorId, "$year-$month-$day")
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSureClick(view: View) {
        dismiss()
    }

    /**
     * time is the number of seconds left. While it is positive, this queues one message carrying
     * time - 1 a second later, so the chain stops by itself once it reaches 0.
     */
    private fun setSureBtn(time: Int) {
        if (time > 0) {
            tvSure.isClickable = (false)
            tvSure.helper.setBackgroundColorNormal(ColorPalette.BorderLight)
            tvSure.text = "请仔细阅读，还剩：" + time + "秒"
            messageHandler.sendEmptyMessageDelayed(time - 1, 1000)
        } else {
            tvSure.isClickable = (true)
            tvSure.helper.setBackgroundColorNormal(ColorPalette.PrimaryBlue)
            tvSure.text = "我知道了"
        }
    }

    companion object {
        const val READ_TIME_KEY = "last_read_time"
        /**
         * Shared by all instances and filled only by shouldShowRules.
         */
        private lateinit var doctorId: String
        /**
         * Returns true when nothing is stored for this doctor. Otherwise it returns true only on
         * the 15th day of a month, and only if the stored string is not today's. For example, if
         * today is the 15th and the stored value is from the 3rd, it returns true; if the stored
         * value is already today's, it returns false; on any other day it returns false.
         */
        fun shouldShowRules(context: Context): Boolean {
            doctorId = user().doctor_id //获取医生的id
            val preferenceStore = SharedPrefs.getInstance(context)
            //上次打开时间
            val lastReadTime = preferenceStore.getStringData(READ_TIME_KEY + doctorId, "")
            val calendar = Calendar.getInstance()
            val currentYear = calendar[Calendar.YEAR]
            val currentMonth = calendar[Calendar.MONTH]
            val currentDay = calendar[Calendar.DAY_OF_MONTH]
            Logger.d("vTag lastReadTime = $lastReadTime $currentYear-$currentMonth-$currentDay")
            try {
                if (!TextUtils.isEmpty(lastReadTime)) {
                    if (currentDay == 15) {
                        return lastReadTime != "$currentYear-$currentMonth-$currentDay"
                    }
                    return false
                }
            } catch (e: java.lang.Exception) {
            }
            // Reached only when no read time is stored for this doctor.
            return true

        }
    }
}

/*
 * Hosts the company zone web page in a WebView and links it to native navigation. createView
 * inflates the binding once. initViews then registers for EventBus, applies settings and the
 * navigation client, attaches the JavaScript bridge and loads the page. Navigations and bridge
 * callbacks both go to WebUrlRouter, and refresh events reload the page. onDestroy tears down the
 * bridge, the WebView and the EventBus registration.
 */
package com.lorvizo.onlinehospital.app.zone

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.JsCallbackBridge
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.FragmentCompanZoneBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.StatusBarHelper
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.WebUrlRouter
import debug.log.Logger
import de.greenrobot.event.EventBus
import java.lang.ref.WeakReference

class CompanyZoneFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): CompanyZoneFragment {
            return CompanyZoneFragment()
        }
    }

    private var binding: FragmentCompanZoneBinding? = null
    /**
     * This throws if read before createView; binding is never cleared, so it stays usable in
     * onDestroy.
     */
    private val requireBinding get() = binding!!

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating only when empty means a recreated view reuses the same binding and WebView, so
        // the loaded page is kept.
        if (binding == null) {
            binding = FragmentCompanZoneBinding.inflate(inflater, container, false)
        }
        return requireBinding.root
    }

    override fun initViews(view: View?) {

        EventBus.getDefault().register(this)
        StatusBarUtil.addStatusBarPadding(context,requireBinding.zoneWebView);
        configureWebSettings()
        setupWebViewClient()
        // The handler holds the fragment weakly, so the bridge registered with the WebView does
        // not keep a destroyed fragment alive.
        requireBinding.zoneWebView.addJavascriptInterface(JsCallbackBridge(JsCallbackHandler(this)), "AndroidDelegate")

        // 加载 URL
        val url: String = ApiUrls.COMPANY_ZONE_URL + "?loginkey=" + UserPrefs.getInstance(MSApplication.mContext).loginKey + "&scene=app"
        requireBinding.zoneWebView.loadUrl(url)
    }
    private fun configureWebSettings() {
        // This is read before the block below overwrites it, so the default agent string is kept
        // after the app tag.
        val userAgent = "doctor_v7.5.60 " + requireBinding.zoneWebView.settings.userAgentString
        with(requireBinding.zoneWebView.settings) {
            builtInZoomControls = false // 去掉缩放按钮
            setSupportZoom(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            displayZoomControls = false
            allowFileAccess = true
            javaScriptEnabled = true
            pluginState = WebSettings.PluginState.ON
            setLightTouchEnabled(true)
            setAppCacheEnabled(true)
            databaseEnabled = true
            setGeolocationEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            this.userAgentString = userAgent
        }
    }

    private fun setupWebViewClient() {
        requireBinding.zoneWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                Logger.d("----shouldOverrideUrlLoading---${url}")
                // An empty url is consumed without loading anything.
                if (url.isEmpty()) return true

                // 先尝试统一路由
                if (WebUrlRouter.handleUrl(requireActivity() as BaseActivity, requireBinding.zoneWebView, url)) {
                    return true
                }

                // The default request overload forwards to the String overload below, which
                // returns true, so urls the router leaves are not loaded either.
                return super.shouldOverrideUrlLoading(view, request)
            }

            @Deprecated("Deprecated in WebViewClient")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Logger.d("----shouldOverrideUrlLoading---${url}")
                return true
            }
        }
    }

    private fun jsCallback(jsStr: String) {
        Logger.d("vTag2 jsCallback => $jsStr")
        val baseAct = requireActivity() as BaseActivity
        // 统一在这里处理（例如：应用内跳转、WebView 加载等）
        WebUrlRouter.handleUrl(baseAct, requireBinding.zoneWebView, jsStr)
    }


    override fun onResume() {
        // The status bar colour is reapplied on every resume.
        activity?.let { StatusBarHelper.setStatusBar(it, R.color.color_ffffff, true) }
        super.onResume()
        requireBinding.zoneWebView.onResume();
        // resumeTimers is process-wide, so it restarts JavaScript timers for every WebView, not
        // only this one.
        requireBinding.zoneWebView.resumeTimers();
    }

    fun onLazyLoad() {}


    fun onEventMainThread(re: RefreshEvent) {
        // Any other event type is ignored.
        when (re.type) {
            RefreshEvent.TYPE_REFRESH_MAIN_ZONE_TAB -> {
                requireBinding.zoneWebView.reload()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bridge is detached before the WebView is destroyed. Both steps run after
        // super.onDestroy, while binding still holds the view.
        requireBinding.zoneWebView.removeJavascriptInterface("AndroidDelegate");
        requireBinding.zoneWebView.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handler() binds to the Looper of the thread that constructs it, which is the one running
     * initViews, so jsCallback runs on that thread. A message that arrives after the fragment has
     * been collected is dropped.
     */
    class JsCallbackHandler(fragment: CompanyZoneFragment) : Handler() {
        var fragmentRef: WeakReference<CompanyZoneFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            fragmentRef.get()?.jsCallback(msg.obj.toString())
        }
    }

}

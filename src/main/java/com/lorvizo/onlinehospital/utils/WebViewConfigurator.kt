/*
 * Applies one fixed set of WebSettings to a WebView and then makes the view non-focusable. It sets
 * mixed content to compatibility mode from Lollipop on and turns zoom off. File access is on, but
 * access from file URLs is off. It also enables a wide viewport with overview fit, JavaScript with
 * automatic window opening, database, app cache and geolocation.
 */
package com.lorvizo.onlinehospital.utils

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewConfigurator {

    fun configure(webView: WebView) {
        // The suppression covers the deprecated setters used inside this block.
        @Suppress("DEPRECATION")
        webView.settings.apply {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            //允许加载WebView中的资源
            setBuiltInZoomControls(false)
            setSupportZoom(false)
            // Universal access and file-to-file access from file URLs stay off, even though
            // general file access is enabled below.
            setAllowUniversalAccessFromFileURLs(false)
            setAllowFileAccess(true)
            setAllowFileAccessFromFileURLs(false)
            //设置网页内容自适应屏幕大小
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true//支持通过js打开新的窗口
            setDisplayZoomControls(false)
            setAllowFileAccess(true)
            setJavaScriptEnabled(true)
            setPluginState(WebSettings.PluginState.ON)
            setLightTouchEnabled(true)
            // Text zoom is fixed at 100 percent, so page text does not follow the system font
            // scale.
            setTextZoom(100)
            setAppCacheEnabled(true)
            setDatabaseEnabled(true)
            setGeolocationEnabled(true)
        }
        webView.isFocusable = false

        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.GINGERBREAD_MR1..Build.VERSION_CODES.JELLY_BEAN) {
        } else {
        }
    }
}

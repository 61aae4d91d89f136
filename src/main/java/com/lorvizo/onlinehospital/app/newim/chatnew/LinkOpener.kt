/*
 * Callable taking a Boolean that opens the message's custom link in the in-app web view.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.ui.WebViewActivity

class LinkOpener(
    private val info: MessageInfo,
    private val controller: ChatPageController
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        openLink(p1)
    }

    fun openLink(isSelf:Boolean) {
        val link = info.customInfo?.link
        // A null or empty link opens nothing.
        if (link.isNullOrEmpty()) return
        WebViewActivity.startWithUrl(controller.activity, link)
    }
}

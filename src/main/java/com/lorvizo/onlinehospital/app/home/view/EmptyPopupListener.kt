/*
 * Popup callback whose onDismiss does nothing, so dismissing triggers no extra work.
 */
package com.lorvizo.onlinehospital.app.home.view

import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView

class EmptyPopupListener internal constructor() : SimpleCallback() {
    override fun onDismiss(basePopupView: BasePopupView) {
    }
}

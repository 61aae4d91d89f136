package com.lorvizo.onlinehospital.app.home.view

import com.lxj.xpopup.c.i
import com.lxj.xpopup.core.BasePopupView

class EmptyPopupListener internal constructor() : i() {
    /**
     * Receives the popup view and ignores it; nothing happens here.
     */
    override fun g(basePopupView: BasePopupView) {
    }
}

package com.pelvetix.floatingx

import com.pelvetix.floatingx.assist.helper.AppHelper
import com.pelvetix.floatingx.control.FxAppControl

/**
 * The app-wide floating window: init installs it with its settings, control shows, hides and
 * updates it over whichever activity is in front.
 */
object FloatingX {

    private var control: FxAppControl? = null

    @JvmStatic
    fun init(helper: AppHelper) {
        control?.hide()
        control = FxAppControl(helper)
    }

    /** the installed window's control; init must have run */
    @JvmStatic
    fun control(): FxAppControl = control ?: throw IllegalStateException("FloatingX has not been initialised")
}

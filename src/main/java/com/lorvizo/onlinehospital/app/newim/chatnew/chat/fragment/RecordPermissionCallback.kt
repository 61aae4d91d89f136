/*
 * Stores the outcome of a recording permission request in the shared BooleanRef, setting true on
 * grant and false otherwise. Each refusal, including never-ask-again, first shows the 录音 denied
 * tip.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.PermissionUtils
import kotlin.jvm.internal.Ref

class RecordPermissionCallback (val granted: Ref.BooleanRef, val chatFragment: ChatFragment) : TitleBarHelper.PermissionCallback() {
    override fun onGranted() {
        granted.element = true
    }

    override fun onDenied() {
        PermissionUtils.showPermissionDeniedTip(
            chatFragment.activity,
            "录音"
        )
        granted.element = false
    }

    override fun onNeverAskAgain(): Boolean {
        PermissionUtils.showPermissionDeniedTip(
            chatFragment.activity,
            "录音"
        )
        granted.element = false
        // Returns true after the tip is shown and the flag is set to false.
        return true
    }
}

/*
 * Writes the result of a recording permission request into the shared BooleanRef. It stores true
 * on grant and false on denial or never-ask-again. Both refusal paths also show the denied tip
 * with the 录音 label.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.PermissionUtils
import kotlin.jvm.internal.Ref

class PermissionRecordCallback (val granted: Ref.BooleanRef, val chatFragment: ChatFragment) : TitleBarHelper.PermissionCallback() {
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
        // Returns true only after the tip is shown and the flag is cleared.
        return true
    }
}

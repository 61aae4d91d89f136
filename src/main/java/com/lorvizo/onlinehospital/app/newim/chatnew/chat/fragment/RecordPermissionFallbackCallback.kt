/*
 * Behaves like RecordPermissionCallback: sets the shared flag true on grant, or false after a
 * PermissionUtils notice on denial or permanent denial.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.ui.TitleBarHelper.PermissionCallback
import com.lorvizo.onlinehospital.utils.PermissionUtils
import kotlin.jvm.internal.Ref

internal class RecordPermissionFallbackCallback(
    private val granted: Ref.BooleanRef,
    private val fragment: ChatFragment,
) : PermissionCallback() {
    override fun onGranted() {
        granted.element = true
    }

    override fun onDenied() {
        PermissionUtils.showPermissionDenied(fragment.activity, "录音")
        granted.element = false
    }

    override fun onNeverAskAgain(): Boolean {
        PermissionUtils.showPermissionDenied(fragment.activity, "录音")
        granted.element = false
        // Returns true once the denial notice has been shown.
        return true
    }
}

/*
 * Writes the recording-permission result into a Ref.BooleanRef shared with the creator. A grant
 * sets it true, while a denial or permanent denial sets it false after showing a PermissionUtils
 * notice.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.ui.TitleBarHelper.PermissionCallback
import com.lorvizo.onlinehospital.utils.PermissionUtils
import kotlin.jvm.internal.Ref

internal class RecordPermissionCallback(
    private val granted: Ref.BooleanRef,
    private val fragment: ChatFragment,
) : PermissionCallback() {
    override fun onGranted() {
        granted.element = true
    }

    override fun onDenied() {
        // 用户拒绝权限，显示提示
        PermissionUtils.showPermissionDenied(fragment.activity, "录音")
        granted.element = false
    }

    override fun onNeverAskAgain(): Boolean {
        // 权限被永久拒绝，显示提示
        PermissionUtils.showPermissionDenied(fragment.activity, "录音")
        granted.element = false
        // Returns true after showing its own notice.
        return true
    }
}

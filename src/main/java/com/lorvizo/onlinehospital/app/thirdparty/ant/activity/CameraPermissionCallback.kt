/*
 * Handles the result of a camera permission request made from the chat room. When permission is
 * granted, it closes the picker dialog and has the activity's image helper save an image. When it
 * is denied, it shows a tip for taking photos.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils

/**
 * 相机权限回调
 */
internal class CameraPermissionCallback(private val activity: AntChatRoomActivity) :
    TitleBarHelper.PermissionCallback() {

    override fun onGranted() {
        ImagePickerUtils.dismissPickerDialog()
        activity.imageHelper.saveImage()
    }

    override fun onDenied() {
        PermissionUtils.showPermissionTip(activity, "拍照")
    }

    override fun onNeverAskAgain(): Boolean {
        // This shows the same tip as a plain denial, so both refusal paths look the same to the
        // user, and the method then returns true.
        PermissionUtils.showPermissionTip(activity, "拍照")
        return true
    }
}

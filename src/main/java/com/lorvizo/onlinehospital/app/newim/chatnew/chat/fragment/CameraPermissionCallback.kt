/*
 * Handles the result of a camera permission request from the chat fragment. A grant closes the
 * image picker dialog before the fragment's helper saves an image. Denial and never-ask-again both
 * show the same denied tip with the 拍照 label.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.ImagePickerUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils

class CameraPermissionCallback (val chatFragment: ChatFragment) : TitleBarHelper.PermissionCallback() {
    override fun onGranted() {
        ImagePickerUtils.dismissPickerDialog();
        chatFragment.helper.saveImage()
    }

    override fun onNeverAskAgain(): Boolean {
        PermissionUtils.showPermissionDeniedTip(
            chatFragment.activity,
            "拍照"
        )
        return true
    }

    override fun onDenied() {
        PermissionUtils.showPermissionDeniedTip(
            chatFragment.activity,
            "拍照"
        )
    }
}

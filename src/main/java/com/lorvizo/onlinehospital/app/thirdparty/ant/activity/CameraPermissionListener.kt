/*
 * Camera permission callback: on grant it closes the picker dialog and opens the activity's
 * camera, and on denial or never-ask-again it shows a photo-taking permission tip.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.ImagePickerDialogs
import com.lorvizo.onlinehospital.utils.PermissionUtils

/**
 * 拍照权限回调
 */
internal class CameraPermissionListener(
    private val activity: AntChatRoomActivity
) : TitleBarHelper.PermissionCallback() {
    override fun onGranted() {
        // 先关闭选择弹窗，再打开相机
        ImagePickerDialogs.cancelDialog()
        activity.getPhotoPicker().openCamera()
    }

    override fun onNeverAskAgain(): Boolean {
        PermissionUtils.showPermissionTip(activity, "拍照")
        return true
    }

    /**
     * A plain denial shows the same tip as never-ask-again.
     */
    override fun onDenied() {
        PermissionUtils.showPermissionTip(activity, "拍照")
    }
}

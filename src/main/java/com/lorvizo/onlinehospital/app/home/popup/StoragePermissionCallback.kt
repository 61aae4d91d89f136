/*
 * Handles the storage permission result for one rendered pennant image. On grant it saves the held
 * bitmap under the given name through ImageSaver. On denial, or when the user has chosen never to
 * be asked again, it shows the storage-denied tip.
 */
package com.lorvizo.onlinehospital.app.home.popup

import android.graphics.Bitmap
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils

class StoragePermissionCallback(
        private val activity: BaseActivity,
        private val bitmap: Bitmap,
        private val imageName: String
) : TitleBarHelper.PermissionCallback() {

    override fun onGranted() {
        ImageSaver.save(activity, bitmap, imageName)
    }

    override fun onDenied() {
        PermissionUtils.showDeniedTip(activity, "储存空间")
    }

    override fun onNeverAskAgain(): Boolean {
        PermissionUtils.showDeniedTip(activity, "储存空间")
        return true
    }
}

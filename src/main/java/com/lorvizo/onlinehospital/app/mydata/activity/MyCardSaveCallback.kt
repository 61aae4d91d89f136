/*
 * Permission callback that saves the given bitmap under fileName with ImageSaver once permission
 * is granted. When the request is denied or set to never ask again, it shows PermissionUtils'
 * storage rationale instead. MyCardActivity passes a bitmap it has already rendered, so the saved
 * image shows the card as it was when the user tapped save.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.graphics.Bitmap
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils

class MyCardSaveCallback(
    private val activity: MyCardActivity,
    private val bitmap: Bitmap,
    private val fileName: String
) : TitleBarHelper.PermissionCallback() {
    override fun onGranted() {
        ImageSaver.saveImage(activity, bitmap, fileName)
    }

    override fun onNeverAskAgain(): Boolean {
        PermissionUtils.showStorageRationale(activity, "储存空间")
        return true
    }

    override fun onDenied() {
        PermissionUtils.showStorageRationale(activity, "储存空间")
    }
}

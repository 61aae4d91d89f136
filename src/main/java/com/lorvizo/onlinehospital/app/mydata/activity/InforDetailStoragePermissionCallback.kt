/*
 * Permission callback that starts the activity's download of imageUrl once permission is granted;
 * only onGranted is overridden here.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import com.lorvizo.onlinehospital.ui.TitleBarHelper

class InforDetailStoragePermissionCallback(
    private val activity: InforDetailActivity,
    private val imageUrl: String
) : TitleBarHelper.PermissionCallback() {
    override fun onGranted() {
        activity.downloadImage(imageUrl)
    }
}

/*
 * When invoked, asks the activity for external storage write and read permissions, passing a
 * callback that downloads imageUrl once they are granted.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.Manifest

private class InforDetailStoragePermissionAction(
    private val activity: InforDetailActivity,
    private val imageUrl: String
) : () -> Unit {
    override fun invoke() = requestStoragePermission()

    private fun requestStoragePermission() {
        // Both permissions go in one request, and the callback carries the same activity and
        // imageUrl.
        activity.requestPermission(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            InforDetailStoragePermissionCallback(activity, imageUrl)
        )
    }
}

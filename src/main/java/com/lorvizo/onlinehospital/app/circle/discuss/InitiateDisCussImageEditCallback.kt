/*
 * Sends a non-empty image path to IMGEditActivity as the IMAGE_URI extra, launched through the
 * activity's imageEditLauncher so its result returns there; null or empty paths do nothing.
 */
package com.lorvizo.onlinehospital.app.circle.discuss

import android.content.Intent
import android.text.TextUtils
import me.kareluo.imaging.IMGEditActivity

internal class InitiateDisCussImageEditCallback(private val activity: InitiateDisCussActivity) : ImagePathCallback {
    override fun onImagePath(path: String?) {
        if (!TextUtils.isEmpty(path)) {
            val intent = Intent(activity, IMGEditActivity::class.java)
            intent.putExtra("IMAGE_URI", path)
            activity.imageEditLauncher.launch(intent)
        }
    }
}

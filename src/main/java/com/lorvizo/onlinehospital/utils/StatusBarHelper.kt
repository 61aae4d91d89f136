/*
 * Colors the status bar and switches its icon style on API 23 and above; on older versions the
 * call does nothing.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarHelper {
    // 设置状态栏颜色，并按 lightIcon 开关 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    fun setStatusBar(activity: Activity, color: Int, lightIcon: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            window.statusBarColor = activity.getColor(color)
            val systemUiVisibility = window.decorView.systemUiVisibility
            val newSystemUiVisibility = if (lightIcon) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clearing only the light flag with the inverted mask keeps every other system UI
                // flag already set on the decor view.
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.decorView.systemUiVisibility = newSystemUiVisibility
        }
    }

}

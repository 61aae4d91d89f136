/*
 * Shows whether the app holds location, storage, camera, microphone and floating-window
 * permission. A button opens the system app details page, where the user can change them. The
 * labels are refreshed in onResume, so coming back from that page shows the new state without
 * reopening this screen. Each granted row is labelled as enabled in the hint color, and each
 * missing one as not enabled in the primary text color.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.lorvizo.onlinehospital.utils.PermissionUtils

class SystemPermissionActivity : BaseActivity() {

    /**
     * Delegated view lookups; they are first read in onCreate's click wiring and in onResume, both
     * after setContentLayoutRes has set the layout.
     */
    private val locationTv: TextView by findViewLazily(R.id.location_tv)
    private val storageTv: TextView by findViewLazily(R.id.storage_tv)
    private val cameraTv: TextView by findViewLazily(R.id.camera_tv)
    private val microTv: TextView by findViewLazily(R.id.micro_tv)
    private val floatingTv: TextView by findViewLazily(R.id.floating_tv)
    private val jumpSystemTv: TextView by findViewLazily(R.id.jump_system_tv)

    fun onStubEvent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_system_permission)
        setTitle("系统权限管理")
        setLeftIcon(R.drawable.ic_live_play_back_back)
        setClickListeners {
            if (it.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }
        }

        jumpSystemTv.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI carrying this app's package name makes the details-settings action
            // open this app's own page.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    /**
     * Runs after onCreate and on every return to the foreground, including after the settings page
     * closes, so each row reflects the current grant.
     */
    override fun onResume() {
        super.onResume()

        val context = this
        if (PermissionUtils.hasSelfPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            locationTv.text = "已开启"
            locationTv.setTextColor(ColorPalette.TextHint)
        } else {
            locationTv.text = "未开启"
            locationTv.setTextColor(ColorPalette.TextPrimary)
        }

        // Read and write storage go into one call, so a single row shows one combined state for
        // both.
        if (PermissionUtils.hasSelfPermissions(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            storageTv.text = "已开启"
            storageTv.setTextColor(ColorPalette.TextHint)
        } else {
            storageTv.text = "未开启"
            storageTv.setTextColor(ColorPalette.TextPrimary)
        }

        if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.CAMERA)) {
            cameraTv.text = "已开启"
            cameraTv.setTextColor(ColorPalette.TextHint)
        } else {
            cameraTv.text = "未开启"
            cameraTv.setTextColor(ColorPalette.TextPrimary)
        }

        if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.RECORD_AUDIO)) {
            microTv.text = "已开启"
            microTv.setTextColor(ColorPalette.TextHint)
        } else {
            microTv.text = "未开启"
            microTv.setTextColor(ColorPalette.TextPrimary)
        }

        // Overlay permission has its own helper instead of hasSelfPermissions, which the other
        // rows use with manifest permission names.
        if (PermissionUtils.hasFloatingPermission(context)) {
            floatingTv.text = "已开启"
            floatingTv.setTextColor(ColorPalette.TextHint)
        } else {
            floatingTv.text = "未开启"
            floatingTv.setTextColor(ColorPalette.TextPrimary)
        }
    }
}

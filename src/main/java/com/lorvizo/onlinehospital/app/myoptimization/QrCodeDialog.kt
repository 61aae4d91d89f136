/*
 * Shows a non-cancelable dialog with a text and an optional QR code image, and lets the user save
 * the dialog's content area as an image once storage permission is granted. show builds the dialog
 * and wires the close and save buttons. The save button posts saveQrCode, which draws
 * contentLayout into a bitmap and asks a BaseActivity for permission. StoragePermissionCallback
 * then writes the image, dismisses the dialog and clears the shared isShowing flag. Each show call
 * replaces dialog and binding, so saving always works on the dialog shown last.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.bertsir.zbar.utils.QRUtils
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogDownlaodQrcodeBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper.PermissionCallback
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.selrero.emojifaceview.utils.DisplayUtils

/**
 * Holds one shared dialog and binding, so isShowing turns away a second show call until the
 * current one is closed or its activity is destroyed.
 */
object QrCodeDialog {
    private var isShowing = false
    private var dialog: Dialog? = null
    private lateinit var binding: DialogDownlaodQrcodeBinding
    fun show(activity: Activity, content: String, qrContent: String?, photoName: String): Dialog? {
        // When the previous dialog has no owner activity, the comparison with false fails and a
        // new dialog is built even while isShowing is true.
        if (isShowing && dialog?.ownerActivity?.isDestroyed == false) {
            return null
        }
        isShowing = true
        // This replaces the shared dialog, and binding is reassigned just below, so older dialogs
        // lose their link to this object.
        dialog = Dialog(activity, R.style.CustomDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_downlaod_qrcode, null, false)
        dialog?.run {
            setContentView(view)
            binding = DialogDownlaodQrcodeBinding.bind(view)
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // Because back press and outside touch no longer cancel, this listener runs only when
            // cancel() is called in code; it still clears the flag so later show calls are not
            // blocked.
            setOnCancelListener {
                this@QrCodeDialog.isShowing = false
                dismiss()
            }

            if (window != null) {
                val layoutParams = window!!.attributes
                layoutParams.run {
                    // The width is the screen width minus 24 dip on each call; for example, a 1080
                    // px screen with dip2px giving 72 yields a 1008 px dialog.
                    width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dip2px(24f)
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    window!!.attributes = layoutParams
                }
            }

            binding.contentText.text = content
            // A null qrContent leaves picImage as the layout defines it.
            qrContent?.let {
                val qrCodeBitmap = QRUtils.getInstance().createQRCode(it)
                Glide.with(activity).load(qrCodeBitmap).into(binding.picImage)
            }

            binding.closeIcon.setOnClickListener {
                this@QrCodeDialog.isShowing = false
                dismiss()
            }

            binding.saveText.setOnClickListener {
                // Posting defers the capture to a later main-thread message instead of drawing
                // inside the click handler.
                Handler().post {
                    saveQrCode(photoName, activity)
                }
            }
            // If the activity is finishing, the dialog is built but not shown, yet it is still
            // returned to the caller.
            if (!activity.isFinishing) {
                show()
                this@QrCodeDialog.isShowing = true
            } else {
                this@QrCodeDialog.isShowing = false
            }
        }

        return dialog
    }

    /**
     * The bitmap matches the view's current laid-out size, so a view that has not been measured
     * (width or height 0) makes createBitmap throw.
     */
    private fun captureView(view: View): Bitmap {
        val width = view.width
        val height = view.height
        val lp = view.layoutParams
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun saveQrCode(photoName: String, activity: Activity) {
        // The close button is hidden while the dialog content is drawn into the saved image
        binding.closeIcon.visibility = View.GONE
        val bitmap = captureView(binding.contentLayout)
        binding.closeIcon.visibility = View.VISIBLE
        bitmap?.let {
            // For an activity that is not a BaseActivity, nothing is requested and nothing is
            // saved.
            if (activity is BaseActivity) {
                activity.requestPermission(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    StoragePermissionCallback(activity, it, photoName)
                )
            }
        }
    }

    class StoragePermissionCallback(private val activity: Activity, private val bitmap: Bitmap, private val photoName: String) : PermissionCallback() {
        override fun onGranted() {
            ImageSaver.save(activity, bitmap, photoName)
            // This dismisses whatever dialog is current at grant time, not necessarily the one
            // that started the save.
            dialog?.dismiss()
            isShowing = false
        }

        /**
         * Shows the same storage tip as a plain denial.
         */
        override fun onNeverAskAgain(): Boolean {
            PermissionUtils.showPermissionTip(activity, "储存空间")
            return true
        }

        override fun onDenied() {
            PermissionUtils.showPermissionTip(activity, "储存空间")
        }
    }
}

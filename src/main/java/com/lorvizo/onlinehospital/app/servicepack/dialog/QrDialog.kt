/*
 * Shows a cancelable dialog with a QR image that Glide loads from qrUrl, plus a close button and a
 * save button. Saving draws the image view into a bitmap and asks the hosting BaseActivity for
 * write-external-storage permission. SaveCallback then writes the bitmap, using the dialog title
 * as the file name, and dismisses the dialog when permission is granted. If permission is denied
 * it shows a permission tip instead. The binding is assigned in onCreate before setupViews runs,
 * so the click handlers always find their views.
 */
package com.lorvizo.onlinehospital.app.servicepack.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogServicePackQrLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * context must be an Activity; saving does anything only when it is also a BaseActivity.
 */
class QrDialog(
    private val context: Activity,
    private val title: String,
    private val qrUrl: String
) : Dialog(context, R.style.CustomDialogStyle) {
    /**
     * Assigned in onCreate; any access before the dialog is created throws.
     */
    private lateinit var binding: DialogServicePackQrLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogServicePackQrLayoutBinding.inflate(layoutInflater,null,false)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setupViews()
    }

    private fun setupViews() {
        // The same drawable serves as placeholder and error image, so after a failed load, saving
        // captures that drawable.
        Glide.with(this.context).load(qrUrl).placeholder(R.drawable.ic_default_342_504).error(R.drawable.ic_default_342_504).into(binding.qrIv)

        binding.closeIv.setNoFastClickListener {
            dismiss()
        }
        binding.saveTv.setNoFastClickListener {
            saveImage(title,context)
        }
    }

    /**
     * When the activity is not a BaseActivity, no permission is requested and nothing is saved.
     */
    private fun saveImage(title:String,activity: Activity) {
        val bitmap = captureView(binding.qrIv)
        if (bitmap != null) {
            if (activity is BaseActivity) {
                activity.requestPermission(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    SaveCallback(
                        activity = activity,
                        bitmap = bitmap,
                        fileName = title,
                        dialog = this
                    )
                )
            }
        }
    }

    /**
     * Renders the view's current pixels at its laid-out size; for example, a 300×300 view gives an
     * ARGB_8888 bitmap of 4 bytes per pixel, 360,000 bytes.
     */
    private fun captureView(view: View): Bitmap? {
        val width = view.width
        val height = view.height
        val layoutParams = view.layoutParams
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Keeps the bitmap and dialog until the permission result arrives.
     */
    class SaveCallback(private val activity: Activity, private val bitmap: Bitmap, private val fileName: String, private val dialog: QrDialog) :
        TitleBarHelper.PermissionCallback() {
        /**
         * The image is saved before the dialog is dismissed.
         */
        override fun onGranted() {
            ImageSaver.saveImage(activity, bitmap, fileName)
            dialog.dismiss()
        }

        override fun onDenied() {
            PermissionUtils.showPermissionTip(activity,"储存空间")
        }

        /**
         * Shows the same tip as a plain denial and returns true.
         */
        override fun onNeverAskAgain(): Boolean {
            PermissionUtils.showPermissionTip(activity,"储存空间")
            return true
        }
    }
}

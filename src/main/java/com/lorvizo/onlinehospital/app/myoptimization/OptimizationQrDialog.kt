/*
 * Shows one dialog at a time holding a QR poster image loaded from a URL, and lets the user save
 * that poster to the gallery. The singleton keeps the current dialog and its view binding, which
 * the save path reads later and the dismiss listener clears. Saving captures the content layout
 * into a bitmap while the close icon is hidden, asks for storage permission, then writes the image
 * and dismisses the dialog.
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
import android.view.WindowManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationQRInfo
import com.lorvizo.onlinehospital.databinding.DialogOptimizationDoctorQrBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.request.loadImage
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.emojifaceview.utils.DisplayUtils

/**
 * 优选二维码展示对话框
 */
object OptimizationQrDialog {

    /**
     * Only one dialog is tracked; a new showQrDialog call cancels the previous one if it is still
     * showing.
     */
    private var dialog: Dialog? = null

    /**
     * Binding of the current dialog, read by saveQrToGallery; cleared together with dialog on
     * dismiss.
     */
    private var binding: DialogOptimizationDoctorQrBinding? = null

    /**
     * Returns null when the activity is finishing, otherwise the new dialog, which is only shown
     * if the activity is still not finishing.
     */
    fun showQrDialog(activity: Activity, bean: OptimizationQRInfo): Dialog? {
        if (activity.isFinishing) return null
        dialog?.let {
            if (it.isShowing) it.cancel()
        }
        val sells = Dialog(activity, R.style.CustomDialogStyle)
        dialog = sells
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_optimization_doctor_qr, null, false)
        sells.setContentView(view)
        val qrBinding = DialogOptimizationDoctorQrBinding.bind(view)
        this.binding = qrBinding
        // Back presses and outside touches are ignored, so the close icon and a successful save
        // are the ways out.
        sells.setCancelable(false)
        sells.setCanceledOnTouchOutside(false)
        sells.setOnCancelListener {
            sells.dismiss()
        }
        sells.setOnDismissListener {
            // A dismiss from an older dialog can arrive after a newer one has been stored, so
            // shared state is cleared only when it still belongs to this dialog.
            if (dialog === sells) {
                dialog = null
                binding = null
            }
        }
        sells.window?.apply {
            val attributes = this.attributes
            // Width is the screen width less DisplayUtils.dip2px(24f), so the dialog never spans
            // the full screen.
            attributes.width = DisplayUtils.getScreenWidth(sells.context) - DisplayUtils.dip2px(24f)
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            setAttributes(attributes)
        }
        // A null image URL is passed on as an empty string.
        loadImage(bean.imageUrl ?: "", qrBinding.ivPost)
        //保存
        qrBinding.tvSave.setNoFastClickListener {
            // The capture is deferred to a later turn of this thread's message loop instead of
            // running inside the click handler.
            Handler().post {
                // File name is the fixed prefix followed by the current time in whole seconds.
                saveQrToGallery("优选药房" + System.currentTimeMillis() / 1000, activity)
            }
        }
        //关闭弹窗
        qrBinding.ivCloseDialog.setNoFastClickListener {
            sells.dismiss()
        }
        if (!activity.isFinishing) {
            sells.show()
        }
        return dialog
    }


    private fun saveQrToGallery(orderNumber: String, context: Activity) {
        // Does nothing if the activity is not a BaseActivity or the dialog has already been
        // dismissed.
        val baseActivity = context as? BaseActivity ?: return
        val binding = this.binding ?: return
        // The close icon is hidden only for the synchronous capture so it is left out of the saved
        // image.
        binding.ivCloseDialog.visibility = View.GONE
        // The layout must already have a nonzero size, since Bitmap.createBitmap rejects a width
        // or height of zero.
        val bitmap = captureViewToBitmap(binding.layoutContent)
        binding.ivCloseDialog.visibility = View.VISIBLE
        bitmap?.let {
            baseActivity.requestPermission(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                object : TitleBarHelper.PermissionCallback() {
                    override fun onGranted() {
                        ImageSaver.saveImage(context, it, orderNumber)
                        // Dismisses whichever dialog is current once the image has been handed to
                        // ImageSaver.
                        dialog?.dismiss()
                    }

                    override fun onDenied() {
                        PermissionUtils.showPermissionDialog(context, "储存空间")
                    }

                    override fun onNeverAskAgain(): Boolean {
                        PermissionUtils.showPermissionDialog(context, "储存空间")
                        return true
                    }
                }
            )
        }
    }

    //view截图
    private fun captureViewToBitmap(view: View): Bitmap? {
        // 创建与view大小一致的Bitmap
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        // 创建Canvas绑定到Bitmap
        val canvas = Canvas(bitmap)
        // 将View的内容绘制到Canvas上，从而保存到Bitmap中
        view.draw(canvas)
        return bitmap
    }

}

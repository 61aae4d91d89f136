/*
 * Shows a full-screen, undimmed dialog with a QR code image loaded from a URL passed in its
 * arguments. Tapping the background or close icon dismisses it. Tapping the save text captures the
 * image view as a bitmap and asks the hosting BaseActivity for storage permission; on grant it
 * saves the bitmap and dismisses. Instances come from the companion's show, which also supplies
 * the URL argument.
 */
package com.lorvizo.onlinehospital.app.drug.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.databinding.DialogDoctorAddWxQrcodeBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ImageSaver
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class DoctorAddWxQrcodeDialog : DialogFragment() {

    /**
     * The binding getter force-unwraps this, so binding must only be read after onCreateView has
     * inflated it.
     */
    private var _binding: DialogDoctorAddWxQrcodeBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are inflated and wired only the first time, so a repeated onCreateView on the same
        // instance reuses the existing root.
        if (_binding == null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.setDimAmount(0f)
            _binding = DialogDoctorAddWxQrcodeBinding.inflate(layoutInflater)
            isCancelable = true
            initView()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.copyFrom(window.attributes)
            // Stretches the window to the screen size each time the dialog starts, so the root
            // view, which dismisses on tap, fills the whole screen.
            params.width = CommonUtils.getScreenWidth(requireContext())
            params.height = CommonUtils.getScreenHeight(requireContext())
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    private fun initView() {
        binding.root.setNoFastClickListener {
            dismiss()
        }
        ImageLoaderDispatcher.load(
            requireContext(), ImageOptionPresets.eduCenterOptions()
                .url(requireArguments().getString("qrcodeUrl"))
                .imageView(binding.qrcodeImage)
                .build()
        )
        binding.saveQrcodeText.setNoFastClickListener {
            // Posting defers the capture to a later pass of this thread's looper instead of
            // running it inside the click handler.
            Handler().post {
                saveQrcode()
            }
        }
        binding.ivClose.setNoFastClickListener {
            dismiss()
        }
    }

    private fun saveQrcode() {
        // Hide the save button while the QR code view is captured
        binding.saveQrcodeText.visibility = View.GONE
        val bitmap = captureView(binding.qrcodeImage)
        binding.saveQrcodeText.visibility = View.VISIBLE
        bitmap?.let {
            val activity = requireActivity() as BaseActivity
            activity.requestPermission(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), SaveQrcodePermissionCallback(
                    activity, it, this
                )
            )
        }
    }

    /**
     * On grant, saves the bitmap under a kf_qr_ name ending in the current millisecond time, so
     * saves at different moments get different names, then closes the dialog. On denial or
     * permanent refusal, it only shows the storage permission tip.
     */
    internal class SaveQrcodePermissionCallback(
        private val activity: BaseActivity, private val bitmap: Bitmap, private val dialog: DoctorAddWxQrcodeDialog
    ) : TitleBarHelper.PermissionCallback() {
        override fun onGranted() {
            ImageSaver.save(
                activity, bitmap, "kf_qr_${System.currentTimeMillis()}"
            )
            dialog.dismiss()
        }

        override fun onDenied() {
            PermissionUtils.showPermissionTip(activity, "储存空间")
        }

        override fun onNeverAskAgain(): Boolean {
            PermissionUtils.showPermissionTip(activity, "储存空间")
            return true
        }
    }

    /**
     * Draws the view's current content into a new ARGB_8888 bitmap of the same size;
     * Bitmap.createBitmap throws if the view is not laid out yet and its width or height is zero.
     */
    private fun captureView(targetView: View): Bitmap? {
        // 创建与目标View大小相同的Bitmap
        val bitmap = Bitmap.createBitmap(
            targetView.width, targetView.height, Bitmap.Config.ARGB_8888
        )

        // 创建画布并将Bitmap作为其绘制目标
        val canvas = Canvas(bitmap)

        // 将目标View绘制到Bitmap中
        targetView.draw(canvas)

        return bitmap
    }

    fun reset() {

    }

    /**
     * clickCallBack is shared by every instance. qrcodeUrl goes in the arguments, which initView
     * reads, so a dialog the system restores still has it.
     */
    companion object {
        lateinit var clickCallBack: () -> Unit

        /**
         * Each call replaces the callback shared by all instances, so an earlier dialog that is
         * still showing now refers to the newest one.
         */
        fun show(manager: FragmentManager, qrcodeUrl: String, clickCallBack: () -> Unit) {
            this.clickCallBack = clickCallBack
            DoctorAddWxQrcodeDialog().apply { arguments = bundleOf("qrcodeUrl" to qrcodeUrl) }
                .show(manager, "DoctorAddWxQrcodeDialog")
        }
    }
}

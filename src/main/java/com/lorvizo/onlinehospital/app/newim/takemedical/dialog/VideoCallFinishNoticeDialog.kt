/*
 * Shows a centred notice that a video consultation has ended, with a phone number the user can
 * open in the dialer, or the user can close the notice. Callers go through the companion show,
 * which stores the number in a shared companion field before it creates the fragment. initView
 * reads that field when the view is first built, so the text and the dial action use whichever
 * number was stored last.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.databinding.DialogVideoCallFinishNoticeBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class VideoCallFinishNoticeDialog : DialogFragment() {

    companion object {
        /**
         * Shared by every instance of the dialog, and each show call overwrites it.
         */
        var mobile: String = ""

        fun show(manager: FragmentManager, mobile: String) {
            this.mobile = mobile
            VideoCallFinishNoticeDialog().show(manager, "VideoCallFinishNoticeDialog")
        }
    }

    private var binding: DialogVideoCallFinishNoticeBinding? = null
    private val mBinding: DialogVideoCallFinishNoticeBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates and wires the views only once per instance, and later calls return the same
        // root.
        if (binding == null) {
            this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding = DialogVideoCallFinishNoticeBinding.inflate(layoutInflater)
            this.isCancelable = true
            initView()
        }
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // 设置窗口布局参数
        val window = dialog?.window ?: return
        val dialogParams = window.attributes
        dialogParams.copyFrom(window.attributes)
        // Sets a fixed size of 307 by 240 dp, converted to pixels for the current screen density.
        dialogParams.width = CommonUtils.dp2px(requireContext(), 307f)
        dialogParams.height = CommonUtils.dp2px(requireContext(), 240f)
        dialogParams.gravity = Gravity.CENTER
        window.attributes = dialogParams
    }

    private fun initView() {
        mBinding.tvContent.text = "视频问诊已结束，无法拍方。\n您可以拨打下方电话，直接联系医生助\n理，发送图片：\n${mobile}"
        mBinding.tvCall.setNoFastClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$mobile")
            intent.data = data
            startActivity(intent)
        }
        mBinding.ivClose.setNoFastClickListener {
            dismiss()
        }
    }
}

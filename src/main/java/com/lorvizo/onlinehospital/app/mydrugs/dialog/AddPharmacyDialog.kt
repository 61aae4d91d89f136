/*
 * Shows a bottom dialog with two ways to get help: opening the customer-service chat, or dialing
 * an assistant whose avatar, name and phone number arrive as fragment arguments. The companion
 * show method packs those three values into a Bundle and shows the fragment. initData then reads
 * them back, binds the views and wires the three click handlers. Each handler dismisses the
 * dialog, so it closes after any action.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class AddPharmacyDialog : BaseCompatDialogFragment() {
    private var zhuliLayout: ConstraintLayout? = null
    private var zhuliNameTv: TextView? = null
    private var headUrl = ""
    private var phone = ""
    private var name = ""
    private var zhuliIv: ImageView? = null
    private var kefuClickTv: TextView? = null
    private var zhuliClickTv: TextView? = null
    private var closeIv: ImageView? = null
    /**
     * The three keys pair the Bundle writes in show with the reads in initData. If one side is
     * renamed alone, the read returns null, which initData turns into an empty string.
     */
    companion object {
        const val assistantHeadUrlKey = "assistant_head_url"
        const val assistantPhoneKey = "assistant_phone"
        private const val assistantNameKey = "assistant_name"
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            headUrl: String?, phone: String?,
            name: String?,
        ): AddPharmacyDialog {
            val result = AddPharmacyDialog()
            val arguments = Bundle()
            arguments.putString(assistantHeadUrlKey, headUrl)
            arguments.putString(assistantPhoneKey, phone)
            arguments.putString(assistantNameKey, name)
            result.arguments = arguments
            // The FragmentManager files the dialog under this tag, so any lookup by tag must use
            // this exact string.
            result.show(fragmentManager, "ChoosePharmacySwitchDialog")
            return result
        }
    }

    override fun initData() {
        positionAtBottom()
        contentView?.apply {
            zhuliIv = findViewById(R.id.zhuli_iv)
            kefuClickTv = findViewById(R.id.kefu_click_tv)
            zhuliClickTv = findViewById(R.id.zhuli_click_tv)
            zhuliLayout = findViewById(R.id.zhuli_cl)
            closeIv = findViewById(R.id.close_iv)
            zhuliNameTv = findViewById(R.id.zhuli_name)
        }
        // Missing arguments become empty strings, so the text and URL uses below never see null.
        headUrl = arguments?.getString(assistantHeadUrlKey) ?: ""
        phone = arguments?.getString(assistantPhoneKey) ?: ""
        name = arguments?.getString(assistantNameKey) ?: ""
        ImageLoaderDispatcher.load(context, ImageOptionPresets.messageImageOptions()
            .withImageView(zhuliIv)
            .withUrl(headUrl)
            .build())
        zhuliNameTv?.text = name
        // An empty avatar URL hides the whole assistant block and leaves only the customer-service
        // option. The name and avatar are still bound just above but stay out of sight.
        if (headUrl.isEmpty()) {
            zhuliLayout?.visibility = View.GONE
        }
        kefuClickTv?.setOnClickListener {
            onKefuClick(it)
        }
        zhuliClickTv?.setOnClickListener {
            onCallClick(it)
        }
        closeIv?.setOnClickListener {
            onCloseClick(it)
        }
    }


    override fun isDismissibleByUser() = false

    override fun getStyle(): Int = R.style.BottomAnimateDialog

    override fun layoutId() = R.layout.dialog_add_pharmacy_layout

    override fun getWidth(): Int {
        // The width is the first entry of the array from ScreenSizeUtil.getScreenSize, so the
        // dialog spans that full value.
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    private fun onKefuClick(view: View?) {
        val context = requireContext()
        ChatHelper.openServiceChat(context)
        dismiss()
    }
    private fun onCallClick(view: View?) {
        //在这里设置要拨打的电话号码
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        intent.data = Uri.parse("tel:" + phone)
        requireActivity().startActivity(intent)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun noOp() {
    }
}

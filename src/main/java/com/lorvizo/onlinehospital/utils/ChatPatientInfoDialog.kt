/*
 * Shows a patient summary in a transparent, undimmed dialog anchored at the bottom of the screen.
 * The static show call stores the bean in the companion and then shows a new instance. The view
 * setup reads that stored bean when the view is first inflated, and tapping the content area
 * closes the dialog.
 */
package com.lorvizo.onlinehospital.utils

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.app.newim.bean.ChatPatientInfoBean
import com.lorvizo.onlinehospital.databinding.DialogChatPatientInfoLayoutBinding

class ChatPatientInfoDialog : DialogFragment() {
    companion object {
        /**
         * Shared by every instance; show must assign it before the dialog's view is created, or
         * initView fails on the uninitialized property.
         */
        lateinit var mInfoBean: ChatPatientInfoBean
        fun show(manager: FragmentManager, infoBean: ChatPatientInfoBean) {
            mInfoBean = infoBean
            ChatPatientInfoDialog().show(manager, "ChatPatientInfoDialog")
        }
    }

    private var _binding: DialogChatPatientInfoLayoutBinding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
      // Inflates and binds only once per instance, so a recreated view reuses the same binding and
      // its existing listeners.
      if (_binding == null){
          dialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(0));
          dialog?.getWindow()?.setDimAmount(0F)
          _binding = DialogChatPatientInfoLayoutBinding.inflate(layoutInflater)
          isCancelable = true
          initView()
      }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.copyFrom(dialogWindow.attributes)
            lp.width = CommonUtils.getScreenWidth(requireContext())
            // Leaves a strip of 75 dp, converted by CommonUtils.dp2px, above the dialog; for
            // example, with a 2000 px screen and a 225 px conversion the height is 1775 px.
            lp.height = CommonUtils.getScreenHeight(requireContext()) - CommonUtils.dp2px(requireContext(),75f)
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
        }
    }

    private fun initView() {
        binding.apply {
            patientNameText.text = mInfoBean.completePatientName
            patientInfoText.text = "${mInfoBean.sex} ${mInfoBean.age}"
            // The VIP badge shows only for the exact tag "1"; the risk icon and order-type row
            // show whenever their strings are non-empty.
            ivVip.isVisible = mInfoBean.userLevelTag == "1"
            ivMYRisk.isVisible = !mInfoBean.riskTag.isNullOrEmpty()
            llOrderType.isVisible = !mInfoBean.orderType.isNullOrEmpty()
            orderTypeText.text = mInfoBean.orderType
            contentLayout.setOnClickListener {
                dismiss();
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun release() {
    }
}

/*
 * Shows a bubble popup anchored to a target view. It opens above the target and holds one appeal
 * entry. Tapping that entry runs the appeal callback given by the caller and then dismisses the
 * popup.
 */
package com.lorvizo.onlinehospital.app.home.order.appeal

import android.content.Context
import com.lxj.xpopup.core.BubbleAttachPopupViewV2
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.LayoutPopOrderAppealBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 申诉弹框
 */
class OrderAppealPopWindow(context: Context, val appeal: () -> Unit) :
    BubbleAttachPopupViewV2(context) {

    private var binding: LayoutPopOrderAppealBinding? = null

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId, so the binding matches
        // layout_pop_order_appeal.
        binding = LayoutPopOrderAppealBinding.bind(popupImplView)
        binding?.appealText?.setNoFastClickListener {
            appeal()
            // Dismisses only after the callback has returned.
            dismiss()
        }
    }

    override fun isShowUpToTarget(): Boolean {
        return true
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_order_appeal
    }
}

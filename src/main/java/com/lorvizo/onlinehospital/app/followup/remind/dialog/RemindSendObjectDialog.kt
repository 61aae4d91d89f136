/*
 * Declares a bottom-anchored dialog that spans the screen width, is 540dp tall and shows
 * dialog_remind_object_layout. initData and noOp do nothing, so the layout appears without any
 * binding, data or click handling, and the user can dismiss it.
 */
package com.lorvizo.onlinehospital.app.followup.remind.dialog

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil

class RemindSendObjectDialog : BaseCompatDialogFragment() {
    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    override fun layoutId(): Int {
        return R.layout.dialog_remind_object_layout
    }

    override fun getWidth(): Int {
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    override fun getHeight(): Int {
        return CommonUtils.dp2px(requireContext(), 540f)
    }

    override fun noOp() {

    }

    override fun initData() {

    }

    override fun isDismissibleByUser(): Boolean {
        return true
    }
}

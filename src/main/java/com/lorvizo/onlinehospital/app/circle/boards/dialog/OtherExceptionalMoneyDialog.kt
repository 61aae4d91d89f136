/*
 * A bottom-anchored dialog that takes a reward amount and an optional message. The companion's
 * show stores a prefilled message in arguments, sets onConfirm and shows the dialog. When initData
 * runs, it binds the views, limits the amount field, fills in the message and wires both buttons.
 * Confirm passes only numeric amounts of 999 or less, dismisses, then hands both trimmed strings
 * to onConfirm.
 */
package com.lorvizo.onlinehospital.app.circle.boards.dialog

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.filter.DecimalInputFilter
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 其它打赏金额弹窗
 * 从底部弹出的对话框，可以输入打赏金额
 */
class OtherExceptionalMoneyDialog : BaseCompatDialogFragment() {

    /** 确定 */
    private lateinit var mTvSure: TextView

    /** 取消 */
    private lateinit var mTvCancel: TextView

    /** 打赏金额输入框 */
    private lateinit var mEditMoney: EditText
    /** 留言输入框 */
    private lateinit var mEditLeaveMsg: EditText

    /** 留言信息 */
    private val leaveMsg: String by lazy {
        // A missing or null "leave_msg" argument becomes an empty string, so the prefill below is
        // skipped.
        arguments?.getString("leave_msg") ?: ""
    }

    /** 确定按钮回调 */
    var onConfirm: ((money: String, leaveMsg: String) -> Unit)? = null

    /**
     * 初始化数据
     */
    override fun initData() {
        // Offset is 80dp converted to pixels for the current display density.
        positionAtBottomWithOffset(CommonUtils.dpToPx(requireContext(),80f))

        // 绑定控件
        val contentView = this.contentView
        if (contentView!= null) {

            mTvSure = contentView.findViewById(R.id.tv_true_pay)
            mTvCancel = contentView.findViewById(R.id.tv_cancel_pay)
            mEditMoney = contentView.findViewById(R.id.ed_money)
            mEditLeaveMsg = contentView.findViewById(R.id.ed_leave_msg)
        }

        // 输入限制
        mEditMoney.filters = arrayOf<InputFilter>(DecimalInputFilter(2), InputFilter.LengthFilter(8))

        if (!TextUtils.isEmpty(leaveMsg)) {
            mEditLeaveMsg.setText(leaveMsg)
        }

        // 获得焦点时弹出软键盘
        mEditMoney.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Because requestFocus follows this listener, the keyboard is requested as soon as
                // the dialog initializes.
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }

        // 设置获得焦点
        mEditMoney.requestFocus()

        // 确定按钮点击事件
        mTvSure.setNoFastClickListener {

            // 打赏金额不得超过999
            val moneyStr = mEditMoney.text.toString().trim()
            // Empty or non-numeric text, such as ".", returns without a toast and leaves the
            // dialog open.
            val money = moneyStr.toDoubleOrNull() ?: return@setNoFastClickListener
            // The comparison is strict, so "999" passes while "999.01" is rejected and the dialog
            // stays open.
            if (money > 999) {

                ToastUtils.showToast("打赏金额不得超过999元！")
                return@setNoFastClickListener
            }
            // 关闭弹窗
            dismiss()

            // 获取输入的金额和留言
            onConfirm?.invoke(moneyStr,
                mEditLeaveMsg.text.toString().trim()
            )
        }

        // 取消按钮点击事件
        mTvCancel.setNoFastClickListener {
            // 关闭弹窗
            dismiss()
        }
    }

    override fun noOp() {
    }

    override fun getWidth(): Int {
        // Width is the first element returned by getScreenSize minus 40.
        return ScreenSizeUtil.getScreenSize(requireContext())[0]-40
    }

    /**
     * Returning false leaves the two buttons as the only ways to close the dialog.
     */
    override fun isDismissibleByUser(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.dialog_exceptional_other_money_layout
    }

    override fun getStyle(): Int {
        return R.style.BottomAnimateDialog
    }

    companion object Launcher {

        /** 标题 */
        const val TITLE = "title"

        /**
         * 显示其它打赏金额弹窗
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            leaveMsg: String?,
            onConfirm: ((money: String, leaveMsg: String) -> Unit)? = null
        ): OtherExceptionalMoneyDialog {
            return OtherExceptionalMoneyDialog().apply {
                val bundle = Bundle().apply {
                    // A null leaveMsg is stored as null and read back as an empty string by the
                    // lazy leaveMsg property.
                    putString("leave_msg", leaveMsg)
                }
                arguments = bundle
                this.onConfirm = onConfirm
                // The dialog is added under the tag "otherExceptionalMoneyDialog", and the same
                // instance is returned to the caller.
                show(fragmentManager, "otherExceptionalMoneyDialog")
            }
        }
    }
}

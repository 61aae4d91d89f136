/*
 * Bottom sheet that makes the user pick one reason before closing an order and hands the chosen
 * reason to a caller's callback. Callers go through the companion show, which stores the list and
 * callback in shared static fields and reuses one dialog instance; onCreateView then builds the
 * list from those fields. Tapping a row sets the adapter's selectIndex, and confirm maps that
 * index back into the stored list.
 */
package com.lorvizo.onlinehospital.app.interrogation.myask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogCloseOrderBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 关闭订单弹窗
 */
class CloseOrderDialog : BottomDialogFragment() {

    private var binding: DialogCloseOrderBinding? = null

    private val mBinding get() = binding!!

    override fun onStart() {
        super.onStart()
        setHeight(448f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is null on first creation and again after onDestroyView, so the reused
        // instance re-inflates and builds a fresh adapter on every show, which also resets the
        // selection to none.
        if (binding == null) {
            binding = DialogCloseOrderBinding.inflate(inflater, container, false)
            // Restored after the process died, the dialog has no reasons or callback, so it closes.
            if (!hasDatas) {
                dismiss()
                return mBinding.root
            }
            initView()
            setClickListeners()
            initData()
        }
        // Back press and outside taps do not dismiss; only the close, cancel and confirm paths do.
        isCancelable = false
        return mBinding.root
    }

    private fun initData() {
    }

    private lateinit var mCloseOrderReasonAdapter: CloseOrderReasonAdapter

    private fun initView() {
        // The adapter reports the tapped row position, which becomes the single selection.
        mCloseOrderReasonAdapter = CloseOrderReasonAdapter { _, _, i ->
            mCloseOrderReasonAdapter.selectIndex = i
        }
        mBinding.reasonList.adapter = mCloseOrderReasonAdapter
        mBinding.reasonList.itemAnimator = null
        mCloseOrderReasonAdapter.submitList(datas)
    }


    private fun setClickListeners() {
        mBinding.apply {
            closeIcon.setOnClickListener(this@CloseOrderDialog::onCloseButtonClick)

            cancel.setOnClickListener(this@CloseOrderDialog::onCancelButtonClick)

            sureClose.setOnClickListener(this@CloseOrderDialog::onConfirmClick)
        }
    }

    private fun onCloseButtonClick(view: View) {
        dismiss()
    }

    private fun onCancelButtonClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // -1 means no row was picked, so a toast asks for a reason instead of closing.
        if (mCloseOrderReasonAdapter.selectIndex != -1){
            val data = datas[mCloseOrderReasonAdapter.selectIndex]
            // Reasons whose content mentions both 用户 and 响应 need a second confirmation before the
            // callback runs.
            if (isUserNoResponse(data)){
                showCloseConfirm {
                    callBack.invoke(data)
                    dismiss()
                }
            }else{
                callBack.invoke(data)
                dismiss()
            }
        }else{
            ToastUtils.showToast("请选择关闭原因!")
        }
    }

    private fun isUserNoResponse(bean: CloseOrderReasonBean): Boolean {
        // A null content becomes empty, so such a reason never needs the extra confirmation.
        val content = bean.content ?: ""
        return content.contains("用户") && content.contains("响应")
    }

    private fun showCloseConfirm(action: () -> Unit) {
        // When the fragment has no activity, nothing is shown and neither the callback nor dismiss
        // runs.
        val activity = activity ?: return
        DialogUtils2.showTitledDialog(
            activity,
            "本单将无法结算绩效，请确认是否继续关闭？",
            "",
            "确认关闭",
            "取消",
            false,
            { v -> if (v.id == R.id.positive_btn_layout) action() },
            false
        )
    }

    companion object {
        private lateinit var callBack: (CloseOrderReasonBean) -> Unit

        private lateinit var datas: List<CloseOrderReasonBean>

        /** False in a new process that restores the dialog, where show never ran. */
        private val hasDatas get() = ::datas.isInitialized

        private lateinit var mCloseOrderDialog: CloseOrderDialog

        /**
         * The list and callback are written before showing so onCreateView sees them. The shared
         * instance is removed first so it can be added again, and any exception inside is
         * swallowed by runCatching.
         */
        fun show(manager: FragmentManager, datas: List<CloseOrderReasonBean>, callBack: (CloseOrderReasonBean) -> Unit) {
            runCatching {
                if (!::mCloseOrderDialog.isInitialized) {
                    mCloseOrderDialog = CloseOrderDialog()
                }
                this.datas = datas
                this.callBack = callBack
                manager.beginTransaction().remove(mCloseOrderDialog).commit()
                mCloseOrderDialog.show(manager, "CloseOrderDialog")
            }
        }
    }

    override fun noOp() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

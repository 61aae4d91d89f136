/*
 * Shows a non-cancelable bottom dialog that lists refusal reasons and returns the chosen one
 * through a callback. The adapter's selection lambda sets selectionMade and turns the confirm
 * button blue. Confirm then passes the selected entry to the callback and dismisses, while cancel
 * and the close icon dismiss without calling it.
 */
package com.lorvizo.onlinehospital.app.prescription.clinic.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.lorvizo.onlinehospital.app.prescription.clinic.adapter.RefusePrescriptionReasonAdapter
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRefuseRecipeReasonBean
import com.lorvizo.onlinehospital.databinding.DialogRefusePrescriptionReasonBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.ColorPalette

class RefusePrescriptionReasonDialog : BottomDialogFragment() {

    private var _binding: DialogRefusePrescriptionReasonBinding? = null

    private val binding get() = _binding!!

    private var adapter: RefusePrescriptionReasonAdapter? = null

    // 选中原因后才可确认
    private var selectionMade = false

    /**
     * show keeps the list and callback in the companion rather than in the instance, so every
     * instance reads what the latest show call left. show must run before onCreateView, or
     * callBack is still uninitialized.
     */
    companion object {
        private lateinit var callBack: (reason: PCRefuseRecipeReasonBean) -> Unit
        private val reasons = mutableListOf<PCRefuseRecipeReasonBean>()

        fun show(
            manager: FragmentManager,
            reasonList: List<PCRefuseRecipeReasonBean>,
            callBack: (reason: PCRefuseRecipeReasonBean) -> Unit
        ) {
            val ret = RefusePrescriptionReasonDialog()
            reasons.clear()
            reasons.addAll(reasonList)
            this.callBack = callBack

            ret.show(manager, "RefusePrescriptionReasonDialog")
        }
    }

    override fun noOp() {

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Setup runs once per instance; a later onCreateView with the binding still set returns
        // the same root without adding the adapter or listeners again.
        if (_binding == null) {
            _binding = DialogRefusePrescriptionReasonBinding.inflate(inflater, container, false)
            initView()
            bindListeners()
        }

        // Back presses and outside taps no longer dismiss; only cancel, the close icon or a valid
        // confirm do.
        this.isCancelable = false

        return binding.root
    }

    private fun initView() {
        adapter = RefusePrescriptionReasonAdapter {
            selectionMade = true
            binding.tvSure.helper.setBackgroundColorNormal(ColorPalette.PrimaryBlue)
        }
        binding.rvPCRefuseReason.adapter = adapter
        binding.rvPCRefuseReason.itemAnimator = null
        adapter?.submitList(reasons)
    }

    private fun bindListeners() {
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }

            ivCloseDialog.setOnClickListener {
                dismiss()
            }

            tvSure.setOnClickListener {
                // Confirm is ignored until the adapter has reported a selection. After that,
                // selectIndex -1 shows a toast, and any other index, say 2, sends reasons[2], the
                // third entry, to callBack before dismissing.
                if (!selectionMade) return@setOnClickListener
                if (adapter?.selectIndex != -1) {
                    callBack.invoke(reasons[adapter!!.selectIndex])
                    dismiss()
                } else {
                    ToastUtils.showToastMessage("请选择拒方原因")
                }
            }
        }
    }
}

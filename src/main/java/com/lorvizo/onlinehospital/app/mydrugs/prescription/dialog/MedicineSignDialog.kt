/*
 * Collects a free-text reason in a non-cancelable bottom sheet and passes it to the caller. A live
 * counter shows the typed length as "n/500", with the number part coloured. Submit needs non-blank
 * trimmed text, then dismisses and hands that text to the stored callback. Cancel closes at once
 * when the field is blank and otherwise asks for confirmation first. show() must store the
 * callback in the companion before the dialog instance is created.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.app.mydrugs.bean.WarmingMedicineData
import com.lorvizo.onlinehospital.databinding.DialogMedicineSignBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils

class MedicineSignDialog : BottomDialogFragment() {
    private var _binding: DialogMedicineSignBinding? = null
    private val binding: DialogMedicineSignBinding get() = _binding!!
    override fun noOp() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = DialogMedicineSignBinding.inflate(inflater, container, false)
            initView()
            setupData()
            setupListeners()
        }
        this.isCancelable = false
        return binding.root
    }

    private fun initView() {
        // Shows "0/500" before any typing.
        updateCountText(0)
    }


    private fun setupListeners() {
        binding.descEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Counts the raw length, including leading and trailing spaces.
                updateCountText(s?.length ?: 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.cancelButton.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so the sheet closes without
            // asking.
            val text = binding.descEdit.text.toString().trim()
            if (text.isEmpty()) {
                dismiss()
            } else {
                // Only confirming closes the sheet. The negative action does nothing, leaving the
                // dialog and its text in place.
                CommonDialog2.showIconDialog(
                    requireActivity(),
                    "提示",
                    "取消后已输入原因内容将不会保存",
                    "确定",
                    "取消",
                    negativeAction = {},
                    onConfirm = {
                        dismiss()
                    }
                )
            }
        }

        binding.submitButton.setOnClickListener {
            val text = binding.descEdit.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showToastMessage("请输入原因")
            } else {
                // Dismisses first, then passes the trimmed text to the callback.
                this.dismiss()
                goOnCallback?.invoke(text)
            }
        }
    }

    companion object {
        private var warmingMedicineData: WarmingMedicineData? = null
        /**
         * Shared by all instances, and replaced on every show() call.
         */
        private var goOnCallback: ((String) -> Unit)? = null

        fun show(
            manager: FragmentManager,
            goOnCallback: (String) -> Unit
        ) {
            warmingMedicineData = warmingMedicineData
            Companion.goOnCallback = goOnCallback
            MedicineSignDialog().show(manager, "MedicineSignDialog")
        }
    }

    /**
     * For length 12 the text is "12/500", and the span covers indices 0 to 2, so only "12" is
     * coloured.
     */
    private fun updateCountText(length: Int) {
        val text = "$length/500"
        val highlightedText = SpannableString(text)
        highlightedText.setSpan(
            ForegroundColorSpan(Color.parseColor("#EDC77D")),
            0,
            length.toString().length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.descEditLength.setText(highlightedText)
    }

    private fun setupData() {}
}

/*
 * Builds and shows a modal single-field text input dialog and reports the entered text through a
 * callback. showInputDialog inflates the layout, applies title, line count, length filter, hint
 * and prefilled text, then wires the cancel and confirm buttons. Confirm checks the trimmed input
 * for emptiness and minimum length before calling back, hiding the keyboard and dismissing. A
 * focus listener keeps the keyboard visible, and the window is widened to 80% of the display after
 * it is shown.
 */
package com.lorvizo.onlinehospital.utils.ui

import android.app.Activity
import android.app.Dialog
import android.text.InputFilter
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogInputBinding
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

object InputDialog {
    fun showInputDialog(
        activity: Activity,
        title: String,
        content: String?,
        edittextHint: String? = null,
        emptyToast: String = "请输入组名",
        lines: Int? = 1,
        minLimit: Int? = 0,
        maxLimit: Int? = 0,
        okCallBack: (String) -> Unit
    ) {
        val dialog = Dialog(activity, R.style.CustomDialogStyle)
        val binding = DialogInputBinding.bind(
            LayoutInflater.from(activity).inflate(
                R.layout.dialog_input, null, false
            )
        )
        dialog.setContentView(binding.root)
        // Back and outside touches cannot cancel it, so only the two buttons close the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.titleText.text = title
        lines?.let {
            binding.inputEditText.setLines(it)
        }
        // Zero or null means no maximum; otherwise LengthFilter replaces any filters on the field
        // and caps typed or pasted text at maxLimit characters.
        if (maxLimit != null && maxLimit != 0) {
            binding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLimit))
        }

        if (!edittextHint.isNullOrEmpty()) {
            binding.inputEditText.hint = edittextHint
        }
        if (!content.isNullOrEmpty()) {
            binding.inputEditText.setText(content)
            // Puts the cursor after the prefilled text.
            binding.inputEditText.setSelection(content.length)
        }
        binding.cancelText.setNoFastClickListener {
            dialog.dismiss()
        }
        binding.sureText.setNoFastClickListener {
            if (binding.inputEditText.text.toString().trim().isEmpty()) {
                ToastUtils.showToastMessage(emptyToast)
                return@setNoFastClickListener
            }
            // Length is measured after trimming, so with minLimit 3 the input " ab " counts as 2
            // and is rejected; zero or null skips the check.
            if (minLimit != null && minLimit != 0) {
                if (binding.inputEditText.text.toString().trim().length < minLimit) {
                    ToastUtils.showToastMessage("最少" + minLimit + "个字")
                    return@setNoFastClickListener
                }
            }
            // The callback receives the untrimmed text and runs before the keyboard is hidden and
            // the dialog dismissed.
            okCallBack(binding.inputEditText.text.toString())
            KeyboardUtils.hideKeyboard(dialog.context, binding.inputEditText)
            dialog.dismiss()
        }
        // Registered before requestFocus so that the focus change can set the soft input mode that
        // keeps the keyboard visible.
        binding.inputEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChangeSoftInput(
                dialog, v, hasFocus
            )
        }
        binding.inputEditText.requestFocus()
        // When the activity is finishing nothing is shown and the width is left unchanged.
        if (!activity.isFinishing) {
            dialog.show()
            // 弹框宽度设为屏幕宽度的 80%
            val d: Display? = dialog.window?.windowManager?.defaultDisplay
            val params = dialog.window?.attributes
            if (d == null) {
                return
            }
            if (params != null) {
                // For example, a 1080-pixel-wide display gives a dialog 864 pixels wide.
                params.width = (d.width * 0.8).toInt()
            }
            dialog.window?.attributes = params
        }
    }

    /**
     * 获取焦点时再打开软键盘
     *
     * @param dialog 当前弹出框
     * @param view 获取焦点的view
     * @param hasFocus 是否获取到焦点
     */
    private fun onFocusChangeSoftInput(dialog: Dialog, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

}

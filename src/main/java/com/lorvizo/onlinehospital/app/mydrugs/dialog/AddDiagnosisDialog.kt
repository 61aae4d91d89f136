/*
 * Collects a clinical diagnosis name, checks it, and asks the activity's shared
 * MedicineAdviceViewModel to load drugs for that disease. On confirm, the typed text goes to
 * loadDiseaseDrugs. The dialog observes diseaseResult, shows the progress bar while it loads, and
 * hides it when loading finishes. On success it passes the same text to clickCallBack and then
 * dismisses, which clears the input.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.app.Dialog
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.databinding.DialogAddDiagnosisLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.ToastWidget

/**
 * 功能描述： 添加诊断弹窗
 */
class AddDiagnosisDialog(private val activity: BaseActivity, val clickCallBack: ((String) -> Unit)) :
    Dialog(activity, R.style.CustomDialogStyle) {

    /**
     * The layout is inflated without a parent and attached to the dialog only when initView calls
     * setContentView.
     */
    private val binding = DialogAddDiagnosisLayoutBinding.bind(
        layoutInflater.inflate(
            R.layout.dialog_add_diagnosis_layout, null, false
        )
    )
    /**
     * The ViewModel is scoped to the activity, so the dialog and the activity share one instance,
     * and its diseaseResult outlives this dialog.
     */
    private val viewModel = ViewModelProvider(activity)[MedicineAdviceViewModel::class.java]

    init {
        // The content view is set before listeners are attached and the observer is registered.
        initView()
        setupClickListeners()
        observeViewModel()
    }

    override fun show() {
        super.show()
        // The keyboard request waits 500 ms after the window is shown, so focus lands on an input
        // that is already on screen.
        binding.diagnosisInput.postDelayed({
            showKeyboard(this)
        }, 500)
    }

    override fun dismiss() {
        super.dismiss()
        // Because the input is cleared here, a reused instance opens empty. The success path reads
        // the text before it calls dismiss.
        binding.diagnosisInput.text?.clear()
    }

    private fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
    }

    private fun setupClickListeners() {
        try {
            // A failure while tinting is only printed, so the click listeners below are still set
            // up.
            binding.progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, R.color.color_4d7ce6), PorterDuff.Mode.MULTIPLY)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.cancelText.setNoFastClickListener {
            dismiss()
        }

        binding.confirmText.setNoFastClickListener {
            // A null or empty input shows a toast and sends no request.
            if (binding.diagnosisInput.text.isNullOrEmpty()) {
                ToastWidget.show("请输入临床诊断")
                return@setNoFastClickListener
            }
            // The limit counts String characters: an 11-character entry is rejected, and a
            // 10-character entry passes.
            if (binding.diagnosisInput.text.toString().length > 10) {
                ToastWidget.show("临床诊断名称不得超过10个字")
                return@setNoFastClickListener
            }
            if (binding.diagnosisInput.text.toString().isNotEmpty())
                viewModel.loadDiseaseDrugs(binding.diagnosisInput.text.toString())
        }
    }

    /**
     * The observer follows the activity's lifecycle, not the dialog's, so results still arrive
     * while the dialog is hidden.
     */
    private fun observeViewModel() {
        // 观察 数据加载状态
        viewModel.diseaseResult.observe(activity) { viewStatus ->
            dispatchResultSimple(viewStatus,
                onLoading = {
                    binding.progressBar.visibility = View.VISIBLE
                },
                onFinally = {
                    binding.progressBar.visibility = View.GONE
                },
                success = {
                    clickCallBack(binding.diagnosisInput.text.toString())
                    dismiss()
                }
            )
        }
    }

    private fun showKeyboard(dialog: AddDiagnosisDialog) {
        // The field takes focus first, so the keyboard opens for this input.
        dialog.binding.diagnosisInput.requestFocus()
        KeyboardUtils.showKeyboard(dialog.context, dialog.binding.diagnosisInput)
    }

}

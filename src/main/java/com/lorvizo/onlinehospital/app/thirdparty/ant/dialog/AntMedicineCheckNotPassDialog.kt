/*
 * A bottom dialog that shows the medicine check result from the view model and lists the details
 * that need attention. When the result equals the literal compared below, the text turns red and
 * the continue button is hidden. Any other result is shown in amber with continue visible.
 * Continue dismisses the dialog and then runs the callback that Launcher.show stored. Back only
 * dismisses.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.databinding.DialogAntMedicineCheckNotPassBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class AntMedicineCheckNotPassDialog : BottomDialogFragment() {
    private var _binding: DialogAntMedicineCheckNotPassBinding? = null
    private val binding: DialogAntMedicineCheckNotPassBinding get(): DialogAntMedicineCheckNotPassBinding = _binding!!

    private val viewModel = AntMedicineSuggestV2ViewModel.obtain(this)

    private val adapter = AntMedicineCheckNotPassAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = DialogAntMedicineCheckNotPassBinding.inflate(inflater, container, false)
            initView()
            bindClickListeners()
            observeData()
        }
        return binding.root
    }

    private fun initView() {
        // The height is set together with the other view setup, the first time the layout is
        // inflated.
        setHeight(420f)
        isCancelable = false
        binding.resultRecyclerView.adapter = adapter
    }

    private fun bindClickListeners() = binding.run {
        // The dialog is dismissed first, so the callback runs after the dismissal has been
        // requested.
        continueTextView.setNoFastClickListener {
            dismiss()
            goOnCallback?.invoke()
        }
        backTextView.setNoFastClickListener {
            dismiss()
        }
    }

    private fun observeData() {
        viewModel.getMedicineCheckLiveData().observe(this) { vs ->
            dispatchResult(
                vs,
                success = {
                    binding.run {
                        resultTextView.text = it.checkResult

                        // For example, a result of "不通过" hides continue and turns the text red.
                        // Any other value, including null, keeps continue visible and turns the
                        // text amber.
                        continueTextView.isVisible = it.checkResult != "不通过"
                        resultTextView.setTextColor(if (it.checkResult == "不通过") {
                            ColorPalette.Red
                        } else {
                            ColorPalette.Amber
                        })
                        // Only the details that did not pass are listed
                        adapter.submitList(it.checkDetails?.filter { detail -> detail?.solveLevel != "PASS" })
                    }
                }
            )
        }
    }

    override fun noOp() {
    }


    companion object Launcher {
        /**
         * Held in the companion object, so one callback is shared by all instances and each show
         * call replaces it.
         */
        private var goOnCallback: (() -> Unit)? = null

        fun show(fragmentManager: FragmentManager, goOnCallback: () -> Unit) {
            this.goOnCallback = goOnCallback
            AntMedicineCheckNotPassDialog().show(fragmentManager, "AntMedicineCheckNotPassDialog")
        }
    }
}

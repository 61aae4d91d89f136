/*
 * Shows a bottom dialog listing the medicines from a WarmingMedicineData, and runs a
 * caller-supplied callback when the continue button is pressed. The companion show function stores
 * the data and the callback before it creates the fragment, so both are ready when onCreateView
 * reads them. onCreateView inflates the binding, builds the adapter, submits the list and wires
 * both buttons, in that order. bindData and bindListeners depend on the adapter and binding made
 * before them. The back button only dismisses the dialog.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.app.mydrugs.bean.WarmingMedicineData
import com.lorvizo.onlinehospital.app.mydrugs.prescription.adapter.MedicineWarmingAdapter
import com.lorvizo.onlinehospital.databinding.DialogMedicineWarmingBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import debug.log.Logger

class MedicineWarmingDialog : BottomDialogFragment() {
    companion object {
        private const val TAG = "MedicineReasonableDialog"
        /**
         * Held in the companion, not in fragment arguments. show overwrites both values for
         * every dialog, and a dialog recreated by the FragmentManager reads whatever was set last.
         */
        private var warmingData: WarmingMedicineData? = null
        private var goOnCallback: (() -> Unit)? = null

        fun show(
            manager: FragmentManager,
            medicineCheckWarming: WarmingMedicineData,
            goOnCallback: () -> Unit
        ) {
            this.warmingData = medicineCheckWarming
            this.goOnCallback = goOnCallback
            // The data and callback are stored before this call, so the new fragment can read them
            // when it builds its view.
            MedicineWarmingDialog().show(manager, TAG)
        }
    }

    private var _binding: DialogMedicineWarmingBinding? = null
    /**
     * Throws if read while _binding is null, so it can only be used from the point where
     * onCreateView has inflated the layout.
     */
    private val binding: DialogMedicineWarmingBinding get() = _binding!!
    private lateinit var mMedicineWarmingAdapter: MedicineWarmingAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation, adapter setup, data binding and listener wiring happen once per fragment
        // instance. A later onCreateView on the same instance reuses the existing root view.
        if (_binding == null) {
            _binding = DialogMedicineWarmingBinding.inflate(inflater, container, false)
            initView()
            bindData()
            bindListeners()
        }
        // This is reapplied on every view creation, so the back key and outside touches never
        // close the dialog. Only the two buttons do.
        this.isCancelable = false
        return binding.root
    }

    private fun initView() {
        mMedicineWarmingAdapter = MedicineWarmingAdapter()
        binding.medicineInfoList.adapter = mMedicineWarmingAdapter
    }

    private fun bindData() {
        val data = warmingData
        // If show has set no data, the dialog closes at once rather than showing an empty list.
        if (data == null) {
            dismiss()
            return
        }
        val medicineList = data.medicines
        // Logs the list size, which prints as null when the bean carries no medicine list.
        Logger.d("vTag2 medicineList => ${medicineList?.size}")
        mMedicineWarmingAdapter.submitList(medicineList)
    }

    private fun bindListeners() {
        binding.run {
            backButton.setOnClickListener(this@MedicineWarmingDialog::onCloseClicked)
            goOnButton.setOnClickListener(this@MedicineWarmingDialog::onGoOnClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onGoOnClicked(view: View) {
        // The dialog dismisses before the callback runs. The callback comes from the companion, so
        // it is the one passed to the most recent show call.
        dismiss()
        goOnCallback?.invoke()
    }
}

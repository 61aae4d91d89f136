/*
 * Shows a non-cancelable bottom sheet listing medicine audit results, with expandable items and a
 * set of buttons chosen by the result's process mode. show() stores the check result and two
 * callbacks in companion fields and then creates the dialog. onCreateView reads them through
 * initView, loadMedicineList and setupButtons, in that order. The adapter must exist before the
 * list is submitted, and the filtered list must exist before mode "2" hands it to
 * AuditInfoManager. Because the companion state is shared, each show() call replaces the result
 * and callbacks of any earlier one.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.mydrugs.prescription.adapter.MedicineReasonableAdapter
import com.lorvizo.onlinehospital.app.mydrugs.utils.AuditInfoManager
import com.lorvizo.onlinehospital.databinding.DialogMedicineReasonableBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import debug.log.Logger

class MedicineReasonableDialog : BottomDialogFragment() {
    private var _binding: DialogMedicineReasonableBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: DialogMedicineReasonableBinding get() = _binding!!
    private lateinit var mMedicineReasonableAdapter: MedicineReasonableAdapter
    /**
     * Replaced in loadMedicineList, and becomes null when the result has no audit infos.
     */
    private var medicineList: MutableList<MedicineCheckReasonable.MedicineAuditInfo>? = mutableListOf()

    override fun noOp() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflation and listener setup run only once per instance, so a recreated view reuses the
        // existing binding.
        if (_binding == null) {
            _binding = DialogMedicineReasonableBinding.inflate(inflater, container, false)
            initView()
            loadMedicineList()
            setupButtons()
        }
        // Back press and outside touches no longer close the sheet, so only the buttons can
        // dismiss it.
        this.isCancelable = false
        return binding.root
    }

    private fun initView() {
        // The callback resolves the same item in medicineList by parent, result and item index and
        // sets its flag to the opposite of the clicked bean's state. If any level is null, the
        // toggle is skipped but the list still refreshes.
        mMedicineReasonableAdapter = MedicineReasonableAdapter { bean, _, parentIndex, childIndex, itemIndex ->
            val items = medicineList?.get(parentIndex)?.results?.get(childIndex)?.items?.get(itemIndex)
            if (items != null) {
                items.is_expand = !bean.is_expand
            }
            mMedicineReasonableAdapter.notifyDataSetChanged()
        }
        binding.medicineInfoList.adapter = mMedicineReasonableAdapter
    }

    companion object {
        /**
         * Kept in the companion because the fragment is created with no arguments, and it stays
         * set after the dialog closes.
         */
        private var medicineCheckReasonable: MedicineCheckReasonable? = null
        private var goOnCallback: (() -> Unit)? = null
        private var goSignCallback: (() -> Unit)? = null

        fun show(
            manager: FragmentManager,
            medicineCheckReasonable: MedicineCheckReasonable,
            goOnCallback: () -> Unit,
            goSignCallback: () -> Unit
        ) {
            Companion.medicineCheckReasonable = medicineCheckReasonable
            Companion.goOnCallback = goOnCallback
            Companion.goSignCallback = goSignCallback
            MedicineReasonableDialog().show(manager, "MedicineReasonableDialog")
        }
    }

    private fun loadMedicineList() {
        // If show() never stored a result, the dialog closes and nothing is submitted.
        // setupButtons still runs, and no branch matches a null mode.
        if (medicineCheckReasonable==null){
            dismiss()
            return
        }
        // Only audit entries of level 1 to 3 are shown
        medicineList = medicineCheckReasonable!!.medicineAuditInfos?.filter { it.medicineLevelCode in arrayOf("1", "2", "3") } as MutableList<MedicineCheckReasonable.MedicineAuditInfo>?
        Logger.d("vTag2 medicineList => ${medicineList?.size}")
        mMedicineReasonableAdapter.submitList(medicineList)
    }

    private fun setupButtons() {
        // Mode "0" or "1" shows back and go-on, "2" shows half-back and sign, and "3" shows only
        // back-all. Any other value or null leaves the layout's default visibility.
        when (medicineCheckReasonable?.maxProcessMode) {
            "0", "1" -> {
                binding.backButton.visibility = View.VISIBLE
                binding.goOnButton.visibility = View.VISIBLE
                binding.backHalfButton.visibility = View.GONE
                binding.signButton.visibility = View.GONE
                binding.backAllButton.visibility = View.GONE
            }
            "2" -> {
                binding.backHalfButton.visibility = View.VISIBLE
                binding.signButton.visibility = View.VISIBLE
                binding.backButton.visibility = View.GONE
                binding.goOnButton.visibility = View.GONE
                binding.backAllButton.visibility = View.GONE
                // Passes on the level-filtered list, so loadMedicineList must run first.
                AuditInfoManager.getInstance().setAuditInfos(medicineList)
            }
            "3" -> {
                binding.backAllButton.visibility = View.VISIBLE
                binding.backHalfButton.visibility = View.GONE
                binding.signButton.visibility = View.GONE
                binding.backButton.visibility = View.GONE
                binding.goOnButton.visibility = View.GONE
            }
        }

        binding.backButton.setNoFastClickListener { dismiss() }
        binding.backAllButton.setNoFastClickListener { dismiss() }
        binding.backHalfButton.setNoFastClickListener { dismiss() }
        // The dialog is dismissed before the callback runs, so the caller acts after the sheet is
        // gone.
        binding.goOnButton.setNoFastClickListener {
            dismiss()
            goOnCallback?.invoke()
        }
        binding.signButton.setNoFastClickListener {
            dismiss()
            goSignCallback?.invoke()
        }
    }
}

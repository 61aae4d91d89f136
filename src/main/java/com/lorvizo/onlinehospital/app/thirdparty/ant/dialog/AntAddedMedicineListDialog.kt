/*
 * A bottom dialog that lists the medicines the view model reports as added and lets the user clear
 * them all, delete one, or edit one. Clearing and deleting each ask for confirmation through
 * CommonDialog2 before calling the view model. Editing is a two-step flow: the tapped item is
 * remembered, dosage data is fetched, and the dosage observer opens the usage-and-dosage dialog
 * for that remembered item once a Success result arrives.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.app.thirdparty.ant.adapter.AntAddedMedicineAdapter
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.DialogAddedMedicineListBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * Instances are created through Launcher.show; the public constructor is for the fragment system.
 */
class AntAddedMedicineListDialog : BottomDialogFragment() {
    private var _binding: DialogAddedMedicineListBinding? = null
    /**
     * Throws if read before onCreateView inflates the layout or after onDestroyView clears it.
     */
    private val binding: DialogAddedMedicineListBinding get(): DialogAddedMedicineListBinding = _binding!!

    private val viewModel = AntMedicineSuggestV2ViewModel.obtain(this)
    private lateinit var adapter: AntAddedMedicineAdapter

    // Medicine whose usage and dosage dialog opens once the dosage data has loaded
    private var selectedMedicine: AntMedicineBean? = null

    override fun noOp() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views and observers are set up only when no binding exists. After onDestroyView resets
        // it, the next onCreateView inflates the layout again.
        if (_binding == null) {
            _binding = DialogAddedMedicineListBinding.inflate(inflater, container, false)
            initView()
            observeData()
        }
        // The dialog cannot be dismissed by back press or an outside touch, only by the close
        // image.
        isCancelable = false

        return binding.root
    }

    private fun initView() {
        binding.closeImage.setNoFastClickListener {
            dismiss()
        }
        binding.clearAllText.setNoFastClickListener {
            CommonDialog2.showIconDialog(
                requireActivity(),
                content = "确定要清空已选药品吗？",
                cancelText = "取消"
            ) {
                viewModel.clearAllMedicines()
            }
        }

        adapter = AntAddedMedicineAdapter(
            delClick = { _, item, _ ->
                CommonDialog2.showIconDialog(
                    requireActivity(),
                    content = "确定要删除已选药品吗？",
                    cancelText = "取消"
                ) {
                    viewModel.removeMedicine(item, true)
                }
            },
            editClick = { _, item, _ ->
                selectedMedicine = item
                viewModel.fetchDosage()
            }
        )
        binding.recyclerView.adapter = adapter
    }

    private fun observeData() {
        viewModel.getAddedMedicineLiveData().observe(this) {
            adapter.submitList(it)
        }

        viewModel.getDosageLiveData().observe(this) {
            // Only a Success result opens the editor, and only after an item has been chosen.
            // Other result states are ignored.
            if (it is Result.Success) {
                selectedMedicine?.let { medicine ->
                    AntEditMedicineUsageAndDosageDialog.show(childFragmentManager, medicine)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object Launcher {
        /**
         * Opens the dialog under a fixed tag.
         */
        fun show(manager: FragmentManager) {
            // Each call creates a fresh dialog.
            AntAddedMedicineListDialog().show(manager, "AntAddedMedicineListDialog")
        }
    }
}

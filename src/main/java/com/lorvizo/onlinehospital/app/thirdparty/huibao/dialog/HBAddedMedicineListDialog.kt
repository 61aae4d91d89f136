/*
 * Bottom sheet listing the medicines in the view model's addedMedicineLiveData, with per-row
 * delete, quantity plus and minus, row selection, clear-all and submit. The static show stores the
 * source and builds a new instance, and it must run before the view is created because initView
 * reads mIMSource. Row actions update the view model, whose list observer resubmits the adapter
 * and refreshes the count label. A successful dosage state opens the usage-and-dosage editor for
 * the last clicked row.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.app.thirdparty.huibao.adapter.HBAddedMedicineListAdapter
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.DialogAddedMedicineListBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
/** 惠宝已选药列表 */
class HBAddedMedicineListDialog : BottomDialogFragment() {
    companion object {
        /**
         * Shared by all instances; each show call overwrites it.
         */
        private var mIMSource: IMSource = IMSource.HuiBao
        fun show(manager: FragmentManager, iMSource: IMSource = IMSource.HuiBao) {
            mIMSource = iMSource
            HBAddedMedicineListDialog().show(manager, "HBAddedMedicineListDialog")
        }
    }

    private lateinit var mHbAddedMedicineAdapter: HBAddedMedicineListAdapter
    private val viewModel: AntMedicineSuggestV2ViewModel = AntMedicineSuggestV2ViewModel.obtain(this)
    private var binding: DialogAddedMedicineListBinding? = null

    // 选到的药品
    private var bean: AntMedicineBean? = null
    /**
     * Valid only between inflation in onCreateView and onDestroyView; reading it outside that
     * window throws.
     */
    private val _binding get() = binding!!

    override fun noOp() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views and observers are set up only when no binding exists, and onDestroyView clears it,
        // so a recreated view is inflated and wired again.
        if (binding == null) {
            binding = DialogAddedMedicineListBinding.inflate(inflater, container, false)
            initView()
            observeData()
        }
        // Back presses and outside taps do not close the sheet, so the close icon is the way to
        // dismiss it.
        isCancelable = false
        return _binding.root
    }

    private fun initView() {
        if (mIMSource == IMSource.HuiBao) {
            _binding.activityHbDrugsListLlBottom.visibility = View.VISIBLE
        }
        _binding.closeImage.setNoFastClickListener {
            dismiss()
        }
        _binding.clearAllText.setNoFastClickListener {
            CommonDialog2.showIconDialog(
                requireActivity(), content = "确定要清空已选药品吗？", cancelText = "取消"
            ) {
                viewModel.clearAllMedicines()
            }
        }
        _binding.tvSubmit.setNoFastClickListener {
            // Submitting finishes the whole host activity when at least one medicine is added; an
            // empty or null list only shows a toast.
            viewModel.getAddedMedicineLiveData().value.let {
                if (!it.isNullOrEmpty()) {
                    requireActivity().finish()
                } else {
                    ToastUtils.showToast("请先添加药品")
                }
            }
        }
        // onItemClick only records the tapped bean, which the dosage observer later uses to open
        // the editor.
        mHbAddedMedicineAdapter = HBAddedMedicineListAdapter(
            delClick = { _, antMedicineBean, _ ->
                // 弹窗确认删除已选药品
                CommonDialog2.showIconDialog(
                    requireActivity(), content = "确定要删除已选药品吗？", cancelText = "取消"
                ) {
                    viewModel.removeMedicine(antMedicineBean, true)
                }
            },
            editClick = { _, antMedicineBean, _ ->
                bean = antMedicineBean
                // The editor opens from the dosage observer once the dosage options have loaded.
                viewModel.fetchDosage()
            },
            minusMedicineNumClick = { _, antMedicineBean, index ->
                applySellNumChange(false, antMedicineBean, index)
            },
            addMedicineNumClick = { _, antMedicineBean, index ->
                applySellNumChange(true, antMedicineBean, index)
            }
        )
        _binding.recyclerView.adapter = mHbAddedMedicineAdapter
    }

    private fun applySellNumChange(
        plus: Boolean, antMedicineBean: AntMedicineBean, index: Int
    ) {
        // Example: sellNum 5 with a stock quantity of "5" gives 6 > 5, so a toast shows and the
        // count stays 5. A null or non-numeric quantity counts as 0, so every increase is refused.
        // Decreasing from 1 is refused, so the count never goes below 1.
        var sellNum = antMedicineBean.sellNum
        if (plus) {
            val tempSellNum = sellNum + 1
            val max = antMedicineBean.productQuantityStoreQuantity?.toIntOrNull() ?: 0
            if (tempSellNum > max) {
                ToastUtils.showToast("当前药品最大开方量为${antMedicineBean.productQuantityStoreQuantity}")
            } else {
                sellNum = tempSellNum
            }
        } else {
            if (sellNum == 1) {
                ToastUtils.showToast("数量不能为0")
            } else {
                sellNum--
            }
        }
        // Even a refused change marks the bean as changed and sends it back to the view model,
        // then redraws only that row.
        antMedicineBean.isChange = true
        antMedicineBean.sellNum = sellNum
        viewModel.addMedicine(antMedicineBean)
        mHbAddedMedicineAdapter.notifyItemChanged(index)
    }

    private fun observeData() {
        viewModel.getAddedMedicineLiveData().observe(this) {
            mHbAddedMedicineAdapter.submitList(it)
            // The count label is found by id on the root view and uses smaller text for the empty
            // prompt.
            if (it.isNullOrEmpty()){
                (view?.findViewById<View>(R.id.activity_hb_drugs_list_tv_price) as TextView).text = "尚未选择药品"
                (view?.findViewById<View>(R.id.activity_hb_drugs_list_tv_price) as TextView).setTextSize(12.0f)
            }else{
                (view?.findViewById<View>(R.id.activity_hb_drugs_list_tv_price) as TextView).text = "已选择${it.size}种药品"
                (view?.findViewById<View>(R.id.activity_hb_drugs_list_tv_price) as TextView).setTextSize(16.0f)
            }
        }
        viewModel.getDosageLiveData().observe(this) {
            // Only a success state reacts, and only after a row has been clicked; otherwise
            // nothing opens.
            if (it is Result.Success){
                bean?.let {bean->
                    HBEditMedicineUsageAndDosageDialog.show(childFragmentManager,bean,"save_drug")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept while the dialog object lives on.
        binding = null
    }

}

/*
 * Builds up to three diagnosis groups, each holding a diagnosis, its symptoms and its medicines,
 * and shows them as rows of a RecyclerView. Every adapter callback first stores its row in
 * viewModel.recipeIndex, then edits the list held in recipeDiagnoseList in place and pushes it
 * back with updateRecipeDiagnoseList, whose observer resubmits a copy to the adapter. The
 * DiagnosisView dialog uses recipeIndex to decide whether a picked diagnosis appends a new group
 * or replaces the one in an existing group. Other observers fill the patient line, open the dosage
 * dialog once dosage data arrives, and scroll to a row flagged with an error.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntSearchMedicineActivity
import com.lorvizo.onlinehospital.app.thirdparty.ant.adapter.AntMSMultipleDiagnoseAdapter
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.AntAddSymptomDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.AntEditMedicineUsageAndDosageDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.databinding.FragmentAntMsMultipleBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showFragmentResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class AntMSMultipleDiagnoseFragment : BaseFragment() {

    companion object {
        /**
         * The arguments bundle is left empty, so initView reads no health_risk or consult_order_id
         * from a fragment made here.
         */
        fun newInstance(): AntMSMultipleDiagnoseFragment {
            val args = Bundle()
            val fragment = AntMSMultipleDiagnoseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentAntMsMultipleBinding? = null
    /**
     * Throws if read before createView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Obtained when the fragment object is constructed, before any view exists.
     */
    private val viewModel = AntMedicineSuggestV2ViewModel.obtain(this)

    private var healthRisk: String = ""
    private var consultOrderId: String = ""
    private lateinit var adapter: AntMSMultipleDiagnoseAdapter

    private var diagnosisDialog: DiagnosisView? = null
    private var selectedMedicine: AntMedicineBean? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAntMsMultipleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initView must run first because it creates the lateinit adapter that the recipeDiagnoseList
     * observer submits to.
     */
    override fun initViews(view: View) {
        initView()
        setupAddDiagnoseButton()
        observeViewModel()
    }

    fun clearFindViewByIdCache() {}

    private fun initView() {
        // A missing argument becomes the text "null" through toString on a null String?, which
        // then never matches "1" below.
        healthRisk = arguments?.getString("health_risk").toString()
        consultOrderId = arguments?.getString("consult_order_id") ?: ""

        // Only the exact value "1" shows the health risk section; anything else hides it.
        binding.llHealthRisk.visibility = if (healthRisk == "1") View.VISIBLE else View.GONE

        // 初始化诊断对话框
        diagnosisDialog = DiagnosisView(requireActivity())
        diagnosisDialog?.setListener(object : DiagnosisView.SelectListener {
            override fun onSelect(v: IcdSearchColorBean?) {
                // Picking the same disease name that any group already holds shows a toast and
                // returns from onDiagnosisSelect before anything changes.
                v?.let { getDiseaseName ->
                    val data = viewModel.getRecipeDiagnoseLiveData().value!!.toMutableList()

                    // 检查是否重复
                    data.forEach { item ->
                        val itemDisease = item.diagnosis.filter { it.diseaseName == getDiseaseName.disease_name }
                        if (itemDisease.isNotEmpty()) {
                            ToastUtils.showToast("您已经添加过该诊断")
                            return
                        }
                    }

                    // recipeIndex equal to the list size is the append case set by the add button.
                    // For example, with 2 groups the button sets recipeIndex to 2, so a new group
                    // is added at position 2.
                    if (viewModel.recipeIndex == data.size) {
                        val diagnose = RecipeDiagnose()
                        diagnose.diagnosis.add(
                            RecipeDiagnose.Diagnosis(getDiseaseName.disease_name, getDiseaseName.id, getDiseaseName.main_code)
                        )
                        data.add(diagnose)
                        // The 300 ms delay lets the updated list reach the adapter before
                        // scrolling to the new row.
                        binding.rvMultipleDiagnose.postDelayed({
                            binding.rvMultipleDiagnose.smoothScrollToPosition(viewModel.recipeIndex)
                        }, 300)
                    } else {
                        // Replacing clears the group's diagnoses first, so a group keeps one
                        // diagnosis while its symptoms and medicines stay.
                        val diagnoseList = data[viewModel.recipeIndex].diagnosis
                        diagnoseList.clear()
                        diagnoseList.add(
                            RecipeDiagnose.Diagnosis(getDiseaseName.disease_name, getDiseaseName.id, getDiseaseName.main_code)
                        )
                    }

                    // The same list instance goes back to the view model; the observer hands the
                    // adapter a copy.
                    viewModel.updateRecipeDiagnoseList(data)
                }
            }

            override fun onClear() {}
        })

        // 初始化 Adapter
        adapter = AntMSMultipleDiagnoseAdapter(
            // 删除诊断
            deleteDiagnoseClick = { _, _, currentIndex ->
                viewModel.recipeIndex = currentIndex
                DialogUtils2.showTitledConfirmDialog(requireActivity(), null, "删除诊断后会同步删除诊断下的症状与药品，请确认是否删除", "确定", "取消") {
                    // Removing the group also drops its symptoms and medicines, as the confirm
                    // message warns.
                    val list = viewModel.getRecipeDiagnoseLiveData().value!!.toMutableList()
                    list.removeAt(currentIndex)
                    viewModel.updateRecipeDiagnoseList(list)
                }
            },
            diagnoseTagClick = { _, recipeDiagnose, currentIndex ->
                viewModel.recipeIndex = currentIndex
                recipeDiagnose.diagnosis.clear()
                viewModel.updateRecipeDiagnoseList(viewModel.getRecipeDiagnoseLiveData().value!!)
            },
            addDiagnoseClick = { _, _, currentIndex ->
                viewModel.recipeIndex = currentIndex
                diagnosisDialog?.tag = "mayi"
                diagnosisDialog?.show()
            },
            addSymptomClick = { _, _, currentIndex ->
                viewModel.recipeIndex = currentIndex
                AntAddSymptomDialog.show(childFragmentManager)
            },
            symptomTagClick = { _, pos0, pos1, pos2 ->
                viewModel.recipeIndex = pos2
                pos0.symptom.removeAt(pos1)
                viewModel.updateRecipeDiagnoseList(viewModel.getRecipeDiagnoseLiveData().value!!)
            },
            minusMedicineNumClick = { _, bean, _, currentIndex ->
                viewModel.recipeIndex = currentIndex
                changeSellNum(false, bean)
            },
            addMedicineNumClick = { _, bean, _, currentIndex ->
                viewModel.recipeIndex = currentIndex
                changeSellNum(true, bean)
            },
            editMedicineClick = { _, bean, _, currentIndex ->
                viewModel.recipeIndex = currentIndex
                selectedMedicine = bean
                viewModel.fetchDosage()
            },
            deleteMedicineClick = { _, bean, _, currentIndex ->
                viewModel.recipeIndex = currentIndex
                DialogUtils2.showTitledConfirmDialog(requireActivity(), null, "确定要删除该药品吗？", "确定", "取消") {
                    // Runs only after the user confirms; recipeIndex has already been set to the
                    // medicine's group.
                    viewModel.removeMedicine(bean)
                }
            },
            toAddMedicineClick = { currentIndex ->
                viewModel.recipeIndex = currentIndex
                selectedMedicine = null
                AntSearchMedicineActivity.start(requireActivity(), consultOrderId = consultOrderId)
            }
        )

        binding.rvMultipleDiagnose.adapter = adapter
        binding.rvMultipleDiagnose.itemAnimator = null // 关闭动画
    }

    private fun setupAddDiagnoseButton() {
        binding.layoutAddDiagnose.setNoFastClickListener {
            // No more than three diagnosis groups can be added.
            if (viewModel.getRecipeDiagnoseLiveData().value!!.size >= 3) {
                ToastUtils.showToast("最多可添加3个临床诊断")
            } else {
                // Setting the index to the current size makes the dialog's select handler append
                // rather than replace.
                viewModel.recipeIndex = viewModel.getRecipeDiagnoseLiveData().value!!.size
                diagnosisDialog?.tag = "mayi"
                diagnosisDialog?.show()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.getPatientCaseLiveData().observe(this) { state ->
            showFragmentResult(state) { patientCaseBean ->
                viewModel.patientCase = patientCaseBean
                // Sex "1" shows 男 and any other value 女; a null age leaves a blank.
                binding.tvPatientInfo.text = patientCaseBean.realname + " " + (if (patientCaseBean.sex == "1") "男" else "女") + " " + (patientCaseBean.age ?: "")
            }
        }

        viewModel.getRecipeDiagnoseLiveData().observe(this) {
            // A fresh copy is submitted each time because groups are edited in place and the same
            // list instance is pushed back.
            adapter.submitList(it.toMutableList())
        }

        viewModel.getDosageLiveData().observe(this) { state ->
            showFragmentResult(state) { dosageData ->
                if (selectedMedicine != null) {
                    AntEditMedicineUsageAndDosageDialog.show(childFragmentManager, selectedMedicine!!)
                }
            }
        }

        viewModel.getErrorIndexLiveData().observe(this) {
            // -1 marks that no error row is pending.
            if (it == -1) return@observe
            binding.rvMultipleDiagnose.smoothScrollToPosition(it)
            // Resetting to -1 stops the same scroll from firing again when the value is delivered
            // once more.
            viewModel.getErrorIndexLiveData().value = -1
        }
    }

    /**
     * Adds or subtracts one from sellNum, keeping it between 1 and the parsed store quantity.
     */
    private fun changeSellNum(isAdd: Boolean, medicine: AntMedicineBean) {
        var sellNum = medicine.sellNum
        if (isAdd) {
            val newSellNum = sellNum + 1
            var maxNumber = 0
            // A null or non-numeric store quantity leaves the cap at 0, so every increase is
            // refused.
            val parsedInt = medicine.productQuantityStoreQuantity?.toIntOrNull()
            if (parsedInt != null) {
                maxNumber = parsedInt
            }
            // With a store quantity of "5" and sellNum 5, the new value 6 exceeds 5, so a toast
            // shows and sellNum stays 5.
            if (newSellNum > maxNumber) {
                ToastUtils.showToast("当前药品最大开方量为${medicine.productQuantityStoreQuantity}")
            } else {
                sellNum = newSellNum
            }
        } else {
            // Decreasing stops at 1, so the amount never reaches 0.
            if (sellNum == 1) {
                ToastUtils.showToast("选项不能为0")
            } else {
                sellNum--
            }
        }
        // The change flag is set even when the amount was refused and stays the same.
        medicine.isChange = true
        medicine.sellNum = sellNum
        // Refreshes the group row at recipeIndex, which the callback set before calling here.
        adapter.notifyItemChanged(viewModel.recipeIndex)
    }
}

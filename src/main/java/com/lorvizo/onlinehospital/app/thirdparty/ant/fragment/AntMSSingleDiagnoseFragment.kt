/*
 * Drives a single-prescription screen that shows patient info, one diagnosis tag, symptom tags and
 * a suggested medicine list, all read from the first recipe in the view model. Every edit, whether
 * a diagnosis pick, a tag tap or a quantity change, mutates that first RecipeDiagnose and hands it
 * back through updateRecipeDiagnoseList; the recipeDiagnoseLiveData observer then redraws the tags
 * and the list. onViewCreated must call init before setupClickListeners and observeViewModel,
 * because the adapters and diagnosisView that the listeners and observers use are created in init.
 * selectedMedicine carries the row whose usage button was tapped across to the later dosage
 * result.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntSearchMedicineActivity
import com.lorvizo.onlinehospital.app.thirdparty.ant.adapter.AntMedicineSuggestAdapter
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.AntAddSymptomDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.AntEditMedicineUsageAndDosageDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.databinding.FragmentAntMsSingleBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showFragmentResult
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class AntMSSingleDiagnoseFragment : BaseFragment() {
    companion object Factory {
        /**
         * Returns a new fragment with an empty arguments bundle attached.
         */
        fun newInstance(): AntMSSingleDiagnoseFragment {
            val args = Bundle().apply {
            }
            return AntMSSingleDiagnoseFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Non-null accessor over _binding, which is only assigned in onCreateContentView, so it may
     * only be read after the view has been created.
     */
    private val binding: FragmentAntMsSingleBinding get() = _binding!!
    private var _binding: FragmentAntMsSingleBinding? = null
    private val viewModel = AntMedicineSuggestV2ViewModel.obtain(this)
    /**
     * Only the exact value "1" makes the health-risk banner visible.
     */
    private var healthRisk: String = ""
    /**
     * Passed on to the medicine search activity when adding a medicine.
     */
    private var consultOrderId: String = ""
    private lateinit var medicineSuggestAdapter: AntMedicineSuggestAdapter
    /**
     * Set by a row's usage callback and cleared before opening medicine search; the dosage
     * observer shows the usage dialog only while it is non-null.
     */
    private var selectedMedicine: AntMedicineBean? = null
    private var diagnosisView: DiagnosisView? = null
    private var diagnosisTagAdapter: TagAdapter<String>? = null
    private var symptomTagAdapter: TagAdapter<String>? = null


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAntMsSingleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        init()
        setupClickListeners()
        observeViewModel()
    }

    private fun init() {
        healthRisk = arguments?.getString("health_risk").toString()
        consultOrderId = arguments?.getString("consult_order_id") ?: ""
        val showRisk: Boolean = healthRisk == "1"
        binding.healthRiskLayout.visibility = if (showRisk) View.VISIBLE else View.GONE

        initDiagnosisViews()
        initSymptomViews()

        // The screen always works on recipe index 0, which matches the resultList[0] reads
        // throughout this class.
        viewModel.recipeIndex = 0

        // The callbacks are, in order: decrease quantity, increase quantity, open usage, and
        // delete with confirmation.
        medicineSuggestAdapter = AntMedicineSuggestAdapter(
            { _, bean, index -> adjustSellNum(false, bean, index) },
            { _, bean, index -> adjustSellNum(true, bean, index) },
            { _, bean, index ->
                selectedMedicine = bean
                //弹出用法弹窗
                viewModel.fetchDosage()
            },
            { _, bean, index ->
                CommonDialog2.showIconDialog(
                    requireActivity(),
                    content = "确定要删除该药品吗？",
                    cancelText = "取消"
                ) {
                    viewModel.removeMedicine(bean)
                }
            }
        )

        binding.drugList.apply {
            adapter = medicineSuggestAdapter
            //列表不自行滚动，由外层NestedScrollView滚动
            layoutManager = object : LinearLayoutManager(requireActivity()) {
                // With vertical scrolling and nested scrolling both off, the outer scroll view
                // moves the whole page. With itemAnimator null, notifyItemChanged from quantity
                // changes redraws a row without animation.
                override fun canScrollVertically(): Boolean = false
            }
            isNestedScrollingEnabled = false
            itemAnimator = null
        }
    }

    private fun setupClickListeners() {
        binding.layoutToMultiDiagnose.setNoFastClickListener {
            // Asks the view model to switch to tab 1, the multi-diagnosis mode.
            viewModel.setSelectedTab(1)
        }

        binding.layoutAddDiagnosis.setNoFastClickListener {
            diagnosisView?.apply {
                tag = "mayi"
                show()
            }
        }

        binding.layoutToAddMedicine.setNoFastClickListener {
            // Cleared so that a dosage result arriving later cannot reopen the usage dialog for a
            // row chosen earlier.
            selectedMedicine = null
            AntSearchMedicineActivity.start(requireActivity(), consultOrderId = consultOrderId)
        }

        binding.layoutAddSymptom.setNoFastClickListener {
            AntAddSymptomDialog.show(childFragmentManager)
        }
    }

    private fun observeViewModel() {
        viewModel.getPatientCaseLiveData().observe(this) { result ->
            showFragmentResult(result, success = {
                viewModel.patientCase = it
                binding.tvPatientInfo.text = "${it.realname} ${if (it.sex == "1") "男" else "女"} ${it.age ?: ""}"

            })
        }

        viewModel.getRecipeDiagnoseLiveData().observe(this) { resultList ->
            val result = resultList[0]
            val diagnosis = result.diagnosis
            if (diagnosis.isNullOrEmpty()) {
                binding.layoutAddDiagnosis.visibility = View.VISIBLE
                binding.layoutToMultiDiagnose.visibility = View.GONE
                binding.dividerForDiagnose.visibility = View.GONE
                diagnosisTagAdapter?.setDatas(mutableListOf())
            } else {
                binding.layoutAddDiagnosis.visibility = View.GONE
                binding.layoutToMultiDiagnose.visibility = View.VISIBLE
                binding.dividerForDiagnose.visibility = View.VISIBLE
                diagnosisTagAdapter?.setDatas(listOf(diagnosis[0].diseaseName))
            }

            binding.diagnosisTagFlowLayout.visibility = if (diagnosis.isNullOrEmpty()) View.GONE else View.VISIBLE

            val symptomList = result.symptom.map { it.symptomName }.toMutableList()
            symptomTagAdapter?.setDatas(symptomList)
            binding.symptomTagFlowLayout.visibility = if (symptomList.isEmpty()) View.GONE else View.VISIBLE

            // toMutableList hands the adapter a fresh list instance on every update.
            medicineSuggestAdapter.submitList(result.medicines.toMutableList())
        }

        viewModel.getDosageLiveData().observe(this) { result ->
            showFragmentResult(result, success = {
                if (selectedMedicine != null) {
                    // Opens the usage dialog for the row whose usage button started fetchDosage.
                    AntEditMedicineUsageAndDosageDialog.show(childFragmentManager, selectedMedicine!!)
                }
            })
        }

        viewModel.getErrorIndexLiveData().observe(this) {
            // -1 marks an index that has already been handled. After scrolling to an error row the
            // value is reset to -1, so the same row is not scrolled to again when the observer
            // fires later.
            if (it != null && it == -1)
                return@observe
            (binding.drugList.layoutManager as LinearLayoutManager).scrollToPosition(it!!)
            viewModel.getErrorIndexLiveData().value = -1
        }
    }

    private fun initDiagnosisViews() {
        // Created once and reused, so the diagnosis picker keeps its instance across calls.
        if (diagnosisView == null) {
            diagnosisView = DiagnosisView(requireActivity())
        }

        diagnosisTagAdapter = object : TagAdapter<String>(emptyList()) {
            override fun getView(parent: FlowLayout?, position: Int, data: String?): View {
                val inflate = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.view_diagnose_item_layout, parent, false)
                inflate.findViewById<TextView>(R.id.view_diagnose_tv_title).text = data
                return inflate
            }
        }

        binding.diagnosisTagFlowLayout.adapter = diagnosisTagAdapter

        diagnosisView?.setListener(object : DiagnosisView.SelectListener {
            override fun onSelect(bean: IcdSearchColorBean?) {
                if (bean != null) {
                    val resultList = viewModel.getRecipeDiagnoseLiveData().value!!
                    val diagnosisList = resultList[0].diagnosis
                    // A pick with the same disease name as an existing diagnosis only raises a
                    // toast. Any other pick replaces the whole list, so this screen holds at most
                    // one diagnosis. The list is changed in place and then pushed back through the
                    // view model.
                    if (diagnosisList.filter { it.diseaseName == bean.disease_name }.isNotEmpty()) {
                        ToastUtils.showToast("您已经选择了该诊断")
                        return
                    }
                    diagnosisList.clear()
                    diagnosisList.add(
                        RecipeDiagnose.Diagnosis(
                            bean.disease_name,
                            bean.id,
                            bean.main_code
                        )
                    )
                    viewModel.updateRecipeDiagnoseList(resultList)
                }
            }

            override fun onClear() {
            }
        })

        // Tapping the diagnosis tag removes every diagnosis. The observer then hides the tag and
        // shows the add button again.
        binding.diagnosisTagFlowLayout.setOnTagClickListener { view, position, parent ->
            val resultList = viewModel.getRecipeDiagnoseLiveData().value!!
            resultList[0].diagnosis.clear()
            viewModel.updateRecipeDiagnoseList(resultList)
            true
        }
    }

    private fun initSymptomViews() {
        symptomTagAdapter = object : TagAdapter<String>(emptyList()) {
            override fun getView(parent: FlowLayout, position: Int, data: String): View {
                val inflate = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.view_sysmptom_item_layout, parent, false)
                inflate.findViewById<TextView>(R.id.view_diagnose_tv_title).text = data
                return inflate
            }
        }

        binding.symptomTagFlowLayout.adapter = symptomTagAdapter

        binding.symptomTagFlowLayout.setOnTagClickListener { view, position, parent ->
            val resultList = viewModel.getRecipeDiagnoseLiveData().value!!
            // Removes the symptom at the tapped tag position. The outer list is copied with
            // toMutableList before being pushed back.
            resultList[0].symptom.removeAt(position)
            viewModel.updateRecipeDiagnoseList(resultList.toMutableList())
            true
        }
    }

    /**
     * Changes the row's sellNum in place and refreshes only that row. The upper bound is
     * productQuantityStoreQuantity parsed as an Int, and a null or non-numeric value becomes 0, so
     * every increase is refused. For example, with sellNum 3 and max "3", the candidate 4 exceeds
     * the bound, a toast shows, and the count stays 3. Decreasing stops at 1. change is set to
     * true even when the count is left as it was.
     */
    private fun adjustSellNum(add: Boolean, bean: AntMedicineBean, position: Int) {
        var newNum = bean.sellNum
        if (add) {
            val original = newNum + 1
            val maxNum = bean.productQuantityStoreQuantity?.toIntOrNull() ?: 0
            if (original > maxNum) {
                ToastUtils.showToast("当前药品最大开方量为${bean.productQuantityStoreQuantity}")
            } else {
                newNum = original
            }
        } else {
            if (newNum == 1) {
                ToastUtils.showToast("选项不能为0")
            } else {
                newNum -= 1
            }
        }
        bean.isChange = true
        bean.sellNum = newNum
        medicineSuggestAdapter.notifyItemChanged(position)
    }

}

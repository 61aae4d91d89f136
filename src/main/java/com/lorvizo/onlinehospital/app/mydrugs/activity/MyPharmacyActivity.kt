/*
 * Drives the pharmacy page from a set of LiveData results. resetPharmacy asks for the bound
 * pharmacies and the drug classes. The classes result puts a local "-1" class in front, selects it
 * and loads its drugs, and every later class change resets page to 1 before calling loadDrugs.
 * Drug results replace the list on page 1 and append on later pages, so selectedClassId, page and
 * drugsList must change together. clickedPosition links a row tap to the later detail result that
 * flips that row's common flag. The prescription count lives in the DrugCartManager singleton, not
 * in this activity.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.lorvizo.onlinehospital.app.mydrugs.adapter.PharmacyClassAdapter
import com.lorvizo.onlinehospital.app.mydrugs.adapter.YLDrugsListAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugsClassBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.ChoosePharmacySwitchDialog
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils
import com.lorvizo.onlinehospital.app.mydrugs.vm.OptimizationViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.ActivityMyPharmacyBinding
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DrugItemClickListener
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 我的药房: the doctor's drug classes (the first one the common drugs), the drugs of the chosen
 * class, the bound pharmacy and the search. Tapping a drug adds it to the prescription being
 * written (DrugCartManager), at most five; the bottom bar counts them and closes the page.
 */
class MyPharmacyActivity : BaseActivity() {

    companion object {
        private const val TYPE = "type"
        private const val CHIEF_DOCTOR_ID = "chief_doctor_id"
        private const val CHIEF_GROUP_DOCTOR = "is_chief_group_doctor"
        private const val NO_SERVICE_PERMISSION = "no_service_permission"
        private const val FROM_HOME = "from_home"
        private const val SERVICE_PACK = "is_service_pack"

        /**
         * A null chiefDoctorId is stored as an empty string, which isLocalDoctorChief reads as
         * acting for the logged-in doctor.
         */
        @JvmStatic
        fun start(
            context: Context,
            type: String = "",
            chiefDoctorId: String? = "",
            isChiefGroupDoctor: Boolean = false,
            noServicePermission: Boolean = false,
            fromHome: Boolean = false,
            isServicePack: Boolean = false
        ) {
            context.startActivity(Intent(context, MyPharmacyActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(CHIEF_DOCTOR_ID, chiefDoctorId ?: "")
                putExtra(CHIEF_GROUP_DOCTOR, isChiefGroupDoctor)
                putExtra(NO_SERVICE_PERMISSION, noServicePermission)
                putExtra(FROM_HOME, fromHome)
                putExtra(SERVICE_PACK, isServicePack)
            })
        }

        /**
         * Only type is passed, so the page opens with an empty chief id and every flag false.
         */
        @JvmStatic
        fun launch(context: Context, type: String) = start(context, type)

        /** The form the team, prescribing and router screens start this page by. */
        val launcher get() = this
    }

    private lateinit var binding: ActivityMyPharmacyBinding
    private val viewModel: OptimizationViewModel by ViewModelLazy(
        OptimizationViewModel::class, ViewModelStoreProducer(this), ViewModelFactoryProducer(this)
    )
    private lateinit var classAdapter: PharmacyClassAdapter
    private lateinit var drugsAdapter: YLDrugsListAdapter
    /**
     * Once the classes result arrives, index 0 is always the local "-1" class, and the server
     * classes follow it.
     */
    private val drugsClassList = arrayListOf<DrugsClassBean>()
    /**
     * drugsAdapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val drugsList = arrayListOf<DrugInfoBean>()
    private var bindPharmacyList = arrayListOf<DoctorBindPharmacyBean>()
    private var type = ""
    private var chiefDoctorId = ""
    /**
     * "-1" marks the common-drugs class, which is loaded in one request without a page; any other
     * value is a server class id.
     */
    private var selectedClassId = "-1"
    /**
     * The page counts from 1 and stays 1 while the common class is selected, because load-more is
     * refused there.
     */
    private var page = 1
    /**
     * Holds the row of the last common-flag tap, which markCommon reads when the detail result
     * arrives; it is -1 until the first tap.
     */
    private var clickedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPharmacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        type = intent.getStringExtra(TYPE) ?: ""
        chiefDoctorId = intent.getStringExtra(CHIEF_DOCTOR_ID) ?: ""
        initView()
        initListener()
        // A switch dialog restored with the activity has lost its callback; hand it back.
        (supportFragmentManager.findFragmentByTag("ChoosePharmacySwitchDialog") as? ChoosePharmacySwitchDialog)?.onSwitched = { resetPharmacy() }
        observeViewModel()
        resetPharmacy()
    }

    private fun initView() {
        binding.titleTv.text = "我的药房"
        // The label is chosen once here from isLocalDoctorChief.
        binding.templateBindTv.text = if (isLocalDoctorChief()) "诊断设置" else "药店绑定"
        classAdapter = PharmacyClassAdapter { _, bean, position ->
            drugsClassList.forEachIndexed { i, item -> item.isSelected = i == position }
            classAdapter.notifyDataSetChanged()
            selectedClassId = bean.id ?: ""
            // Resetting page makes showDrugs replace the old class's drugs instead of appending to
            // them.
            page = 1
            loadDrugs()
        }
        binding.classRecyclerView.adapter = classAdapter
        drugsAdapter = YLDrugsListAdapter(this, "1", false, drugsList, DrugItemClickListener { _, _, position, clickType ->
            if (position >= drugsList.size) return@DrugItemClickListener
            clickedPosition = position
            val drug = drugsList[position]
            // Click type 0 asks for the detail whose result marks the drug common, type 1 for the
            // one whose result unmarks it, and type 4 adds the drug to the prescription; any other
            // type is ignored.
            when (clickType) {
                0 -> viewModel.loadDrugDetail(drug.getProduct_id(), chiefDoctorId)
                1 -> viewModel.loadDrugDetailById(drug.getProduct_id(), chiefDoctorId)
                4 -> addToPrescription(drug)
            }
        })
        binding.drugRecyclerView.adapter = drugsAdapter
        // The cart is a singleton, so the count may start above zero with drugs chosen before this
        // page opened.
        updateSelectedCount()
    }

    private fun initListener() {
        binding.titleBackIv.setNoFastClickListener { finish() }
        // Each tap already saves its drug to the cart, so submitting only closes the page.
        binding.drugsSubmitTv.setNoFastClickListener { finish() }
        binding.searchTv.setNoFastClickListener {
            startActivity(Intent(this, YLDrugsSearchActivity::class.java).apply {
                putExtra(YLDrugsSearchActivity.EXTRA_DRUGS_SOURCE, this@MyPharmacyActivity.type)
                putExtra(YLDrugsSearchActivity.INPUT_TYPE, this@MyPharmacyActivity.type)
                putExtra(YLDrugsSearchActivity.EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
            })
        }
        binding.templateBindTv.setNoFastClickListener(block = DiagnosisOrBindClick(binding, this))
        binding.optimizationTv.setNoFastClickListener { OpenOptimizationAction(this).invoke() }
        binding.pharmacyChangeTv.setNoFastClickListener {
            ChoosePharmacySwitchDialog.newInstance(supportFragmentManager, bindPharmacyList,
                StoreSettings.resolveStoreId(), StoreSettings.storeName) { resetPharmacy() }
        }
        binding.drugsRefreshLayout.setOnLoadMoreListener {
            // The common class has no further pages, so load-more stops at once without changing
            // page.
            if (selectedClassId == "-1") {
                binding.drugsRefreshLayout.finishLoadMore()
                return@setOnLoadMoreListener
            }
            // page is raised before the request, so showDrugs sees a value above 1 and appends.
            // Example: page 1 showed 20 drugs, and the next load sets page 2 and adds its drugs
            // after them.
            page++
            loadDrugs()
        }
    }

    private fun observeViewModel() {
        viewModel.drugsClassLiveData.observe(this) { state ->
            showActivityResult(state) { list ->
                drugsClassList.clear()
                // The local common class is prepended and selected, so every classes result, such
                // as after a pharmacy switch, returns the page to common drugs at page 1.
                drugsClassList.add(DrugsClassBean("-1", "常用药品", isSelected = true))
                drugsClassList.addAll(list)
                selectedClassId = "-1"
                page = 1
                classAdapter.submitList(drugsClassList.toMutableList())
                loadDrugs()
            }
        }
        viewModel.drugListLiveData.observe(this) { state ->
            showActivityResult(state, onFinally = { binding.drugsRefreshLayout.finishLoadMore() }) { showDrugs(it) }
        }
        viewModel.searchDrugsLiveData.observe(this) { state ->
            showActivityResult(state, onFinally = { binding.drugsRefreshLayout.finishLoadMore() }) { showDrugs(it) }
        }
        viewModel.doctorPharmacyLiveData.observe(this) { state ->
            showActivityResult(state) { list ->
                bindPharmacyList = ArrayList(list)
                // The labels below show whatever store StoreSettings holds after loadDefaultStore
                // has seen this list.
                StoreSettings.loadDefaultStore(this, bindPharmacyList)
                binding.pharmacyTitleTv.text = StoreSettings.storeName
                binding.pharmacyAddressTv.text = StoreSettings.storeAddress
                // With one bound pharmacy or none there is nothing to switch to, so the change
                // button is hidden.
                binding.pharmacyChangeTv.visibility = if (list.size > 1) View.VISIBLE else View.GONE
            }
        }
        viewModel.drugDetailLiveData.observe(this) { state ->
            showActivityResult(state) { markCommon(1, "已设为常用") }
        }
        viewModel.drugDetailByIdLiveData.observe(this) { state ->
            showActivityResult(state) { markCommon(0, "已取消常用") }
        }
    }

    private fun loadDrugs() {
        if (selectedClassId == "-1") {
            // Both requests take the store id from StoreSettings at call time, so they follow a
            // pharmacy switch without extra state here.
            viewModel.loadDrugs(type, chiefDoctorId, StoreSettings.resolveStoreId())
        } else {
            viewModel.loadDrugsByCategory(type, page, selectedClassId, "", chiefDoctorId, StoreSettings.resolveStoreId())
        }
    }

    private fun showDrugs(list: List<DrugInfoBean>) {
        // Only page 1 clears the list, so a class change or a classes reload must set page to 1
        // before loading.
        if (page == 1) drugsList.clear()
        drugsList.addAll(list)
        drugsAdapter.notifyDataSetChanged()
        binding.drugsEmptyLl.visibility = if (drugsList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun markCommon(mine: Int, message: String) {
        ToastUtils.showToastMessage(message)
        // The list may have been reloaded between the tap and the result, so an out-of-range
        // position only shows the toast.
        if (clickedPosition in drugsList.indices) {
            drugsList[clickedPosition].setMine_medicine(mine)
            drugsAdapter.notifyDataSetChanged()
        }
    }

    private fun addToPrescription(drug: DrugInfoBean) {
        val medicines = DrugCartManager.getInstance().medicines
        // The duplicate check runs before the limit, so re-tapping a drug already chosen shows the
        // duplicate message even when five are chosen.
        if (MedicineUtils.indexOfMedicine(medicines, drug.getProduct_id()) >= 0) {
            ToastUtils.showToastMessage("您已经选择了该药品")
            return
        }
        // At most five drugs are allowed: with five held, a sixth new drug is refused and the cart
        // is unchanged.
        if (medicines.size >= 5) {
            ToastUtils.showToastMessage("用药建议不能超过5类药品")
            return
        }
        DrugCartManager.getInstance().addOrUpdateMedicine(MedicineUtils.toMedicinesBean(drug))
        updateSelectedCount()
    }

    private fun updateSelectedCount() {
        val size = DrugCartManager.getInstance().medicines.size
        binding.drugsNumTv.text = size.toString()
        binding.drugsNumTv.visibility = if (size > 0) View.VISIBLE else View.GONE
        // Example: two drugs in the cart show a badge of 2 and the text 已选择2种药品, while zero hides
        // the badge.
        binding.drugsPriceTv.text = if (size > 0) "已选择${size}种药品" else "尚未选择药品"
    }

    /**
     * An empty chief id, as launch gives, or one equal to the logged-in doctor's id counts as the
     * local doctor being chief.
     */
    fun isLocalDoctorChief(): Boolean =
        chiefDoctorId.isEmpty() || chiefDoctorId == LoginInfoHolder.getLoginInfo().doctor_id

    fun getChiefDoctorId(): String = chiefDoctorId

    /** Reloads the bound pharmacies and the drug classes, as after a pharmacy switch. */
    fun resetPharmacy() {
        // The classes result rebuilds the class list and loads drugs, so these two calls refresh
        // the whole page for the current store.
        viewModel.loadDoctorPharmacies(chiefDoctorId)
        viewModel.loadDrugsClasses(type, chiefDoctorId, StoreSettings.resolveStoreId())
    }
}

/*
 * Lets a doctor create or edit a service pack: title, description, poster, linked article, a
 * medicine list with a computed total price, and diagnosis tags. The ServicePackItemBean in
 * servicePackItem is the shared record; UI actions write into it, and validateInput copies the
 * text fields and tags into it before any submit. Medicines live in the DrugCartManager singleton,
 * and this activity listens to it through modifyDrug, which mirrors the cart into the item and
 * recomputes the price. Poster, article and recipe data arrive from other screens via
 * onActivityResult, EventBus and a local broadcast. Submit results come back through view-model
 * LiveData, and finish tears down the cart, store settings and EventBus registration.
 */
package com.lorvizo.onlinehospital.app.servicepack.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyPharmacyActivity
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugChangeListener
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListUtils
import com.lorvizo.onlinehospital.app.patientmanage.events.ArticleEvent
import com.lorvizo.onlinehospital.app.servicepack.adapter.ServicePackDrugListAdapter
import com.lorvizo.onlinehospital.app.servicepack.entity.ArticleBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.app.servicepack.vm.ServicePackViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityServicePackEditBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.AppConstants
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.ToastWidget
import com.plv.thirdpart.blankj.utilcode.util.KeyboardUtils
import de.greenrobot.event.EventBus
import java.math.BigDecimal

class ServicePackEditActivity : BaseActivity(), DrugChangeListener {
    private val servicePackViewModel: ServicePackViewModel by viewModels()
    private val medicineAdviceViewModel: MedicineAdviceViewModel by viewModels()
    /**
     * Read lazily from the launching intent; falls back to an empty string when start was given a
     * null doctorId.
     */
    private val doctorId: String by lazy {
        intent.getStringExtra(DOCTOR_ID_EXTRA) ?: ""
    }
    /**
     * True selects edit-existing mode in initView: the bottom layout is hidden and the title-bar
     * right text is set.
     */
    private val isServicePackCreated: Boolean by lazy {
        intent.getBooleanExtra(CREATED_FLAG_EXTRA, false)
    }

    /**
     * onCreate replaces a missing extra with a fresh ServicePackItemBean and never reassigns it,
     * so after onCreate it is non-null, which the !! in the submit listeners depends on.
     */
    private var servicePackItem: ServicePackItemBean? = null

    private lateinit var binding: ActivityServicePackEditBinding

    /**
     * Backing list for DiagnoseTagAdapter; it is mutated in place and followed by
     * notifyDataChanged, and capped only by hiding the add button at five entries.
     */
    private val diagnoseTags = ArrayList<String>()
    /**
     * Common diagnoses; while empty, the add button triggers loadDiagnosisList instead of opening
     * the picker.
     */
    private var diagnosisList: ArrayList<DiagnosisListBean.DiagnosisBean> = ArrayList()
    /**
     * Created in setupDiagnoseTags, which initView runs before initListener attaches the select
     * listener.
     */
    private var diagnosisView: DiagnosisView? = null

    private lateinit var drugsListAdapter: ServicePackDrugListAdapter

    companion object {
        private const val DOCTOR_ID_EXTRA = "doctor_id"
        private const val CREATED_FLAG_EXTRA = "is_service_pack_created"
        private const val ENTITY_EXTRA = "edit_servicePack_entity"

        @JvmStatic
        fun start(context: Context, doctorId: String?, status: Boolean, dataValue: ServicePackItemBean? = null) {
            val intent = Intent(context, ServicePackEditActivity::class.java)
            intent.putExtra(DOCTOR_ID_EXTRA, doctorId)
            intent.putExtra(CREATED_FLAG_EXTRA, status)
            intent.putExtra(ENTITY_EXTRA, dataValue)
            context.startActivity(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // A missing extra yields null, which clears url and color and leaves bannerId empty,
            // so validateInput then rejects submit.
            val data = data?.getSerializableExtra("poster_data") as ServicePackItemBean?
            servicePackItem?.apply {
                url = data?.url
                bannerId = data?.id ?: ""
                color = data?.color
                Glide.with(this@ServicePackEditActivity).load(url)
                    .placeholder(R.drawable.ic_edu_center_bottom__default)
                    .error(R.drawable.ic_edu_center_bottom__default)
                    .into(binding.servicePackPosterIv)
                if (doctorInfo != null) {
                    binding.itemPosterNameTv.text =
                        "${doctorInfo?.realname}${doctorInfo?.keshiText}${doctorInfo?.title}"
                }
                binding.itemPosterNameTv.text = ""
                if (binding.servicePackTitleEt.text.toString().isNotEmpty()) {
                    binding.itemTitleTv.text = binding.servicePackTitleEt.text.toString()
                } else {
                    binding.itemTitleTv.text = ""
                }
                // The preview hides the served-user count and shows the poster background.
                binding.itemNumLayout.visibility = View.GONE
                binding.servicePackPosterBg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * EventBus calls this on the main thread for each ArticleEvent: the article card is filled and
     * shown, and the item gets the article id plus an ArticleBean whose content is the intro;
     * validateInput requires that articleId.
     */
    fun onEventMainThread(event: ArticleEvent) {
        binding.servicePackContentArticleAdd.visibility = View.GONE
        binding.servicePackContentArticleCl.visibility = View.VISIBLE
        binding.servicePackContentArticleTitle.text = event.getArticleEvent().title
        binding.servicePackContentArticleContent.text = event.getArticleEvent().intro
        binding.servicePackContentArticleDel.visibility = View.VISIBLE
        servicePackItem?.articleId = event!!.getArticleEvent().id
        val article = ArticleBean()
        article.title = event!!.getArticleEvent().title
        article.content = event!!.getArticleEvent().intro
        servicePackItem?.article = article
    }

    /**
     * Handles local "intent_refresh_recipe" broadcasts carrying a CommonPrescribeBean: the
     * diagnosis tags are replaced from its diagnosis_json and the cart is loaded with its
     * medicines.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("intent_refresh_recipe" == intent.action) {
                val bean = intent.getSerializableExtra("comm_prescribe_bean") as CommonPrescribeBean
                try {
                    // Tags are cleared before parsing, so a malformed diagnosis_json leaves the
                    // list empty; the exception is swallowed and the medicines are still applied.
                    diagnoseTags.clear()
                    diagnoseTags.addAll(
                        Gson().fromJson(
                            bean.diagnosis_json,
                            object : TypeToken<ArrayList<String>>() {}.type
                        )
                    )
                    // Rebuilds the flow adapter over the refreshed list and updates the add
                    // button.
                    setupDiagnoseTags()
                } catch (e: Throwable) {
                }
                DrugCartManager.getInstance().setMedicines((bean.medicines as MutableList<MedicinesBean>?)!!)
            }
        }
    }

    fun getReceiver(): BroadcastReceiver {
        return receiver
    }

    /**
     * Replacing the receiver after onCreate does not change what LocalBroadcastManager has
     * registered; registration used the value present in onCreate.
     */
    fun setReceiver(receiver: BroadcastReceiver) {
        this.receiver = receiver
    }

    /**
     * Cart-change callback, also called directly by fillFormFields: mirrors the cart's medicines
     * into the item, resubmits the list, shows it only when non-empty, shows the diagnosis section
     * and makes rows editable when DrugListUtils.hasType4 is true, then recomputes the price.
     */
    override fun modifyDrug() {
        // The item stores whatever list the cart returns, cast to ArrayList.
        servicePackItem?.medicines = DrugCartManager.getInstance().getMedicines() as ArrayList<MedicinesBean>
        drugsListAdapter.submitList(servicePackItem?.medicines as MutableList<MedicinesBean>)
        binding.servicePackContentMedicineRcv.visibility =
            if ((servicePackItem?.medicines?.size ?: 0) > 0) View.VISIBLE else View.GONE
        if (DrugListUtils.hasType4(servicePackItem?.medicines)) {
            binding.servicePackContentView5.visibility = View.VISIBLE
            binding.servicePackContentDiagnoseCl.visibility = View.VISIBLE
            drugsListAdapter.setEditable(true)
        } else {
            binding.servicePackContentView5.visibility = View.GONE
            binding.servicePackContentDiagnoseCl.visibility = View.GONE
        }
        updatePriceTotal()
    }

    /**
     * binding is set before EventBus, the receiver or the cart listener can deliver callbacks that
     * touch views, and servicePackItem is made non-null before initView fills the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServicePackEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)

        val filter = IntentFilter()
        filter.addAction("intent_refresh_recipe")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver, filter)
        DrugCartManager.getInstance().addListener(this)

        // The literal key equals ENTITY_EXTRA used by start.
        servicePackItem =
            intent.getSerializableExtra("edit_servicePack_entity") as ServicePackItemBean?

        setupBackTitle(if (servicePackItem == null) "" else "")
        // A new pack starts from an empty bean so later code can write into it.
        if (servicePackItem == null) {
            servicePackItem = ServicePackItemBean()
        }
        initView()
        initListener()
        observeViewModels()
    }

    fun onReady() {
    }

    private fun initView() {
        // A click on either delete id shows a confirm dialog; on confirm the row at i is dropped
        // from the item's list, the medicine is removed from the cart by medicine_id, and the list
        // is resubmitted.
        drugsListAdapter = ServicePackDrugListAdapter(this, false) { view, medicinesBean, i ->
            if (view.id == R.id.delTv || view.id == R.id.itemDelTv) {
                CommonDialog2.showIconDialog(this, title = "", content = "", confirmText = "") {
                    servicePackItem?.medicines?.removeAt(i)
                    DrugCartManager.getInstance().removeMedicine(medicinesBean.medicine_id)
                    drugsListAdapter.submitList(servicePackItem?.medicines)
                }
            }
        }
        // With no item animator, resubmitted lists redraw rows without change animations.
        binding.servicePackContentMedicineRcv.itemAnimator = null
        binding.servicePackContentMedicineRcv.adapter = drugsListAdapter


        // Creates the tag adapter and DiagnosisView before fillFormFields appends tags and calls
        // notifyDataChanged on that adapter.
        setupDiagnoseTags()

        // In created mode the bottom layout is hidden and the title-bar right text is set; both
        // modes fill the form from the item.
        if (isServicePackCreated) {
            binding.bottomLayout.visibility = View.GONE
            setRightTextColor("", R.color.color_1e6fff)
            servicePackItem?.also { fillFormFields(it) }
        } else {
            binding.bottomLayout.visibility = View.VISIBLE
            servicePackItem?.also { fillFormFields(it) }
        }
    }


    /**
     * Copies the bean into the form and preview: text fields and remaining counts, poster, doctor
     * line, served-user count, article card, medicines via the cart, and tags parsed from the
     * doctorDiagnose JSON string.
     */
    private fun fillFormFields(servicePackItem: ServicePackItemBean?) {
        servicePackItem?.let {
            // Stamps the doctor id from the launching intent onto the item.
            it.doctorId = doctorId
            binding.servicePackTitleEt.setText(it.name ?: "")
            binding.servicePackDescEt.setText(it.introduction ?: "")
            updateRemainingCount(it.name ?: "", 50)
            updateRemainingCount(it.introduction ?: "", 500)

            Glide.with(this@ServicePackEditActivity).load(it.url)
                .placeholder(R.drawable.ic_edu_center_bottom__default)
                .error(R.drawable.ic_edu_center_bottom__default)
                .into(binding.servicePackPosterIv)
            if (it.doctorInfo != null) {
                binding.itemPosterNameTv.text =
                    "${it.doctorInfo?.realname}${it.doctorInfo?.keshiText}${it.doctorInfo?.title}"
            }
            binding.itemTitleTv.text = it.name

            // The count row shows only for a non-empty value other than "0"; for example "12"
            // shows and "0" hides.
            binding.itemNumLayout.visibility =
                if (it.serve_user_number?.length!! > 0 && it.serve_user_number != "0") View.VISIBLE else View.GONE
            // The poster background shows only when a bannerId is set.
            binding.servicePackPosterBg.visibility =
                if (it.bannerId == null || it.bannerId?.isEmpty() == true) View.GONE else View.VISIBLE
            binding.itemNumTv.text = it.serve_user_number.nullToEmpty()

            if (!it.article?.title.isNullOrEmpty()) {
                binding.servicePackContentArticleAdd.visibility = View.GONE
                binding.servicePackContentArticleCl.visibility = View.VISIBLE
            }

            binding.servicePackContentArticleTitle.text = it.article?.title ?: ""
            binding.servicePackContentArticleContent.text = it.article?.content ?: ""
            binding.servicePackContentArticleDel.visibility = View.VISIBLE

            // Loads the item's medicines into the shared cart, then calls modifyDrug directly so
            // the list, diagnosis section and price reflect them.
            DrugCartManager.getInstance().setMedicines(it.medicines)
            modifyDrug()

            // Tags are appended, not replaced, and parse errors are swallowed, leaving the
            // existing tags untouched.
            if (!it.doctorDiagnose.isNullOrEmpty()) {
                try {
                    diagnoseTags.addAll(
                        Gson().fromJson(
                            it.doctorDiagnose,
                            object : TypeToken<ArrayList<String>>() {}.type
                        )
                    )
                    binding.servicePackContentDiagnoseFlow.adapter.notifyDataChanged()
                    updateDiagnoseAddVisibility()
                } catch (e: Throwable) {
                }
            }
        }
    }

    private fun initListener() {
        // Each watcher updates its remaining-character counter after every edit.
        binding.servicePackTitleEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateRemainingCount(s.toString(), 50)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.servicePackDescEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateRemainingCount(s.toString(), 500)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })


        // Opens the poster picker with the current bannerId, or an empty string when none is set.
        binding.servicePackPosterEdit.setNoFastClickListener {
            ServicePackSelectPosterActivity.start(
                this,
                doctorId,
                (servicePackItem?.bannerId).nullToEmpty()
            )
        }

        binding.servicePackContentArticleAdd.setNoFastClickListener {
            // Sets the global AppConstants.articlePageIndex and passes that same value to the
            // router.
            AppConstants.articlePageIndex = 7
            FeatureRouter.openMyScienceArticle(
                this,
                AppConstants.articlePageIndex,
                "",
                doctorId,
                ""
            )

        }

        // Resets the article card and clears articleId and article, so validateInput rejects
        // submit until another article is chosen.
        binding.servicePackContentArticleDel.setNoFastClickListener {
            binding.servicePackContentArticleAdd.visibility = View.VISIBLE
            binding.servicePackContentArticleCl.visibility = View.GONE
            binding.servicePackContentArticleTitle.text = ""
            binding.servicePackContentArticleContent.text = ""
            binding.servicePackContentArticleDel.visibility = View.GONE
            servicePackItem?.articleId = ""
            servicePackItem?.article = null
        }

        binding.servicePackContentMedicineAdd.setNoFastClickListener {
            // Seeds the global pharmacy id with the item's storeId only when none is set, so an
            // existing choice wins.
            StoreSettings.pharmacyId =
                StoreSettings.pharmacyId.ifEmpty { (servicePackItem?.storeId).nullToEmpty() }
            MyPharmacyActivity.start(
                this@ServicePackEditActivity,
                "",
                doctorId,
                isServicePack = true
            )
        }

        binding.servicePackContentDiagnoseAdd.setNoFastClickListener {
            // The first tap with no cached diagnoses triggers a load; handleDiagnosisState then
            // caches the list and opens the picker, so later taps just hide the keyboard and show
            // it.
            if (diagnosisList.size > 0) {
                KeyboardUtils.hideSoftInput(this)
                diagnosisView?.show()
            } else {
                medicineAdviceViewModel.loadDiagnosisList(doctorId)
            }

        }

        // Tapping a tag removes it; the add button reappears once fewer than five remain.
        binding.servicePackContentDiagnoseFlow.setOnTagClickListener { _, position, _ ->
            diagnoseTags.removeAt(position)
            updateDiagnoseAddVisibility()
            binding.servicePackContentDiagnoseFlow.adapter.notifyDataChanged()
            true
        }

        // diagnosisView is non-null here because initView ran setupDiagnoseTags first, and
        // setupDiagnoseTags only creates one when null, so this listener stays on the same view.
        diagnosisView?.setListener(object : DiagnosisView.SelectListener {
            override fun onSelect(bean: IcdSearchColorBean?) {
                bean?.let {
                    // New diagnoses go to the front; a duplicate disease_name only shows a toast.
                    if (!diagnoseTags.contains(bean.disease_name)) {
                        diagnoseTags.add(0, bean.disease_name)
                        binding.servicePackContentDiagnoseFlow.adapter.notifyDataChanged()
                        updateDiagnoseAddVisibility()
                    } else {
                        ToastUtils.showToastMessage("您已经选择了该诊断")
                    }

                    // The scroll to the bottom waits 200 ms and runs in both the added and
                    // duplicate case.
                    Handler().postDelayed({
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    }, 200)
                }
            }

            override fun onClear() {
            }
        })
        // Both submit buttons write a status ("0" here, "1" below) and call editServicePack;
        // success goes through handleDetailState.
        binding.createTv.setNoFastClickListener {
            if (validateInput()) {
                servicePackItem?.status = "0"
                servicePackViewModel.editServicePack(servicePackItem!!)
            }
        }
        binding.rackingTv.setNoFastClickListener {
            if (validateInput()) {
                servicePackItem?.status = "1"
                servicePackViewModel.editServicePack(servicePackItem!!)
            }
        }

        // The title-bar action calls saveServicePack; success goes through handleSaveState.
        binding.titleBarBinding.titleRight.setNoFastClickListener {
            if (validateInput()) {
                servicePackViewModel.saveServicePack(servicePackItem!!)
            }
        }
    }


    /**
     * Maps the limit to its counter: 50 is the title, 500 the description, and any other limit
     * changes nothing. For example, a 12-character title shows 38; text longer than the limit
     * shows a negative number.
     */
    private fun updateRemainingCount(text: String, maxLength: Int) {
        try {
            when (maxLength) {
                50 -> {
                    binding.servicePackTitleNum.text =
                        "${maxLength - text.length}"
                }

                500 -> {
                    binding.servicePackDescNum.text =
                        "${maxLength - text.length}"
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Sums price times number over the cart, hides the price row when the cart is empty, and
     * writes the two-decimal total to both the label and the item's price.
     */
    private fun updatePriceTotal() {
        val medicines = DrugCartManager.getInstance().getMedicines()
        if (medicines.size == 0) {
            binding.servicePackPriceCl.visibility = View.GONE
        } else {
            binding.servicePackPriceCl.visibility = View.VISIBLE
        }
        var totalPrice = 0.0
        if (medicines.size > 0) {
            for (medicine in medicines) {
                // The item's storeId ends up as the last non-empty store_id in cart order.
                if (!medicine.store_id.isNullOrEmpty()) {
                    servicePackItem?.storeId = medicine.store_id
                }
                // A missing or unparseable price counts as 0.0 and a bad number as 0, so that
                // medicine adds nothing. For example, "12.5"×"2" plus "3"×"1" gives 28.0.
                totalPrice += try {
                    medicine.price!!.toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0.0
                } * try {
                    medicine.number!!.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
        }
        // BigDecimal built from the double keeps its binary error, which setScale rounds away:
        // 28.0 becomes "28.00", and 0.1×3 (0.30000000000000004) becomes "0.30".
        val bigDecimal = BigDecimal(totalPrice)

        // ROUND_HALF_UP 表示四舍五入
        val roundedBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
        binding.servicePackPriceTv.text = "${roundedBigDecimal.toPlainString()}"
        servicePackItem?.price = roundedBigDecimal.toPlainString()
    }

    /**
     * Installs a new DiagnoseTagAdapter over diagnoseTags on each call; the DiagnosisView is
     * created only once.
     */
    private fun setupDiagnoseTags() {
        updateDiagnoseAddVisibility()
        val diagnoseFlow = binding.servicePackContentDiagnoseFlow
        diagnoseFlow.adapter = DiagnoseTagAdapter(this, diagnoseTags)
        if (diagnosisView == null) {
            diagnosisView = DiagnosisView(this)
        }
    }

    /**
     * Five or more tags hide the add button.
     */
    private fun updateDiagnoseAddVisibility() {
        if (diagnoseTags.size >= 5) {
            binding.servicePackContentDiagnoseAdd.visibility = View.GONE
        } else {
            binding.servicePackContentDiagnoseAdd.visibility = View.VISIBLE
        }
    }

    /**
     * Writes title, description and the tags as a JSON array string into the item before checking,
     * so the item reflects the form even when validation fails. Checks run in the order title,
     * description, bannerId, articleId, medicines; the first missing one shows a toast and returns
     * false.
     */
    private fun validateInput(): Boolean {
        servicePackItem?.let {
            it.doctorId = it.doctorId
            it.name = binding.servicePackTitleEt.getText().toString().trim()
            it.introduction = binding.servicePackDescEt.getText().toString().trim()
            it.doctorDiagnose = JSON.toJSONString(diagnoseTags)

            val title = binding.servicePackTitleEt.getText()?.toString()?.trim()
            if (title.isNullOrEmpty()) {
                ToastWidget.showToast("")
                return false
            }

            val desc = binding.servicePackDescEt.getText()?.toString()?.trim()
            if (desc.isNullOrEmpty()) {
                ToastWidget.showToast("")
                return false
            }

            if (servicePackItem?.bannerId.isNullOrEmpty()) {
                ToastWidget.showToast("")
                return false
            }

            if (servicePackItem?.articleId.isNullOrEmpty()) {
                ToastWidget.showToast("")
                return false
            }

            if (it.medicines.isNullOrEmpty()) {
                ToastWidget.showToast("")
                return false
            }

        }
        return true
    }

    private fun observeViewModels() {
        // Observers are tied to this activity's lifecycle.
        medicineAdviceViewModel.diagnosisList.observe(this) { state -> handleDiagnosisState(state) }
        servicePackViewModel.editLiveData.observe(this) { state -> handleDetailState(state) }
        servicePackViewModel.saveLiveData.observe(this) { state -> handleSaveState(state) }
    }

    /**
     * On success, caches the common diagnoses, hands them to DiagnosisView and opens it.
     */
    private fun handleDiagnosisState(state: Result<DiagnosisListBean>) {
        showActivityResult(state,
            success = { data: DiagnosisListBean ->
                diagnosisList = data.list as ArrayList<DiagnosisListBean.DiagnosisBean>
                diagnosisView?.setCommonDiagnoses(diagnosisList)
                diagnosisView?.show()
            })

    }


    /**
     * After editServicePack succeeds, opens the detail screen for the returned id and closes this
     * one.
     */
    private fun handleDetailState(state: Result<ServicePackItemBean>) {
        showActivityResult(state,
            success = { data: ServicePackItemBean ->
                ServicePackDetailActivity.start(this, doctorId, true, data.id ?: "")
                finish()
            }
        )
    }

    /**
     * After saveServicePack succeeds, shows a toast, posts a "refresh_service_pack" RefreshEvent
     * and closes.
     */
    private fun handleSaveState(state: Result<Any>) {
        showActivityResult(state,
            success = { data: Any ->

                ToastWidget.showToast("")
                EventBus.getDefault().post(RefreshEvent("refresh_service_pack"))
                finish()
            }
        )
    }

    /**
     * Cleanup sits in finish rather than onDestroy, so it runs on each finish call, including
     * those in the result handlers: store info and cart medicines are cleared, and this activity
     * stops listening to the cart and EventBus.
     */
    override fun finish() {
        super.finish()
        StoreSettings.clearStoreInfo()
        DrugCartManager.getInstance().clearMedicines()
        DrugCartManager.getInstance().removeListener(this)
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Lets a doctor search medicines for one consultation order, marks which results are already in
 * the suggestion list, and adds new ones through a rules check and a usage-and-dosage dialog.
 * Typing a keyword or tapping a common-drug tag calls searchMedicine, which asks
 * HBMedicineViewModel for results. Those results either show the all-out-of-stock panel or go into
 * the suggestion view model, whose medicine-list flow passes them through submitSelectedMedicines
 * into the adapter. A row tap either notifies the patient, opens the dosage dialog, or starts
 * checkMedicineRules, whose result loads dosage or shows DrugCheckDialog before the dosage dialog.
 * The added-medicine list held by the suggestion view model drives both the counter text and the
 * ready flags on rows, while selectedMedicine and takingProduct carry the tapped row's state into
 * the later asynchronous callbacks.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugService
import com.lorvizo.onlinehospital.app.mydrugs.bean.DxRxStatisticsBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntChatRoomActivity
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.DrugCheckDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.MedicineRulesBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntChatRoomViewModel
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource
import com.lorvizo.onlinehospital.app.thirdparty.huibao.adapter.HBSearchMedicineAdapter
import com.lorvizo.onlinehospital.app.thirdparty.huibao.dialog.HBAddedMedicineListDialog
import com.lorvizo.onlinehospital.app.thirdparty.huibao.dialog.HBEditMedicineUsageAndDosageDialog
import com.lorvizo.onlinehospital.app.thirdparty.huibao.entity.HBNewSearchBean
import com.lorvizo.onlinehospital.app.thirdparty.huibao.vm.HBMedicineViewModel
import com.lorvizo.onlinehospital.databinding.ActivityHbSearchMedicineBinding
import com.lorvizo.onlinehospital.http.HttpCallbackObserver
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitManager
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.state.handleState
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import java.util.HashMap
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class HBSearchMedicineActivity : BaseActivity() {

    //搜索列表
    private lateinit var searchMedicineAdapter: HBSearchMedicineAdapter

    //来源
    private lateinit var imSource: IMSource

    //所选药品
    private var selectedMedicine: AntMedicineBean? = null

    //药品ViewModel
    private lateinit var medicineViewModel: HBMedicineViewModel

    //建议ViewModel
    private val suggestViewModel = AntMedicineSuggestV2ViewModel.obtain(this)

    //问诊单Id
    private var consultOrderId = ""

    //患者id
    private var patientId = ""

    //患者姓名
    private var patientName = ""

    //是否是 用药请求
    private var takingProduct = "0"

    /**
     * Assigned once in onCreate and never cleared here.
     */
    private var _binding: ActivityHbSearchMedicineBinding? = null

    /**
     * Non-null accessor; reading it before onCreate assigns _binding throws.
     */
    private val binding: ActivityHbSearchMedicineBinding
        get() = _binding!!

    private lateinit var chatRoomViewModel: AntChatRoomViewModel

    /**
     * Subscription of the common-drugs request, kept so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * Created on the first loadCommonDrugs call and reused afterwards.
     */
    private var statisticsService: DrugService? = null

    private var isShowing = false

    /**
     * Keywords from rx_content shown as common-drug tags; tag positions index into this list, so
     * its contents and the tag adapter must change together.
     */
    private val searchHistory = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips inflation and listener and observer registration when a binding already exists, so
        // they are set up at most once per instance.
        if (_binding != null) return

        _binding = ActivityHbSearchMedicineBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        // Both view models must exist before initView builds the row callback and
        // observeViewModels registers observers.
        chatRoomViewModel = ViewModelProvider(this).get(AntChatRoomViewModel::class.java)
        medicineViewModel = ViewModelProvider(this).get(HBMedicineViewModel::class.java)
        initView()
        setupListeners()
        observeViewModels()
    }

    private fun initView() {
        // Precondition: the intent carries an IMSource under IM_SOURCE_KEY, as start always puts
        // one; otherwise the cast throws.
        imSource = intent.getSerializableExtra(IM_SOURCE_KEY) as IMSource
        consultOrderId = intent.getStringExtra(CONSULT_ORDER_ID_KEY) ?: ""
        patientId = intent.getStringExtra(PATIENT_ID_KEY) ?: ""
        patientName = intent.getStringExtra(PATIENT_NAME_KEY) ?: ""
        setTitle("搜索药品")


        // Row-click checks run in this order: hasQuantity "0" notifies the patient by name;
        // takingProduct "1" notifies with product id and reason; five or more added refuses;
        // productType "0" or "3" opens the dosage dialog directly; any other row goes to the rules
        // check. Example: hasQuantity "1", takingProduct "0", five added gives only the toast.
        searchMedicineAdapter = HBSearchMedicineAdapter(imSource) { _, it, _ ->
            val addedMedicines = suggestViewModel.getAddedMedicineLiveData().value!!.toMutableList()
            // Kept so the later dosage and rules callbacks know which medicine to open the dialog
            // for.
            selectedMedicine = it
            when (imSource) {
                is IMSource.HuiBao -> {
                    //无库存，告知患者
                    if (it.hasQuantity == "0") {
                        // Reset so the notify result shows a plain toast instead of the chat-room
                        // prompt.
                        takingProduct = "0"
                        it.generalName?.let { name ->
                            val request = HashMap<String, String>()
                            request["order_id"] = consultOrderId
                            request["notice_name"] = name
                            request["user_access_token"] = UserPrefs.getInstance(this).loginKey
                            suggestViewModel.postMapData(request)
                        }
                        return@HBSearchMedicineAdapter
                    }
                    if (it.takingProduct == "1") {
                        // Makes the notify result offer a jump to the chat room.
                        takingProduct = "1"
                        val request = HashMap<String, String>()
                        request["order_id"] = consultOrderId
                        request["user_access_token"] = UserPrefs.getInstance(this).loginKey
                        request["product_id"] = it.productId ?: ""
                        request["taking_product"] = it.takingProduct ?: ""
                        request["not_purchase_reason_desc"] = it.notPurchaseReasonDesc
                        suggestViewModel.postMapData(request)
                        return@HBSearchMedicineAdapter
                    }
                    // The limit is checked after both notify branches, so notifying still works
                    // when five medicines are already added.
                    if (addedMedicines.size >= 5) {
                        ToastUtils.show("用药建议不能超过5类药品")
                        return@HBSearchMedicineAdapter
                    }
                    // These product types bypass checkMedicineRules and go straight to the dosage
                    // dialog.
                    if (it.productType == "0" || it.productType == "3") {
                        HBEditMedicineUsageAndDosageDialog.show(
                            supportFragmentManager,
                            selectedMedicine!!
                        )
                        return@HBSearchMedicineAdapter
                    }
                }
                else -> {}
            }
            // The rules check needs both name and type; if either is null the tap does nothing
            // further.
            it.generalName?.let { name ->
                it.productType?.let { type ->
                    suggestViewModel.fetchMedicineRules(consultOrderId, name, type)
                }
            }
        }
        binding.recyclerView.adapter = searchMedicineAdapter
        // With no item animator, resubmitting rows with changed ready flags redraws them without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.edtSearch.requestFocus()

        // Common drugs are requested once, when the view is first built.
        loadCommonDrugs()
    }

    private fun loadCommonDrugs() {
        if (statisticsService == null) {
            statisticsService = RetrofitManager.getInstance().create(DrugService::class.java)
        }
        val loginkey = UserPrefs.getInstance(this).loginKey
        // The request runs on the io scheduler and reports on the main thread, because onSuccess
        // touches views.
        statisticsService!!.getDxRxStatistics(loginkey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallbackObserver<HttpResponse<DxRxStatisticsBean>>() {
                override fun onRequestEnd() {}
                override fun onSubscribe(d: Disposable) {
                    // Stored for disposal in onDestroy.
                    disposable = d
                }

                override fun onSuccess(response: HttpResponse<DxRxStatisticsBean>) {
                    val rxContent = response.data?.rx_content
                    // A null or empty rx_content hides the whole common-drug panel.
                    if (rxContent.isNullOrEmpty()) {
                        binding.layoutCommonDrug.visibility = View.GONE
                    } else {
                        // Contents are replaced in place, since the tag adapter and the click
                        // listener both read this same list.
                        searchHistory.clear()
                        searchHistory.addAll(rxContent)
                        initSearchHistoryTags()
                        binding.layoutCommonDrug.visibility = View.VISIBLE
                    }
                }
            })
    }

    private fun initSearchHistoryTags() {
        // A new adapter is built over searchHistory each time, so the tags match the list just
        // filled.
        binding.flowCommonDrug.adapter = object : TagAdapter<String>(searchHistory) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val layoutInflater = LayoutInflater.from(this@HBSearchMedicineActivity)
                val inflate = layoutInflater.inflate(
                    R.layout.view_inquiry_table_search_history_item_layout,
                    binding.flowCommonDrug,
                    false
                )
                val textView = inflate.findViewById<TextView>(R.id.view_search_tv_title)
                textView.text = searchHistory[position]
                return inflate
            }
        }
        binding.flowCommonDrug.setOnTagClickListener { view, position, parent ->
            val keyword = searchHistory.getOrNull(position) ?: return@setOnTagClickListener true
            binding.edtSearch.setText(keyword)
            binding.edtSearch.setSelection(keyword.length)
            // The panel is hidden here too because searchMedicine only hides it after the keyword
            // passes the blank check.
            binding.layoutCommonDrug.visibility = View.GONE
            searchMedicine()
            true
        }
    }

    private fun setupListeners() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only while the field has at least one character.
                val visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
                binding.ivClearEditText.visibility = visibility
            }
        })

        // Only the search action starts a search, but returning true consumes every editor action.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchMedicine()
            }
            true
        }

        binding.ivClearEditText.setNoFastClickListener {
            binding.edtSearch.setText("")
        }

        binding.tvSearch.setNoFastClickListener {
            searchMedicine()
        }

        // Clearing selectedMedicine stops a later dosage result from reopening the dialog for an
        // earlier row.
        binding.bottomView1.setNoFastClickListener {
            selectedMedicine = null
            HBAddedMedicineListDialog.show(supportFragmentManager)
        }

        binding.tvAddedMedicineCount.setNoFastClickListener {
            selectedMedicine = null
            HBAddedMedicineListDialog.show(supportFragmentManager)
        }

        // Pull-to-refresh reruns the search with the current text; blank text ends the refresh
        // after a delay.
        binding.smartRefreshLayout.setOnRefreshListener {
            searchMedicine()
        }

        //完成
        binding.tvNext.setNoFastClickListener {
            // Finishing is allowed only once at least one medicine has been added.
            val medicineList = suggestViewModel.getAddedMedicineLiveData().value
            if (medicineList.isNullOrEmpty()) {
                ToastUtils.show("请先添加药品")
            } else {
                finish()
            }
        }

        // 发送消息给患者
        binding.tvSendMsgPatient.setNoFastClickListener {
            // Sends the whole typed text as notice_name with all_out_of_stock "1"; empty text
            // sends nothing. takingProduct keeps the value the last row tap set, and that value
            // decides the result message.
            val inputText = binding.edtSearch.text.toString()
            if (inputText.isNotEmpty()) {
                val map = HashMap<String, String>()
                map["order_id"] = consultOrderId
                map["notice_name"] = binding.edtSearch.text.toString()
                map["user_access_token"] = UserPrefs.getInstance(this).loginKey
                map["all_out_of_stock"] = "1"
                suggestViewModel.postMapData(map)
            }
        }
    }

    private fun observeViewModels() {
        //搜索结果列表
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it
            // returns there.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every new list passes through submitSelectedMedicines so its ready flags match
                // the added list.
                suggestViewModel.getAntMedicineListFlow().collect { state ->
                    handleState(state, onComplete = {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                    }) { medicines ->
                        submitSelectedMedicines(medicines)
                    }
                }
            }
        }

        medicineViewModel.searchResultLiveData.observe(this) {
            handleState(it) { result: HBNewSearchBean ->
                if (result.allOutOfStock == "1") {
                    binding.llEmptyMedicine.visibility = View.VISIBLE
                    binding.smartRefreshLayout.visibility = View.GONE
                } else {
                    binding.llEmptyMedicine.visibility = View.GONE
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                    // Creates a single empty diagnosis when none exists, so the store id has an
                    // entry to go into.
                    if (suggestViewModel.getRecipeDiagnoseLiveData().value == null) {
                        suggestViewModel.updateRecipeDiagnoseList(
                            listOf(
                                RecipeDiagnose()
                            )
                        )
                    }
                    // The store id comes from the first result row and is written onto the first
                    // diagnosis.
                    result.list.firstOrNull()?.let { first ->
                        suggestViewModel.getRecipeDiagnoseLiveData().value!![0]
                            ?.storeId = first.store_id
                    }
                    suggestViewModel.postDrugInfos(
                        result.list
                    )
                }
            }
        }

        // Each successful dosage load lands here; the dialog opens only while a row is selected,
        // which is why the bottom-bar clicks clear selectedMedicine.
        suggestViewModel.getDosageLiveData().observe(this) {
            handleState(it) {
                //打开用法用量弹窗
                if (selectedMedicine != null) {
                    HBEditMedicineUsageAndDosageDialog.show(
                        supportFragmentManager,
                        selectedMedicine!!
                    )
                }
            }
        }

        // Whenever the added list changes, the counter text and font size update and the rows
        // already shown are flagged again.
        suggestViewModel.getAddedMedicineLiveData().observe(this) { resultDrugs ->
            if (resultDrugs.size > 0) {
                binding.tvAddedMedicineCount.text = "已选择${resultDrugs.size}种药品"
                binding.tvAddedMedicineCount.textSize = 16f
            } else {
                binding.tvAddedMedicineCount.text = "尚未选择药品"
                binding.tvAddedMedicineCount.textSize = 12f
            }
            // The adapter's current rows are copied and resubmitted so their ready flags follow
            // the new added list.
            val currentList = searchMedicineAdapter.currentList.toMutableList()
            submitSelectedMedicines(currentList)
        }

        //告知患者结果
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                suggestViewModel.getMapPostFlow().collect { state ->
                    handleState(state) {
                        // A taking-product notice offers the chat room through a dialog that
                        // cannot be cancelled; other notices only toast.
                        if (takingProduct == "1") {
                            CommonDialog2.showIconDialog(
                                this@HBSearchMedicineActivity,
                                content = "告知患者成功！请选择后续操作！",
                                confirmText = "去聊天室",
                                cancelText = "关闭",
                                cancelable = false,
                                onConfirm = {
                                    AntChatRoomActivity.start(
                                        this@HBSearchMedicineActivity,
                                        patientId,
                                        patientName,
                                        IMSource.HuiBao,
                                        consultOrderId
                                    )
                                }
                            )
                        } else {
                            ToastUtils.show("告知患者成功")
                        }
                    }
                }
            }
        }

        //用药规则
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                suggestViewModel.getMedicineRulesFlow().collect { state ->
                    handleState(state) { rules: MedicineRulesBean ->
                        if (rules.reminders.isNullOrEmpty()) {
                            if ((suggestViewModel.getDosageLiveData().value is Result.Success)) {
                                HBEditMedicineUsageAndDosageDialog.show(
                                    supportFragmentManager,
                                    selectedMedicine!!
                                )
                            } else {
                                suggestViewModel.fetchDosage()
                            }
                        } else {
                            // Reminders are shown first; the confirm action continues with the
                            // same dosage step as the no-reminder path.
                            DrugCheckDialog().showDialog(
                                this@HBSearchMedicineActivity,
                                rules.reminders,
                                View.OnClickListener {
                                    if ((suggestViewModel.getDosageLiveData().value is Result.Success)) {
                                        HBEditMedicineUsageAndDosageDialog.show(
                                            supportFragmentManager,
                                            selectedMedicine!!
                                        )
                                    } else {
                                        suggestViewModel.fetchDosage()
                                    }
                                },
                                this@HBSearchMedicineActivity,
                                chatRoomViewModel
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 标记已添加的药品后提交列表
     */
    private fun submitSelectedMedicines(medicines: List<AntMedicineBean>) {
        // An empty list is submitted as is, which clears the rows.
        if (medicines.isEmpty()) {
            searchMedicineAdapter.submitList(medicines)
            return
        }
        // Every row is first marked changed and not ready, so flags left over from an earlier pass
        // are reset.
        medicines.forEach {
            it.isChange = true
            it.isReady = false
        }
        val data = suggestViewModel.getAddedMedicineLiveData().value
        // With nothing added, all rows stay not ready.
        if (data.isNullOrEmpty()) {
            searchMedicineAdapter.submitList(medicines)
            return
        }
        // Rows whose productId matches an added medicine become ready. Example: results A, B, C
        // with B added gives only B ready. If two rows share an id, only the first is marked.
        data.forEach { up ->
            medicines.firstOrNull { it.productId == up.productId }?.isReady = true
        }
        searchMedicineAdapter.submitList(medicines)
    }

    /**
     * 搜索药品
     */
    private fun searchMedicine() {
        // The keyword is checked after trimming, but the untrimmed text is what gets searched.
        val keyword = binding.edtSearch.text
        //关闭刷新
        if (keyword.toString().trim().isEmpty()) {
            ToastUtils.show("请输入药品名")
            binding.smartRefreshLayout.finishRefresh()
        } else {
            binding.layoutCommonDrug.visibility = View.GONE
            // Only IMSource.HuiBao starts a search.
            when (imSource) {
                is IMSource.HuiBao -> {
                    medicineViewModel.searchDrugs(
                        keyword = keyword.toString(),
                        consultId = consultOrderId
                    )
                }
                else -> {}
            }
        }
    }


    companion object {

        private const val PATIENT_ID_KEY = "PATIENT_ID"

        private const val PATIENT_NAME_KEY = "PATIENT_NAME"

        private const val IM_SOURCE_KEY = "IM_SOURCE_FROM"

        private const val CONSULT_ORDER_ID_KEY = "CONSULT_ORDER_ID"

        /**
         * Opens the screen; source defaults to HuiBao and the other extras default to empty
         * strings, which initView also uses when an extra is missing.
         */
        @JvmStatic
        fun start(
            context: Context,
            iMSource: IMSource = IMSource.HuiBao,
            consultOrderId: String = "",
            patientId: String = "",
            patientName: String = ""
        ) {
            val intent = Intent(context, HBSearchMedicineActivity::class.java)
                .putExtra(IM_SOURCE_KEY, iMSource)
                .putExtra(CONSULT_ORDER_ID_KEY, consultOrderId)
                .putExtra(PATIENT_ID_KEY, patientId)
                .putExtra(PATIENT_NAME_KEY, patientName)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the common-drugs request if it is still running, so its callback cannot touch
        // views after destruction.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

}

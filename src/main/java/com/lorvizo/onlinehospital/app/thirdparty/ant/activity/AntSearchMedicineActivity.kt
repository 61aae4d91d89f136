/*
 * Lets the user search medicines, choose ones for a medication suggestion, and send notices about
 * medicines that cannot be added. start() packs the source, wait type, order id and channel id
 * into the intent, and initView reads them back. Searches, taps on common-drug tags and
 * pull-to-refresh all go through doSearch into suggestViewModel, and observeViewModel collects its
 * flows and live data to update the list, dialogs and toasts. The added-medicine list in
 * suggestViewModel is shared state: the click handler checks it against the five-item cap, and
 * submitMedicineList uses it to mark which search results are already added.
 *
 * Drives the medicine search screen through small callback objects that update the activity's
 * binding views and its suggest view model. collectMedicineFlow receives rule-check results for as
 * long as the lifecycle allows, passes each one through showActivityResult, and hands the
 * successful ones to MedicineRulesConsumer. That consumer goes on to the usage step (the dosage
 * options) right away when there are no reminders, or otherwise leaves it to the confirm listener
 * of DrugCheckDialog.
 * SearchResultConsumer switches between the empty placeholder and the refreshable list. It also
 * fills the first recipe diagnose's store before pushing the found medicines to the view model.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugService
import com.lorvizo.onlinehospital.app.mydrugs.bean.DxRxStatisticsBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource
import com.lorvizo.onlinehospital.app.thirdparty.ant.adapter.AntSearchMedicineAdapter
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.AntAddedMedicineListDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.AntEditMedicineUsageAndDosageDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.SellNumAndProductId
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntChatRoomViewModel
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.MedicineRulesBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.app.thirdparty.huibao.entity.HBSearchBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityAntSearchMedicineBinding
import com.lorvizo.onlinehospital.http.HttpCallbackObserver
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitManager
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.ThemeColors
import com.lorvizo.onlinehospital.utils.state.handleState
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.DrugCheckDialog
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 搜索药品
 */
class AntSearchMedicineActivity : BaseActivity() {
    /**
     * Extra keys written by start() and read back in initView; both sides must use the same
     * strings.
     */
    companion object {
        private const val KEY_IM_SOURCE_FROM = "IM_SOURCE_FROM"

        private const val KEY_CONSULT_ORDER_ID = "CONSULT_ORDER_ID"
        private const val KEY_CHANNEL_ID = "CHANNEL_ID"
        private const val KEY_WAIT_TYPE = "WAIT_TYPE"

        /**
         * imSource is read back with getSerializableExtra and a hard cast, so callers must always
         * supply it; the other extras fall back to 0 or an empty string.
         */
        @JvmStatic
        fun start(
            context: Context,
            imSource: IMSource = IMSource.CartSource,
            waitType: Int = 0,
            consultOrderId: String = "",
            channelId: String = ""
        ) {
            context.startActivity(Intent(context, AntSearchMedicineActivity::class.java).apply {
                putExtra(KEY_IM_SOURCE_FROM, imSource)
                putExtra(KEY_WAIT_TYPE, waitType)
                putExtra(KEY_CONSULT_ORDER_ID, consultOrderId)
                putExtra(KEY_CHANNEL_ID, channelId)
            })
        }
    }

    /**
     * binding is null until onCreate inflates it, and boundBinding throws if it is read before
     * then.
     */
    private var binding: ActivityAntSearchMedicineBinding? = null
    private val boundBinding: ActivityAntSearchMedicineBinding
        get() = binding!!

    private lateinit var chatRoomViewModel: AntChatRoomViewModel

    private lateinit var imSource: IMSource

    /**
     * Assigned in initView; the observers call submitMedicineList, which uses it, so it must exist
     * before observeViewModel runs.
     */
    private lateinit var adapter: AntSearchMedicineAdapter

    // 是否正在显示提示弹窗
    private var isShowing = false

    /**
     * Set by the item click just before queryDosage, then read by the dosage observer to open the
     * usage dialog. It is cleared when the added-list dialog opens, so a dosage result that
     * arrives later does not reopen the dialog for an old item.
     */
    private var selectedMedicine: AntMedicineBean? = null

    private val suggestViewModel: AntMedicineSuggestV2ViewModel = AntMedicineSuggestV2ViewModel.obtain(this)

    private var waitType: Int = 0

    private var consultOrderId: String = ""

    private var channelId: String = ""

    /**
     * Holds the subscription of the common-drug request so that onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    private var drugService: DrugService? = null

    // 常用药品
    private val searchHistory = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation and setup run only while binding is still null, so they happen once per
        // instance.
        if (binding == null) {
            binding = ActivityAntSearchMedicineBinding.inflate(layoutInflater)
            setContentViewWithBase(boundBinding.root)

            // initView must run before observeViewModel because the observers use adapter and
            // imSource, which initView sets.
            chatRoomViewModel = ViewModelProvider(this).get(AntChatRoomViewModel::class.java)
            initView()
            initListeners()
            observeViewModel()
        }
    }

    private fun initView() {
        // Hard cast: the activity relies on start() having put an IMSource extra.
        imSource = intent.getSerializableExtra(KEY_IM_SOURCE_FROM) as IMSource
        waitType = intent.getIntExtra(KEY_WAIT_TYPE, 0)
        consultOrderId = intent.getStringExtra(KEY_CONSULT_ORDER_ID) ?: ""
        channelId = intent.getStringExtra(KEY_CHANNEL_ID) ?: ""
        setTitle("搜索药品")
        // Click rules: isNotPurchase "1" adds the medicine straight away with its not-purchase
        // reason. Otherwise, for ConsultSource, hasQuantity "0" posts a notice map, and five or
        // more added items blocks the add. For other sources, takingProduct "1" shows a tip
        // dialog, and for productType other than "3" only non-"3" items count toward the cap.
        // Example: four type-"1" items plus two type-"3" items give a count of 4, so a fifth
        // type-"1" item is allowed.
        adapter = AntSearchMedicineAdapter(imSource) { _, medicine, _ ->
            when {
                medicine.takingProduct == "1" -> {
                    suggestViewModel.addMedicine(medicine)
                }

                else -> {
                    // Copies the current added list; this expects the live data to already hold a
                    // non-null value.
                    val latestList = suggestViewModel.getAddedMedicineLiveData().value!!.toList()

                    if (imSource is IMSource.ConsultSource) {
                        if (medicine.hasQuantity == "0") {
                            medicine.generalName?.run {
                                // The map carries the order id, the medicine name and the login
                                // token; mapPostFlow reports the result.
                                suggestViewModel.postMapData(HashMap<String, String>().apply {
                                    put("order_id", consultOrderId)
                                    put("notice_name", this@run)
                                    put(
                                        "user_access_token",
                                        UserPrefs.getInstance(this@AntSearchMedicineActivity).loginKey
                                    )

                                })
                            }

                            return@AntSearchMedicineAdapter
                        } else if (latestList.size >= 5) {
                            ToastUtils.show("用药建议不能超过5类药品")

                            return@AntSearchMedicineAdapter
                        }
                    } else {
                        if (medicine.takingProduct == "1") {
                            if (!isShowing) {
                                isShowing = true

                                CommonDialog2.showOutsideTouchDialog(
                                    this,
                                    msg = medicine.notPurchaseReasonDesc,
                                    ok = "我知道了",
                                    cancelable = false,
                                    outsideTouchable = false,
                                    positiveAction = HideLoadingAction(this)
                                )

                                return@AntSearchMedicineAdapter
                            }
                        } else if (medicine.productType != "3") {
                            // productType 为 "3" 的药品不计入数量上限
                            val filter = latestList.filter { it.productType != "3" }

                            // Logs the number of counted items before the cap check.
                            Timber.d("vTag2 medicineList => ${filter.size}")

                            if (filter.size >= 5) {
                                ToastUtils.show("用药建议不能超过5类药品")

                                return@AntSearchMedicineAdapter
                            }
                        }
                    }

                    // Stored before queryDosage because the dosage observer uses it; the query
                    // runs only when both generalName and productType are non-null.
                    selectedMedicine = medicine
                    medicine.generalName?.run {
                        medicine.productType?.also { itemType ->
                            suggestViewModel.fetchMedicineRules(consultOrderId, this, itemType)
                        }
                    }
                }
            }
        }

        boundBinding.recyclerView.adapter = adapter
        // With no item animator, resubmitted lists replace rows without running item animations.
        boundBinding.recyclerView.itemAnimator = null
        // 初始弹出键盘
        boundBinding.edtSearch.requestFocus()

        // Loads the common-drug tags shown before the first search.
        loadCommonDrugs()
    }

    // 常用药品
    private fun loadCommonDrugs() {
        // The service is created once and reused on later calls.
        if (drugService == null) {
            drugService = RetrofitManager.getInstance().create(DrugService::class.java)
        }

        val token = UserPrefs.getInstance(this).loginKey
        // The request runs on the io scheduler, and callbacks arrive on the main thread so they
        // can update views.
        drugService!!.getDxRxStatistics(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallbackObserver<HttpResponse<DxRxStatisticsBean>>() {
                override fun onSuccess(response: HttpResponse<DxRxStatisticsBean>) {
                    // Only a non-empty rx_content replaces the history and shows the layout; a
                    // null or empty list hides it.
                    val rxContentList = response.data?.rx_content
                    if (!rxContentList.isNullOrEmpty()) {
                        searchHistory.clear()
                        searchHistory.addAll(rxContentList)

                        setupHistoryTags()
                        boundBinding.layoutCommonDrug.isVisible = true
                    } else {
                        boundBinding.layoutCommonDrug.isVisible = false
                    }
                }

                override fun onRequestEnd() {
                }

                // Keeps the subscription so that onDestroy can dispose it.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })
    }

    private fun setupHistoryTags() {
        // The adapter wraps the same searchHistory list, so the list must be filled before this
        // runs; it is rebuilt on every successful load.
        boundBinding.flowCommonDrug.adapter = object : TagAdapter<String>(searchHistory) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                t: String
            ): View {
                // Inflated without attaching, because the flow layout adds the returned view
                // itself.
                val tagLayout =
                    LayoutInflater.from(this@AntSearchMedicineActivity).inflate(R.layout.view_inquiry_table_search_history_item_layout, boundBinding.flowCommonDrug, false)

                val tvSearchTitle = tagLayout.findViewById<TextView>(R.id.view_search_tv_title)
                tvSearchTitle.text = searchHistory[position]

                return tagLayout
            }
        }
        // A tag tap puts the keyword in the search box, moves the cursor to the end, hides the tag
        // area and searches; returning true marks the click as handled.
        boundBinding.flowCommonDrug.setOnTagClickListener { _, position, _ ->
            searchHistory.getOrNull(position)?.let { keyword ->
                boundBinding.edtSearch.setText(keyword)
                boundBinding.edtSearch.setSelection(keyword.length)
                boundBinding.layoutCommonDrug.isVisible = false
                doSearch()
            }

            true
        }
    }

    private fun initListeners() {
        boundBinding.edtSearch.run {
            // The clear icon is shown only while the box has text.
            addTextChangedListener(ClearButtonTextWatcher(boundBinding))

            // Only the keyboard's search action triggers a search, but every action is consumed by
            // returning true.
            setOnEditorActionListener { _, actionId, _ ->

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch()
                }
                true
            }
        }

        boundBinding.ivClearEditText.setNoFastClickListener(block = ClearInputClickHandler(boundBinding))

        boundBinding.tvSearch.setNoFastClickListener { doSearch() }

        // Clears selectedMedicine first, so a dosage result that arrives later does not open the
        // edit dialog.
        boundBinding.tvAddedMedicineDetail.setNoFastClickListener {
            selectedMedicine = null
            AntAddedMedicineListDialog.show(supportFragmentManager)
        }

        // Refresh repeats the current query; doSearch still stops the spinner when the box is
        // blank.
        boundBinding.smartRefreshLayout.setOnRefreshListener {
            doSearch()
        }

        // Leaving requires at least one added medicine; null or empty shows a toast instead.
        boundBinding.tvNext.setNoFastClickListener {
            if (!suggestViewModel.getAddedMedicineLiveData().value.isNullOrEmpty()) {
                finish()
            } else {
                ToastUtils.show("请先添加药品")
            }
        }

        boundBinding.tvSendMsgPatient.setNoFastClickListener {
            doSearchFromDialog()
        }
    }

    /**
     * 弹出输入药品通用名全称的告知弹窗
     */
    private fun doSearchFromDialog() {
        // A plain Dialog with a custom layout; its input is prefilled with the current search text
        // and the cursor is placed at the end.
        val dialog = Dialog(this, R.style.CustomDialogStyle)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_ant_notify_no_stock, null)

        // 设置对话框内容
        val editText = dialogView.findViewById<EditText>(R.id.dialog_et).apply {
            setText(boundBinding.edtSearch.text.toString())
            setSelection(text.length)
        }
        dialogView.findViewById<TextView>(R.id.negtive_btn).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.positive_btn).setOnClickListener {
            submitCustomMedicine(editText, dialog)
        }

        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * 以类型 "2" 发送输入的药品通用名
     */
    private fun submitCustomMedicine(editText: EditText, dialog: Dialog) {
        // Trims the name; blank input keeps the dialog open with a toast. Otherwise the dialog
        // closes, a notice of type "2" is sent, and noticeFlow reports the result.
        val trim = editText.text.toString().trim()

        if (trim.isEmpty()) {
            ToastUtils.show("请输入药品通用名全称")

            return
        }

        dialog.dismiss()
        suggestViewModel.sendNotice(consultOrderId, trim, null, null, "2")
    }

    /**
     * 告知用户弹窗，确认后以类型 "4" 发送搜索框中的药品名
     */
    private fun showNotifyUserDialog(noticeName: String) {

        val content = if (noticeName.isBlank()) {
            "该用户所购买的保险无【脱发】相关疾病治疗药品，可一键告知用户"
        } else {
            noticeName
        }
        CommonDialog2.showIconDialog(
            this,
            content = content,
            confirmText = "告知用户",
            cancelText = "取消",
            cancelable = false,
            onConfirm = {
                suggestViewModel.sendNotice(
                    consultOrderId, boundBinding.edtSearch.text.toString().trim(),
                    null, null, "4"
                )
            }
        )
    }

    private fun observeViewModel() {
        // flowWithLifecycle collects only while the activity is at least STARTED, and resumes when
        // it comes back. The refresh spinner is stopped on success and failure alike.
        lifecycleScope.launch {
            suggestViewModel.getAntMedicineListFlow().flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                showActivityResult(
                    it,
                    onFinally = RefreshCompleteAction(this@AntSearchMedicineActivity),
                    onFail = { code, msg -> ShowErrorHandler(this@AntSearchMedicineActivity).invoke(code, msg ?: "") },
                    onError = { e -> ToastUtils.show("查询失败，${e?.message}") },
                    success = MedicineListConsumer(this@AntSearchMedicineActivity)
                )
            }
        }

        // The partner search result fills the store of the first recipe and is handed on to the
        // list flow above.
        lifecycleScope.launch {
            suggestViewModel.getHbSearchFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                showActivityResult(
                    it,
                    onFinally = RefreshResetAction(this@AntSearchMedicineActivity),
                    onFail = { code, msg -> ShowErrorHandler(this@AntSearchMedicineActivity).invoke(code, msg ?: "") },
                    onError = { e -> ToastUtils.show("查询失败，${e?.message}") },
                    success = SearchResultConsumer(this@AntSearchMedicineActivity)
                )
            }
        }

        // On success, opens the usage and dosage dialog for the medicine last clicked; if it was
        // cleared, nothing opens.
        suggestViewModel.getDosageLiveData().observe(this) {
            handleState(
                it,
                onSuccess = {
                    if (selectedMedicine != null) {
                        AntEditMedicineUsageAndDosageDialog.show(supportFragmentManager, selectedMedicine!!)
                    }
                }
            )
        }

        suggestViewModel.getAddedMedicineLiveData().observe(this) {
            // A null list counts as 0, so the text reads "已添加0种药品".
            boundBinding.tvAddedMedicineCount.text = "已添加${it?.size ?: 0}种药品"
            boundBinding.tvNext.helper.setBackgroundColorNormal(
                if (it.isNullOrEmpty()) {
                    ThemeColors.disabledColor()
                } else {
                    ThemeColors.primaryColor()
                }
            )

            // 更新到搜索列表，以便正确显示状态
            val computedNewList = adapter.currentList.toList()
            submitMedicineList(computedNewList)
        }

        lifecycleScope.launch {
            // Carries the result of the postMapData call from the click handler.
            suggestViewModel.getMapPostFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                showActivityResult(
                    it,
                    onError = { e -> ToastUtils.show("${e?.message}") },
                    success = PatientNotifyAltConsumer
                )
            }
        }

        lifecycleScope.launch {
            // Carries the result of sendNotice, which is called from the custom-medicine dialog.
            suggestViewModel.getNoticeFlow().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                showActivityResult(
                    it,
                    onError = { e -> ToastUtils.show("发送失败，${e?.message}") },
                    success = PatientNotifyConsumer
                )
            }
        }

        lifecycleScope.launch {
            // The rules of the medicine just clicked: with reminders they are shown first, and the
            // usage step follows only on confirm.
            collectMedicineFlow(this@AntSearchMedicineActivity, Lifecycle.State.STARTED, suggestViewModel.getMedicineRulesFlow())
        }
    }

    /**
     * Mutates the beans in place: every item gets isChange true and isReady false, then items
     * whose productId matches an added medicine get isReady true. Example: results with ids 1, 2
     * and 3 and added [2] leave only id 2 ready. An empty list is submitted as it is.
     */
    private fun submitMedicineList(list: List<AntMedicineBean>) {
        if (list.isEmpty()) {
            adapter.submitList(list)

            return
        }

        list.forEach {
            it.isChange = true
            it.isReady = false
        }

        val addedMedicineList = suggestViewModel.getAddedMedicineLiveData().value

        if (addedMedicineList.isNullOrEmpty()) {
            adapter.submitList(list)
        } else {
            addedMedicineList.forEach { addedMedicine ->
                list.find { item ->
                    item.productId == addedMedicine.productId
                }?.apply {
                    isReady = true
                }
            }

            adapter.submitList(list)
        }
    }

    /**
     * A blank or whitespace-only query shows a toast and stops the spinner. Otherwise the tag area
     * is hidden and the untrimmed text is sent. ConsultSource passes waitType as a string plus the
     * order and channel ids. CartSource passes the added items as JSON, or an empty string when
     * none are added.
     */
    private fun doSearch() {
        val editable = boundBinding.edtSearch.text

        if (editable.toString().trim().isEmpty()) {
            ToastUtils.show("请输入药品名")

            RefreshCompleteAction(this).invoke()
        } else {
            boundBinding.layoutCommonDrug.isVisible = false
            if (imSource is IMSource.ConsultSource) {
                suggestViewModel.searchHuibaoMedicine(
                    editable.toString(),
                    waitType.toString(),
                    consultOrderId,
                    channelId
                )
            } else if (imSource is IMSource.CartSource) {
                // Builds one entry per added medicine from its productId and sellNum; this expects
                // the added-list live data to hold a non-null value.
                val medicines = suggestViewModel.getAddedMedicineLiveData().value!!.toList().map {
                    // sell_num和product_id
                    SellNumAndProductId(it.productId ?: "", it.sellNum.toString())
                }

                if (medicines.isEmpty()) {
                    suggestViewModel.fetchAntMedicineSuggest(editable.toString(), "")
                } else {
                    suggestViewModel.fetchAntMedicineSuggest(
                        editable.toString(),
                        JSON.toJSONString(medicines)
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes the common-drug request only if it was subscribed and is not yet disposed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }


    // Collects medicine rule results while the owner is at least in minActiveState
    private suspend fun collectMedicineFlow(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<Result<MedicineRulesBean>>,
    ) {
        // repeatOnLifecycle suspends until the owner is destroyed, so this call does not return
        // early. It cancels the collection whenever the state drops below minActiveState and
        // starts it again when the state comes back.
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // A new MedicineRulesConsumer is built for each emission, and it runs only for the
                // results the helper passes to its success block.
                this@AntSearchMedicineActivity.showActivityResult(it) { rules ->
                    MedicineRulesConsumer(this@AntSearchMedicineActivity).invoke(rules)
                }
            }
        }
    }

    /**
     * Shows either the placeholder or the list depending on size, and it still submits an empty
     * list, so the adapter is cleared rather than left with stale items.
     */
    private class MedicineListConsumer(private val activity: AntSearchMedicineActivity) : (List<AntMedicineBean>) -> Unit {
        override fun invoke(value: List<AntMedicineBean>) {
            if (value.isEmpty()) {
                activity.boundBinding.llEmptyMedicine.visibility = View.VISIBLE
                activity.boundBinding.smartRefreshLayout.visibility = View.GONE
            } else {
                activity.boundBinding.llEmptyMedicine.visibility = View.GONE
                activity.boundBinding.smartRefreshLayout.visibility = View.VISIBLE
            }
            activity.submitMedicineList(value)
        }
    }

    private class RefreshCompleteAction(private val activity: AntSearchMedicineActivity) : () -> Unit {
        override fun invoke() {
            activity.boundBinding.smartRefreshLayout.finishRefresh()
            activity.boundBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    private class RefreshResetAction(private val activity: AntSearchMedicineActivity) : () -> Unit {
        override fun invoke() {
            activity.boundBinding.smartRefreshLayout.finishRefresh()
            activity.boundBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Ignores its argument and only shows a fixed success toast; it holds no state, which is why
     * it is an object.
     */
    private object PatientNotifyConsumer : (Any) -> Unit {
        override fun invoke(value: Any) {
            ToastUtils.showToast("告知患者成功")
        }
    }

    /**
     * Hides the activity's loading indicator through setShowing(false).
     */
    private class HideLoadingAction(private val activity: AntSearchMedicineActivity) : () -> Unit {
        override fun invoke() {
            activity.isShowing = false
        }
    }

    private class ShowErrorHandler(private val activity: AntSearchMedicineActivity) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            // Only code 20201 opens the notify dialog with the given message; every other code is
            // ignored here.
            if (code == 20201) {
                activity.showNotifyUserDialog(msg)
            }
        }
    }

    private object PatientNotifyAltConsumer : (Any) -> Unit {
        override fun invoke(value: Any) {
            ToastUtils.showToast("告知患者成功")
        }
    }

    private class MedicineRulesConsumer(private val activity: AntSearchMedicineActivity) : (MedicineRulesBean) -> Unit {
        override fun invoke(value: MedicineRulesBean) {
            val reminders = value.reminders
            // A null and an empty reminder list are handled the same way, and both go on straight
            // away.
            if (reminders.isNullOrEmpty()) {
                activity.suggestViewModel.fetchDosage()
                return
            }
            val dialog = DrugCheckDialog()
            val confirmListener = View.OnClickListener {
                activity.suggestViewModel.fetchDosage()
            }
            // When there are reminders, the usage step follows only from the confirm listener
            // given to the dialog.
            dialog.showDialog(activity, reminders, confirmListener, activity, activity.chatRoomViewModel)
        }
    }

    private class SearchResultConsumer(private val activity: AntSearchMedicineActivity) : (HBSearchBean) -> Unit {
        override fun invoke(value: HBSearchBean) {
            // The flag is compared with the string "1", so any other value, null included, goes on
            // to show the list.
            if (value.allOutOfStock == "1") {
                activity.boundBinding.llEmptyMedicine.visibility = View.VISIBLE
                activity.boundBinding.smartRefreshLayout.visibility = View.GONE
                return
            }
            activity.boundBinding.llEmptyMedicine.visibility = View.GONE
            activity.boundBinding.smartRefreshLayout.visibility = View.VISIBLE

            // Seeds a single blank RecipeDiagnose so that the element at index 0 read below
            // exists.
            if (activity.suggestViewModel.getRecipeDiagnoseLiveData().value == null) {
                activity.suggestViewModel.updateRecipeDiagnoseList(mutableListOf(RecipeDiagnose()))
            }
            val suggest = activity.suggestViewModel.getRecipeDiagnoseLiveData().value!![0]
            // If either store field is missing, both are overwritten. For example, storeId "A"
            // with a null storeName becomes the result's storeId and storeName. A diagnose that
            // already has both fields keeps its earlier store.
            if (suggest.storeId.isNullOrEmpty() || suggest.storeName.isNullOrEmpty()) {
                suggest.storeId = value.storeId
                suggest.storeName = value.storeName
            }
            activity.suggestViewModel.postHuibaoMedicines(value.list)
        }
    }

    private class ClearInputClickHandler(private val binding: ActivityAntSearchMedicineBinding) : (View) -> Unit {
        override fun invoke(value: View) {
            // Emptying the text fires ClearButtonTextWatcher, which then hides the clear icon.
            binding.edtSearch.setText("")
        }
    }

    private class ClearButtonTextWatcher(private val binding: ActivityAntSearchMedicineBinding) : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as length 0, so the clear icon is hidden.
            binding.ivClearEditText.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
        }
    }
}

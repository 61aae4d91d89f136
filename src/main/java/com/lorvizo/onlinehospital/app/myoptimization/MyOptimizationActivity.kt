/*
 * Shows a doctor's preferred pharmacy page: a two-column grid of that pharmacy's products under a
 * store header, with paging, sorting, pinning, sharing and switching the bound pharmacy. onCreate
 * builds a ConcatAdapter from the top adapter plus either the item adapter or the empty adapter,
 * then calls loadStoreInfo. loadStoreInfo sets storeId, and when that request ends it starts the
 * first loadProducts. The doctor whose data is shown is chiefDoctorId when it is non-empty,
 * otherwise doctorId, which comes from the intent or from the logged-in user. ViewModel LiveData
 * results open the pharmacy-switch, pin and QR dialogs, and the requesting flag lets only one
 * product request run at a time.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyPharmacyActivity
import com.lorvizo.onlinehospital.app.mydrugs.activity.NewDrugDetailActivity
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChangeBind
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.ChoosePharmacySwitchNewDialog
import com.lorvizo.onlinehospital.app.mydrugs.vm.OptimizationViewModel
import com.lorvizo.onlinehospital.app.myoptimization.adapter.MyOptimizationEmpty
import com.lorvizo.onlinehospital.app.myoptimization.adapter.MyOptimizationItemAdapter
import com.lorvizo.onlinehospital.app.myoptimization.adapter.MyOptimizationTopAdapter
import com.lorvizo.onlinehospital.app.myoptimization.bean.DoctorYxStoreInfo
import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationProduct
import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationProductResult
import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationQRInfo
import com.lorvizo.onlinehospital.app.myoptimization.bean.YXShareInfo
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.http.APIS
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DialogUtils
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.handleActivityViewStatus
import com.lorvizo.onlinehospital.utils.request.handleViewStatus
import com.lorvizo.onlinehospital.widget.CommonDialog2
import com.lorvizo.onlinehospital.widget.notification.ToastHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.lorvizo.onlinehospital.widget.xrefreshview.utils.DensityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

/**
 * 我的优选药房
 */
class MyOptimizationActivity : BaseActivity() {

    /**
     * Created once per activity and used for both the store-info request and the product-list
     * request.
     */
    private val remoteService: OptimizationService =
        APIS().create(OptimizationService::class.java)

    private var titleView: TextView? = null
    private var toolbar: Toolbar? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    private var concatAdapter: ConcatAdapter? = null
    private var topAdapter: MyOptimizationTopAdapter? = null
    private var itemAdapter: MyOptimizationItemAdapter? = null
    private var emptyAdapter: MyOptimizationEmpty? = null

    /**
     * Set to true by refresh and cleared again at the end of every product request.
     */
    private var loading: Boolean = false
    /**
     * Set when loadProducts starts and cleared in its onRequestEnd. While it is true,
     * pull-to-refresh, load-more and loadProducts itself all return early, so a sort change made
     * during a request loads nothing.
     */
    private var requesting: Boolean = false
    /**
     * Filled from yx_info.youxuan_shop_id once the store info arrives.
     */
    private var shopId = ""
    /**
     * Empty until loadStoreInfo succeeds. It is sent with every product request, pin change and
     * binding change, so products must not be requested before the store info request ends.
     */
    private var storeId = ""
    /**
     * Taken from the "doctor_id" extra; onCreate falls back to the logged-in user's doctor_id when
     * the extra is empty.
     */
    private var doctorId = ""
    /**
     * When non-empty, requests use this id instead of doctorId, the order and add buttons are
     * hidden, and the title becomes the doctor's name once store info arrives.
     */
    private val chiefDoctorId by lazy { intent.getStringExtra("chief_doctor_id") ?: "" }
    /**
     * The last sort chosen in the top adapter, starting at "2". Both refresh and load-more reuse
     * it.
     */
    private var sortType = "2"
    /**
     * Starts at 1. Refresh and sort changes reset it to 1 and load-more increments it. Any value
     * above 1 makes the item adapter append instead of replacing its data.
     */
    private var page: Int = 1

    private val viewModel by viewModels<OptimizationViewModel>()

    /**
     * Filled asynchronously by ShareInfoRepository. Share actions run before it arrives read null
     * fields.
     */
    private var shareInfo: YXShareInfo? = null

    /**
     * Built lazily on the first showProductDetail call and reused after that.
     */
    private var detailDialog: BottomSheetDialog? = null

    /**
     * Holds every pharmacy bound to the shown doctor. It is passed as-is to the pharmacy-switch
     * dialog.
     */
    private var bindPharmacies = arrayListOf<DoctorBindPharmacyBean>()
    /**
     * The subset of bindPharmacies whose is_coop_store is "2".
     */
    private var coopPharmacies = arrayListOf<DoctorBindPharmacyBean>()

    /** 用于更改置顶状态 */
    private var selectedProduct: OptimizationProduct? = null

    /* 启动其他页面的launcher，返回成功时刷新 */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handlePharmacyResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_optimization)
        setLeftIcon(R.drawable.ic_top_left_back)
        toolbar = findViewById(R.id.toolbar)
        titleView = findViewById(com.selrero.perfectdoctor.R.id.title_content_tv)
        refreshLayout = findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout)

        // In chief mode the title starts blank and is replaced by the doctor's name once
        // loadStoreInfo succeeds.
        if (!chiefDoctorId.isEmpty()) {
            title = ""
        } else {
            title = "我的优选药房"
        }
        setStatusBarStyle(R.color.color_ffffff, true)
        setClickListeners {
            when (it.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> {
                    finish()
                }
                // The right title button asks for confirmation. The positive button copies the
                // share link to the clipboard, then opens the app or a download page.
                com.selrero.perfectdoctor.R.id.title_right_tv -> {
                    val dialog = CommonDialog2(
                        this, R.layout.dialog_experience_buy_lay
                    ) { dialog ->
                        dialog.findViewById<TextView>(R.id.positive_btn).setOnClickListener {
                            copyAndOpenApp(this, "")
                        }
                        dialog.findViewById<TextView>(R.id.negtive_btn)
                            .setOnClickListener { dialog.dismiss() }
                    }
                    dialog.show()
                }
            }
        }
        recyclerView = findViewById(com.selrero.perfectdoctor.R.id.recycler_view)
        // Turning off isolated view types makes the ConcatAdapter report each child adapter's own
        // view type ids. The span lookup below depends on those raw values.
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build()
        )

        // The three callbacks open MyPharmacyActivity, share the pharmacy, and request QR info
        // (the result arrives in qrInfo). A shop click asks the view model for a binding change,
        // whose result arrives in changeBindLiveData.
        topAdapter = MyOptimizationTopAdapter(
            { MyPharmacyActivity.launch(this, "") },
            { sharePharmacy() },
            { viewModel.loadQrInfo() }
        ).also { it.shopClickCallback = { viewModel.changeDoctorBinding(doctorId, storeId) } }

        itemAdapter = MyOptimizationItemAdapter()
        emptyAdapter = MyOptimizationEmpty {
            MyPharmacyActivity.launch(this, "")
        }
        // Callbacks in order: open drug detail with the product and store ids and an empty
        // DrugInfoBean, share the pharmacy, show a QR code for the product, and toggle its pin.
        itemAdapter?.setCallbacks(
            { product ->
                val intent = Intent(this, NewDrugDetailActivity::class.java)
                intent.putExtra(NewDrugDetailActivity.EXTRA_DRUG_INFO_BEAN, DrugInfoBean() as Serializable)
                intent.putExtra(NewDrugDetailActivity.EXTRA_MEDICINE_ID, product.product_id)
                intent.putExtra(NewDrugDetailActivity.EXTRA_STORE_ID, product.store_id)
                startActivity(intent)
            },
            { sharePharmacy() },
            { share(it) },
            { product -> onProductTopClick(product) }
        )

        // A new sort restarts from page 1. sortType is stored before loadProducts runs, so even
        // when a running request makes loadProducts return early, the next refresh uses the new
        // sort.
        topAdapter?.setOnStatusListener {
            showLoading()
            sortType = it
            page = 1
            loadProducts(it)
        }
        // The search screen is started through activityLauncher, so returning with RESULT_OK
        // reloads the list.
        topAdapter?.setOnDismissListener {
            activityLauncher.launch(Intent(this, NyOptimizationSearchActivity::class.java))
        }

        // The item adapter is added first. The first-page response in loadProducts swaps it with
        // the empty adapter when the list is empty.
        concatAdapter?.addAdapter(topAdapter!!)
        concatAdapter?.addAdapter(itemAdapter!!)

        doctorId = intent.getStringExtra("doctor_id") ?: ""
        if (doctorId.isEmpty()) {
            doctorId = user().doctor_id
        }
        // Both adapters get the same id that the requests use: chiefDoctorId when set, otherwise
        // doctorId.
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            topAdapter?.doctorID = chiefDoctorId
            itemAdapter?.doctorID = chiefDoctorId
        } else {
            topAdapter?.doctorID = doctorId
            itemAdapter?.doctorID = doctorId
        }
        // Order and add buttons show only without a chief id, and only when doctorId is empty or
        // equals the logged-in user's id. Any other doctor's page hides them.
        if (TextUtils.isEmpty(chiefDoctorId)) {
            if (doctorId == "" || doctorId == user().doctor_id) {
                topAdapter?.hideOrderButtons = false
                emptyAdapter?.hideAddButton = false
            } else {
                topAdapter?.hideOrderButtons = true
                emptyAdapter?.hideAddButton = true
            }
        } else {
            topAdapter?.hideOrderButtons = true
            emptyAdapter?.hideAddButton = true
        }
        // Compact mode is on only when chiefDoctorId is set and differs from the logged-in user's
        // doctor_id.
        topAdapter?.compactMode =
            !(TextUtils.isEmpty(chiefDoctorId) || chiefDoctorId == user().doctor_id)
        val layoutManager = GridLayoutManager(this, 2)
        // View types 1 and 3 fill both columns. Every other type takes one column, so products sit
        // two to a row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (concatAdapter?.getItemViewType(position)) {
                    1, 3 -> 2
                    else -> 1
                }
            }
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = concatAdapter
        //添加Item间隔
        val divider = DensityUtils.dip2px(this, 8f)
        val alignBottom = DensityUtils.dip2px(this, 2f)
        recyclerView?.addItemDecoration(ItemSpacingDecoration(alignBottom, divider))
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (requesting) {
                    return
                }
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (requesting) {
                    return
                }
                // The page is bumped only after the requesting check, so a blocked load-more does
                // not skip a page.
                page += 1
                loadProducts(sortType)
            }
        })
        // Products are not loaded here. loadStoreInfo starts them when its request ends, after
        // storeId is known.
        loadStoreInfo()
        // LiveData delivers its latest value to a newly active observer, so results from the
        // pharmacy load started in loadStoreInfo are not lost even though observing begins
        // afterwards.
        observeViewStates()
    }

    private fun observeViewStates() {
        /* 绑定的药房列表 */
        viewModel.doctorPharmacyLiveData.observe(this) {
            // The store header card's visibility is set from the first cooperative pharmacy's
            // is_show_store_info ("1" shows it). With no cooperative pharmacy it is left as it
            // was.
            handleViewStatus(it, onSuccess = { list: List<DoctorBindPharmacyBean> ->
                bindPharmacies = list as ArrayList<DoctorBindPharmacyBean>
                coopPharmacies = list.filter { it.is_coop_store == "2" } as ArrayList<DoctorBindPharmacyBean>
                if (coopPharmacies.isNotEmpty()) {
                    findViewById<ConstraintLayout>(R.id.cl_medicine_top).visibility =
                        if (coopPharmacies[0].is_show_store_info == "1") View.VISIBLE else View.GONE
                }
            })
        }
        /* 切换药房弹窗 */
        viewModel.changeBindLiveData.observe(this) {
            // Opens the switch dialog with the bound list, the saved store name and the current
            // storeId. The last flag is true only when viewing a chief doctor other than doctorId.
            // Closing through its callback reloads page 1.
            this.handleActivityViewStatus(it, onSuccess = { changeBind: ChangeBind ->
                ChoosePharmacySwitchNewDialog.create(
                    supportFragmentManager,
                    bindPharmacies,
                    changeBind,
                    StoreSettings.storeName,
                    storeId,
                    true,
                    chiefDoctorId.isNotEmpty() && chiefDoctorId != doctorId
                ) { refresh() }
            })
        }
        viewModel.storeSwitchLiveData.observe(this) {
            // Reloads in onComplete, so the list is refreshed whether the switch succeeded or not.
            handleViewStatus(it, onComplete = { refresh() }, onSuccess = { })
        }
        /* 根据切换次数弹出不同的提示 */
        viewModel.productStatusLiveData.observe(this) {
            this.handleActivityViewStatus(it, onSuccess = { changeBind: ChangeBind ->
                runCatching {
                    // A missing or non-numeric num counts as 0. For example, "12" leads to
                    // MyPharmacyActivity, while "3" or "x" leads to a new binding change request.
                    if ((changeBind.num?.toIntOrNull() ?: 0) >= 10) {
                        DialogUtils.showDialog(
                            this,
                            "",
                            "",
                            ""
                        ) { MyPharmacyActivity.launch(this, "") }
                    } else {
                        DialogUtils.showDialog(
                            this,
                            "",
                            "",
                            ""
                        ) { viewModel.changeDoctorBinding(doctorId, storeId) }
                    }
                }
            })
        }
        /* 置顶优选药品状态 */
        viewModel.prescribeSaveLiveData.observe(this) {
            // Instead of refetching, the cached selectedProduct is flipped locally. "0" becomes
            // "1" and any other value becomes "0", then the whole list is redrawn.
            this.handleActivityViewStatus(it, onSuccess = {
                if (selectedProduct?.top == "0") {
                    ToastHelper.makeText("")
                    selectedProduct?.top = "1"
                } else {
                    ToastHelper.makeText("已取消置顶推荐")
                    selectedProduct?.top = "0"
                }
                itemAdapter?.notifyDataSetChanged()
            })
        }
        /* 优选二维码 */
        viewModel.qrInfo.observe(this) {
            this.handleActivityViewStatus(it, onSuccess = { qrInfo: OptimizationQRInfo ->
                if (qrInfo.status == "1") {
                    ToastUtils.showToast("优选药房已关闭，无法生成二维码")
                } else {
                    OptimizationQrDialog.showQrDialog(this, qrInfo)
                }
            })
        }
    }

    private fun handlePharmacyResult(result: ActivityResult) {
        //刷新数据
        if (result.resultCode == Activity.RESULT_OK) {
            showLoading()
            refresh()
        }
    }

    /**
     * 当点击置顶优选药品时
     */
    private fun onProductTopClick(product: OptimizationProduct) {
        // Remembered so the prescribeSaveLiveData observer knows which product to flip. An
        // unpinned ("0") product is pinned at once; unpinning goes through a confirm dialog first.
        this.selectedProduct = product
        if (product.top == "0") {
            viewModel.updateProductTop(doctorId, storeId, product.product_id ?: "", "1")
        } else {
            DialogUtils.showDialog(
                this,
                "",
                "",
                ""
            ) { viewModel.updateProductTop(doctorId, storeId, product.product_id ?: "", "0") }
        }
    }

    private fun refresh() {
        // Resets to page 1 and reuses the current sort. If a request is already running,
        // loadProducts returns without loading.
        page = 1
        this.loading = true
        loadProducts(sortType)
    }

    /**
     * 展示产品的详情
     */
    private fun showProductDetail(product: OptimizationProduct) {
        // The sheet is built only once. Its content height and peek height are both 80% of the
        // screen, e.g. 1600 px on a 2000 px screen. It opens expanded and cannot be hidden by
        // dragging.
        if (detailDialog == null) {
            detailDialog = BottomSheetDialog(this)
            val contentView =
                View.inflate(this, R.layout.my_optimization_product_detail_lay, null)
            detailDialog?.setContentView(contentView)
            detailDialog?.setCancelable(false)
            detailDialog?.setCanceledOnTouchOutside(true)
            //set transparent bg manually
            try {
                // Clears the default sheet background. A failure here is only logged, and the
                // dialog still shows.
                val view: View? = detailDialog?.window?.findViewById(R.id.design_bottom_sheet)
                view?.setBackgroundResource(android.R.color.transparent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val height = CommonUtils.getScreenHeight(this)
            val layoutParams = contentView.layoutParams
            layoutParams.height = (height * 0.8).toInt()
            contentView.layoutParams = layoutParams
            // The content view's parent is the bottom sheet container, which is where the
            // BottomSheetBehavior lives.
            val parent = contentView.parent as View
            val behaviorParent = BottomSheetBehavior.from<View>(parent)
            behaviorParent.peekHeight = (height * 0.8).toInt()
            behaviorParent.state = BottomSheetBehavior.STATE_EXPANDED
            behaviorParent.isHideable = false
        }
        // The close listener is set again on every show, so the reused dialog always has it.
        detailDialog!!.findViewById<TextView>(R.id.enter_tv)?.setOnClickListener { dismissDetailDialog(it) }
        // init Detail Content View
        fillDetailRow(R.id.name_tv_lay, R.id.name_tv, product.product_title)
        fillDetailRow(R.id.common_name_tv_lay, R.id.common_name_tv, product.cn_comm_name)
        fillDetailRow(R.id.name_pinyin_tv_lay, R.id.name_pinyin_tv, product.py_name)
        fillDetailRow(R.id.component_tv_lay, R.id.component_tv, product.material)
        fillDetailRow(R.id.character_tv_lay, R.id.character_tv, product.shape)
        fillDetailRow(R.id.introduce_tv_lay, R.id.introduce_tv, product.indication)
        fillDetailRow(R.id.specifications_tv_lay, R.id.specifications_tv, product.format)
        fillDetailRow(R.id.usage_dosage_tv_lay, R.id.usage_dosage_tv, product.usage)
        fillDetailRow(R.id.executive_standard_tv_lay, R.id.executive_standard_tv, product.drug_iso)
        fillDetailRow(R.id.approval_number_tv_lay, R.id.approval_number_tv, product.license_no)
        fillDetailRow(R.id.business_tv_lay, R.id.business_tv, product.business_name)
        fillDetailRow(R.id.reaction_tv_lay, R.id.reaction_tv, product.adverse_reactions)
        fillDetailRow(R.id.taboo_tv_lay, R.id.taboo_tv, product.abstain_from)
        fillDetailRow(R.id.notice_tv_lay, R.id.notice_tv, product.notice)
        fillDetailRow(R.id.adaptive_population_tv_lay, R.id.adaptive_population_tv, product.suitable_people)
        fillDetailRow(R.id.no_adaptive_population_tv_lay, R.id.no_adaptive_population_tv, product.not_suitable_people)
        fillDetailRow(R.id.for_pregnant_used_tv_lay, R.id.for_pregnant_used_tv, product.for_pregnant_used)
        fillDetailRow(R.id.for_child_used_tv_lay, R.id.for_child_used_tv, product.for_child_used)
        fillDetailRow(R.id.for_old_used_tv_lay, R.id.for_old_used_tv, product.for_old_used)
        fillDetailRow(R.id.drug_interact_tv_lay, R.id.drug_interact_tv, product.drug_interact)
        fillDetailRow(R.id.clinic_trial_tv_lay, R.id.clinic_trial_tv, product.clinic_trial)
        fillDetailRow(R.id.drug_phar_tox_tv_lay, R.id.drug_phar_tox_tv, product.drug_phar_tox)
        fillDetailRow(R.id.pk_tv_lay, R.id.pk_tv, product.pk)
        fillDetailRow(R.id.store_way_tv_lay, R.id.store_way_tv, product.store_way)
        fillDetailRow(R.id.packing_tv_lay, R.id.packing_tv, product.cover)
        // A validity value that is null, empty or "0" hides the row.
        fillDetailRow(
            R.id.term_of_validity_tv_lay,
            R.id.term_of_validity_tv,
            if (product.expire_month_num == null || product.expire_month_num == "" || product.expire_month_num == "0") "" else product.expire_month_num + ""
        )
        detailDialog?.show()
    }

    private fun dismissDetailDialog(view: View) {
        detailDialog?.dismiss()
    }

    private fun fillDetailRow(rowId: Int, contentId: Int, content: String?) {
        // Null and empty content both hide the whole row. Otherwise the row is shown and its text
        // replaced, so stale text from an earlier product is never visible.
        val content_ = if (content == null) "" else content
        if (TextUtils.isEmpty(content_)) {
            detailDialog?.findViewById<LinearLayout>(rowId)?.visibility = View.GONE
        } else {
            detailDialog?.findViewById<LinearLayout>(rowId)?.visibility = View.VISIBLE
            detailDialog?.findViewById<TextView>(contentId)?.text = content_
        }
    }

    /**
     * 获取药房信息
     */
    @SuppressLint("CheckResult")
    private fun loadStoreInfo() {
        showLoading()
        // Bound pharmacies are loaded for the chief doctor when one is set, otherwise for
        // doctorId. The result arrives in doctorPharmacyLiveData.
        viewModel.loadDoctorPharmacies(if (chiefDoctorId.isEmpty()) doctorId else chiefDoctorId)
        remoteService.getYxInfo(mapOf("doctor_id" to if(TextUtils.isEmpty(chiefDoctorId)){doctorId} else {chiefDoctorId}))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<DoctorYxStoreInfo>>() {

                override fun onSuccess(response: HttpResponse<DoctorYxStoreInfo>?) {
                    /* set title */
                    if (!TextUtils.isEmpty(chiefDoctorId)) {
                        // Only chief mode renames the title, using the doctor's real name from the
                        // response.
                        title = "${response?.data?.doctor_info?.realname}医生的优选药房"
                    }
                    setStatusBarStyle(R.color.color_ffffff, true)
                    toolbar?.setBackgroundColor(Color.parseColor(""))
                    titleView?.setTextColor(Color.parseColor(""))
                    setLeftIcon(R.drawable.ic_top_left_back)
                    /* set store id */
                    shopId = response?.data?.yx_info?.youxuan_shop_id ?: ""
                    topAdapter?.expanded = true
                    storeId = response?.data?.yx_info?.store_id ?: ""
                    /* 保存默认线上售药配置 */
                    StoreSettings.pharmacyId = response?.data?.store_info?.store_id ?: ""
                    StoreSettings.storeName = response?.data?.store_info?.name ?: ""
                    StoreSettings.storeAddress = response?.data?.store_info?.address ?: ""
                    StoreSettings.erpOrgId = response?.data?.store_info?.erp_orgid ?: ""
                    StoreSettings.storeCover = response?.data?.store_info?.store_cover ?: ""
                    StoreSettings.isInsurance = response?.data?.store_info?.is_insurance ?: ""
                    topAdapter?.storeData = response?.data
                }

                // Runs when the store request ends, whether or not it succeeded, so the product
                // list always loads. After a failure it loads with whatever storeId already holds.
                override fun onRequestEnd() {
                    loadProducts(sortType)
                }
            })
        // Share info is fetched alongside the store request and lands in shareInfo when it
        // arrives.
        observeShareInfo()
    }

    private fun observeShareInfo() {
        // The subscription is handed to addDisposable, and the result callback stores it in
        // shareInfo.
        ShareInfoRepository.getShareInfo(doctorId, chiefDoctorId,
            { addDisposable(it) }
        , {
            shareInfo = it
        })
    }

    /**
     * 加载优选药品列表
     */
    @SuppressLint("CheckResult")
    private fun loadProducts(sortType: String) {
        // Only one request at a time. Any call made while requesting is dropped, not queued.
        if (requesting) {
            return
        }
        requesting = true
        showLoading()
        remoteService.getDoctorYxList(
            mapOf(
                "doctor_id" to if(TextUtils.isEmpty(chiefDoctorId)){doctorId} else {chiefDoctorId},
                "store_id" to storeId,
                "sort_type" to sortType,
                "page" to page.toString()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<OptimizationProductResult>>() {

                override fun onSuccess(response: HttpResponse<OptimizationProductResult>?) {
                    /* itemAdapter */
                    itemAdapter?.updateData(response?.data?.list, page > 1, sortType)
                    /* adapterSwitcher */
                    val list = response?.data?.list
                    // Only the first page chooses what follows the header. A non-empty list keeps
                    // the item adapter and hides the banner; an empty list shows the empty adapter
                    // and the banner. Adding an adapter already in the ConcatAdapter does nothing,
                    // so repeated reloads never duplicate it.
                    if (page == 1) {
                        when {
                            /* 有数据 */
                            !list.isNullOrEmpty() -> {
                                concatAdapter?.addAdapter(itemAdapter!!)
                                concatAdapter?.removeAdapter(emptyAdapter!!)
                                topAdapter?.showBanner = false
                            }
                            /* 没有数据 */
                            else -> {
                                concatAdapter?.addAdapter(emptyAdapter!!)
                                concatAdapter?.removeAdapter(itemAdapter!!)
                                topAdapter?.showBanner = true
                            }
                        }
                    }
                    // An empty list on any page stops further load-more.
                    if (list.isNullOrEmpty()) {
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }

                // Clears the request flags and ends both the refresh and load-more animations,
                // whichever one started this request.
                override fun onRequestEnd() {
                    requesting = false
                    loading = false
                    dismissLoading()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            })
    }

    fun setStatusBarStyle(
        @ColorRes bgColor: Int,
        isBlackTxt: Boolean
    ) {
        // 判断手机系统版本号
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 获取到顶部的状态栏,并且设置颜色
            window.statusBarColor = this.getColor(bgColor)
            // 获取界面中显示的内容
            val decorView = window.decorView
            // 获取到系统默认的样式
            val option = decorView.systemUiVisibility
            // 判断是黑色字符还是白色字符
            val newOption: Int
            //如果是黑色字体
            newOption = if (isBlackTxt) { // 黑色字符
                option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else { // 白色字符
                option and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            //设置到当前的视图上面
            decorView.systemUiVisibility = newOption
        }
    }

    private fun share(product: OptimizationProduct) {
        // Builds the product link from the shown doctor's id, storeId and the product id. The QR
        // dialog is labelled with the product's common name, format and maker.
        val link = "https://shop.example/youxuan/cart/dispensing?doctor_id=" +
                (if (chiefDoctorId.isEmpty()) doctorId else chiefDoctorId) +
                "&store_id=" + storeId +
                "&product_id=" + product.product_id + "" +
                (if (chiefDoctorId.isEmpty()) doctorId else chiefDoctorId)
        QrCodeDialog.show(
            this,
            "${product.cn_comm_name} ${product.format} ${product.business_name}",
            link,
            "" + product.cn_comm_name
        )
    }

    /**
     * In a two-column grid, each item gets the small bottom gap and one horizontal gap. Items at
     * odd adapter positions get only a left inset and even ones only a right inset; full-width
     * items use the small gap, single-column items the large one. For example, with 8dp and 2dp a
     * product at position 4 gets right 2dp, left 0. Positions count the header rows too.
     */
    private class ItemSpacingDecoration(private val smallSpace: Int, private val largeSpace: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Views not laid out by a GridLayoutManager get no offsets.
            val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
            val position = parent.getChildAdapterPosition(view)
            val span = layoutParams.spanSize
            outRect.bottom = smallSpace
            val left: Int
            var right = largeSpace
            left = if (2 == span) {
                smallSpace
            } else {
                largeSpace
            }
            if (2 == span) {
                right = smallSpace
            }
            if (position % 2 != 0) {
                outRect.right = 0
                outRect.left = left
            } else {
                outRect.right = right
                outRect.left = 0
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result for request code 100 with RESULT_OK reloads the list. Every other result
        // is ignored.
        if (Activity.RESULT_OK != resultCode) {
            return
        } else {
            if (requestCode == 100) {
                refresh()
            } else {
                return
            }
        }
    }

    private fun copyAndOpenApp(context: Context, text: String) {
        // The share link is copied first. If the named package is installed it is launched;
        // otherwise a download page opens in a viewer.
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText(null, "" + shareInfo?.link + ""))
        val info = context.packageManager
        if (CommonUtils.isPackageInstalled(context, text)) {
            val openApp = info.getLaunchIntentForPackage(text)
            context.startActivity(openApp)
        } else {
            val uri = Uri.parse("https://download.example/patient.html")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun sharePharmacy() {
        // A fast repeated tap is ignored so the share dialog is not opened twice.
        if (ClickGuard.isFastDoubleClick()) {
            return
        }
        ShareDialog.Builder(this)
            .setShowWechat(true)
            .setShowWechatCircle(true)
            .setShowMyPatient(true)
            .setOnWechatClickListener {
                // Shares a mini-program card built from shareInfo (link, thumbnail, title,
                // description, page path and user name) through ShareAction.
                if (null != recyclerView) {
                    ShareAction(this).withMedia(
                        UMMin(shareInfo?.link).apply {
                            setThumb(UMImage(this@MyOptimizationActivity, shareInfo?.hdImage ?: ""))
                            setTitle(shareInfo?.title)//标题
                            setDescription(shareInfo?.desc)//描述
                            setPath(shareInfo?.path) //小程序页面路径
                            setUserName(shareInfo?.userName)
                        }
                    ).setPlatform(SHARE_MEDIA.WEIXIN)
                        .share()
                }
            }
            .setShareDescription(shareInfo?.desc ?: "")
            .setShareTitle(shareInfo?.title ?: "")
            .setShareUrl(shareInfo?.link ?: "")
            .setShareThumbUrl(shareInfo?.imgUrl ?: "")
            .setMessageType(24)
            .setDocId(if (!TextUtils.isEmpty(chiefDoctorId)) chiefDoctorId else "")
            .setExtraPatientInfo("{\"url\":\"" + shareInfo?.link + "\"}")
            .setDialogTitle("分享优选药房到")
            .build()
            .show()
    }

    companion object {

        @JvmStatic
        fun launchWithChief(context: Context, chiefDoctorId: String = "") {
            // Passes an empty doctorId, so onCreate falls back to the logged-in user's id.
            launchWithDoctor(context, "", chiefDoctorId)
        }

        @JvmStatic
        fun launchWithDoctor(
            context: Context,
            doctorId: String = "",
            chiefDoctorId: String = ""
        ) {
            context.startActivity(
                Intent(context, MyOptimizationActivity::class.java).apply {
                    putExtra("doctor_id", doctorId)
                    putExtra("chief_doctor_id", chiefDoctorId)
                }
            )
        }

        @JvmStatic
        fun start(context: Context) {
            // Opens the page for the logged-in doctor, with no chief id, after loading share info.
            launchWithLoading(context, "", "")
        }

        @JvmStatic
        fun launchWithLoading(
            context: Context,
            doctorId: String = "",
            chiefDoctorId: String = ""
        ) {
            // Shows a loading indicator where the context supports one; any error is only logged.
            try {
                if (context is BaseActivity) {
                    context.showLoading()
                } else if ((context as Any) is BaseFragment) {
                    ((context as Any) as BaseFragment).showLoading()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Fetches share info for the logged-in doctor and the chief id, then starts the page
            // from the result callback and dismisses the loading indicator when the request ends.
            ShareInfoRepository.getShareInfo(
                user().doctor_id,
                chiefDoctorId,
                { (context as? BaseActivity)?.addDisposable(it) },
                { launchWithDoctor(context, doctorId, chiefDoctorId) },
                requestEnd = { (context as? BaseActivity)?.dismissLoading() }
            )
        }
    }
}

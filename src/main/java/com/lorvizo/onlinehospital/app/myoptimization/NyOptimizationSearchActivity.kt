/*
 * Runs a product search screen in which the doctor enters a keyword, the results come back from a
 * paged server query, and each result can be added to or removed from the doctor's preferred
 * products, shared, or opened in a detail screen. Keywords typed into the search box are saved in
 * a local xUtils database, and up to ten of them are shown as tappable history tags. The typed
 * search, a history tag, pull-to-refresh and load-more all funnel into doSearch. That method
 * shares page, keyword and three request flags with its callbacks, so only one search request runs
 * at a time.
 */
package com.lorvizo.onlinehospital.app.myoptimization

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lidroid.xutils.DbUtils
import com.lidroid.xutils.db.exception.DbException
import com.lidroid.xutils.db.sqlite.Selector
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.activity.NewDrugDetailActivity
import com.lorvizo.onlinehospital.app.mydrugs.api.MyDrugsService
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.myoptimization.adapter.MyOptimizationSearchItemAdapter
import com.lorvizo.onlinehospital.app.myoptimization.bean.MyOptimizationSearchHistoryBean
import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationProductResult
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * 我的优选搜索界面
 */
class NyOptimizationSearchActivity : BaseActivity() {

    private var adapter: MyOptimizationSearchItemAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var emptyView: LinearLayout? = null
    /**
     * One-based page index sent with every search. Refresh and new searches reset it to 1, and
     * load-more raises it before the request.
     */
    private var page = 1
    private val pagesize = "20"
    private var keyword = ""

    private var isLoadingMore = false
    /**
     * isLoadingMore and isRefreshing record which gesture started the current request, so doSearch
     * can skip its own loading dialog. onRequestEnd clears them.
     */
    private var isRefreshing = false
    /**
     * Set while a search request is in flight. doSearch, onLoadMore and onRefresh ignore new
     * search triggers until onRequestEnd clears it.
     */
    private var isRequesting = false

    private var inputEdt: EditText? = null
    private var dbUtils: DbUtils? = null
    private var historyTagLayout: TagFlowLayout? = null
    private var searchHistoryLay: LinearLayout? = null
    private var historyList: MutableList<MyOptimizationSearchHistoryBean>? = null
    /**
     * Search client built from getRetrofit10 when the activity is constructed. The toggle call
     * builds its own client from a different registry method instead.
     */
    private val service = RetrofitRegistry.getRetrofit10().create(OptimizationService::class.java)

    fun initData() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_ny_optimization_search)
        findViewById<TextView>(R.id.close_tv).setOnClickListener { finish() }

        findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        dbUtils = DbUtils.create(this)
        inputEdt = findViewById(R.id.input_edt)
        val recyclerView = findViewById<RecyclerView>(com.selrero.perfectdoctor.R.id.recycler_view)
        refreshLayout = findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout)
        searchHistoryLay = findViewById(R.id.search_history_lay)
        historyTagLayout = findViewById(com.selrero.perfectdoctor.R.id.fl_search_history)
        emptyView = findViewById(R.id.empty_lay)

        // Asks for confirmation before all saved search keywords are wiped.
        findViewById<View>(R.id.search_delete).setOnClickListener { v ->
            showClearHistoryDialog(v)
        }

        adapter = MyOptimizationSearchItemAdapter().apply {
            setListeners(
                { pos, id, status ->
                    if (!ClickGuard.isFastDoubleClick()) {
                        toggleProductOptimization(pos, id, status)
                    }
                },
                {
                    if (!ClickGuard.isFastDoubleClick()) {
                        // The loading dialog stays up until requestEnd fires, whether the share
                        // info loaded or not. Missing share fields become empty strings before the
                        // dialog is built.
                        showLoading()
                        ShareInfoRepository.getShareInfo(
                            subscribe = { addDisposable(it) },
                            success = { info ->
                                val descContent = info?.desc ?: ""
                                val titleContent = info?.title ?: ""
                                val linkPath = info?.link ?: ""
                                val imgUrl = info?.imgUrl ?: ""
                                val shareDialog = ShareDialog.Builder(this@NyOptimizationSearchActivity)
                                    .setShowWechat(true)
                                    .setShowWechatCircle(true)
                                    .setShowMyPatient(true)
                                    .setShareDescription(descContent)
                                    .setShareTitle(titleContent)
                                    .setShareUrl(linkPath)
                                    .setShareThumbUrl(imgUrl)
                                    .setPatientGroupSelectable(false)
                                    .setMessageType(24)
                                    .setExtraPatientInfo("{\"url\":\"" + info?.link + "\"}")
                                    .setDialogTitle("分享优选药房到")
                                    .build()
                                shareDialog.show()
                            },
                            requestEnd = {
                                dismissLoading()
                            }
                        )
                    }
                },
                { bean ->
                    val drugInfoBean = DrugInfoBean()
                    // Opens the detail screen for the tapped result, passing the product and store
                    // ids from the result row.
                    val intent = Intent(this@NyOptimizationSearchActivity, NewDrugDetailActivity::class.java)
                    intent.putExtra(NewDrugDetailActivity.EXTRA_DRUG_INFO_BEAN, drugInfoBean)
                    intent.putExtra(NewDrugDetailActivity.EXTRA_MEDICINE_ID, bean.product_id)
                    intent.putExtra(NewDrugDetailActivity.EXTRA_STORE_ID, bean.store_id)
                    startActivity(intent)
                }
            )
        }
        recyclerView.adapter = adapter

        // The callbacks below only change page and the gesture flag when no request is running, so
        // a swipe made during a request is dropped without any change to state.
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!isRequesting) {
                    isLoadingMore = true
                    page += 1
                    doSearch(keyword)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (!isRequesting) {
                    page = 1
                    isRefreshing = true
                    doSearch(keyword)
                }
            }
        })

        // The keyboard's search action is the only trigger for a typed search; text changes alone
        // do not start one.
        inputEdt?.setOnEditorActionListener { v, actionId, event -> onSearchAction(v, actionId, event) }

        loadSearchHistory()
        // The result list stays hidden until the first search returns rows, which leaves only the
        // history panel showing at first.
        refreshLayout?.visibility = View.GONE
    }

    private fun showClearHistoryDialog(v: View) {
        DialogUtils2.showConfirmDialog(
            this, "清除全部查询记录", "确定", "取消"
        ) { v2 ->
            onClearHistoryConfirmed(v2)
        }
    }

    private fun onClearHistoryConfirmed(v2: View) {
        // The dialog calls back for both buttons, so only the positive button id clears anything.
        // The whole history table is deleted, and the panel is hidden only if the table existed.
        if (v2.id == R.id.positive_btn_layout) {
            try {
                if (dbUtils!!.tableIsExist(MyOptimizationSearchHistoryBean::class.java)) {
                    dbUtils!!.deleteAll(MyOptimizationSearchHistoryBean::class.java)
                    historyList = null
                    searchHistoryLay?.visibility = View.GONE
                }
            } catch (e: DbException) {
                e.printStackTrace()
            }
        }
    }

    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Leading and trailing whitespace and control characters are trimmed, so input made
            // only of spaces counts as empty and gets the prompt toast.
            keyword = v.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showToastMessage("请输入搜索条件")
                return true
            }
            KeyboardUtils.hideSoftInput(this, inputEdt)

            try {
                // The saved history keyword is cut to its first 15 characters, while the search
                // itself uses the full keyword. For a 20-character entry, the tag shows the first
                // 15 characters. Each row also records the doctor id and the current time.
                val searchHistory = MyOptimizationSearchHistoryBean().apply {
                    keyword = if ((this@NyOptimizationSearchActivity.keyword.length ?: 0) > 15) {
                        this@NyOptimizationSearchActivity.keyword?.substring(0, 15)
                    } else {
                        this@NyOptimizationSearchActivity.keyword
                    }
                    docId = LoginInfoHolder.getLoginInfo().doctor_id
                    create_at = System.currentTimeMillis()
                }
                dbUtils?.saveOrUpdate(searchHistory)
            } catch (e: DbException) {
                e.printStackTrace()
            }

            // A typed search always starts over from the first page.
            page = 1
            doSearch(keyword)
            return true
        }
        return false
    }

    override fun finish() {
        // Every exit, including the close button, reports RESULT_OK to the caller.
        setResult(RESULT_OK)
        super.finish()
    }

    /**
     * Called only from onCreate, so keywords saved later on this screen do not appear as tags
     * until the screen is opened again.
     */
    private fun loadSearchHistory() {
        try {
            if (dbUtils!!.tableIsExist(MyOptimizationSearchHistoryBean::class.java)) {
                // Reads the ten most recently created rows, newest first. If the table does not
                // exist, historyList keeps its previous value, which is null on first launch.
                historyList = dbUtils!!.findAll(
                    Selector.from(MyOptimizationSearchHistoryBean::class.java)
                        .orderBy("create_at", true)
                        .limit(10)
                )
            }

            val list = historyList
            if (!list.isNullOrEmpty()) {
                historyTagLayout?.adapter = object : TagAdapter<MyOptimizationSearchHistoryBean>(list) {
                    override fun getView(parent: FlowLayout, position: Int, t: MyOptimizationSearchHistoryBean?): View? {
                        val itemView = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_search_drug_history, historyTagLayout, false)
                        val titleTv = itemView.findViewById<TextView>(R.id.view_search_tv_title)
                        titleTv.text = historyList!![position].keyword
                        return itemView
                    }
                }

                // A tag tap copies its keyword into the search box and searches from page 1
                // without saving another history row. The bounds check protects against a list
                // that was cleared after the tags were built.
                historyTagLayout!!.setOnTagClickListener { _, position, _ ->
                    if (historyList != null && historyList!!.size > position) {
                        keyword = historyList!![position].keyword
                        inputEdt?.setText(keyword)
                        page = 1
                        doSearch(keyword)
                    }
                    true
                }

                searchHistoryLay?.visibility = View.VISIBLE
            } else {
                searchHistoryLay?.visibility = View.GONE
            }
        } catch (e: DbException) {
            e.printStackTrace()
        }
    }

    private fun doSearch(keyword: String) {
        // Any search hides the history panel, even when the call is dropped because a request is
        // already running.
        searchHistoryLay?.visibility = View.GONE

        if (!isRequesting) {
            isRequesting = true
            // A pull or load-more gesture already shows its own indicator in the refresh layout,
            // so the dialog appears only for typed or tag-triggered searches.
            if (!isRefreshing) {
                if (!isLoadingMore) {
                    showLoading()
                }
            }

            // All parameters are strings. The store id is resolved for source "4", which is the
            // same source the toggle request uses.
            service.searchProducts(mapOf(
                "doctor_id" to LoginInfoHolder.getLoginInfo().doctor_id,
                "store_id" to StoreSettings.resolveStoreIdBySource("4"),
                "keyword" to keyword,
                "page" to page.toString(),
                "pagesize" to pagesize)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxHttpObserver<HttpResponse<OptimizationProductResult>>() {
                    override fun onSuccess(t: HttpResponse<OptimizationProductResult>?) {
                        var isEmpty = false
                        if (t?.data?.list.isNullOrEmpty()) {
                            isEmpty = true
                        }
                        // The second argument is true only for pages after the first, and null or
                        // empty lists are passed through to the adapter unchanged.
                        adapter?.updateProducts(t?.data?.list, page > 1)
                        // An empty page after the first marks the end of the results, so load-more
                        // stops offering more pages.
                        if (page > 1 && isEmpty) {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                        // An empty first page replaces the list with the empty view. Any non-empty
                        // page, or an empty later page, keeps the list visible.
                        if (page == 1 && isEmpty) {
                            refreshLayout?.visibility = View.GONE
                            emptyView?.visibility = View.VISIBLE
                        } else {
                            refreshLayout?.visibility = View.VISIBLE
                            emptyView?.visibility = View.GONE
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Undoes the page step of the failed request. For example, a failed
                        // load-more from page 2 to page 3 puts page back to 2. A failed first page
                        // drops to 0 and is clamped back to 1.
                        if (--page <= 0) {
                            page = 1
                        }
                    }

                    // Runs after success or failure. It clears all three flags and stops both
                    // refresh layout indicators, so the next gesture or search is accepted.
                    override fun onRequestEnd() {
                        isRequesting = false
                        isRefreshing = false
                        isLoadingMore = false
                        dismissLoading()
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                    }
                })
        }
    }

    private fun toggleProductOptimization(position: Int, productId: String, status: String) {
        // An empty product id returns before any dialog or request.
        if (TextUtils.isEmpty(productId)) {
            return
        }
        showLoading()
        val service = RetrofitRegistry.getRetrofitBase().create(MyDrugsService::class.java)
        val paramsMap = HashMap<String, String>()
        paramsMap["uc_login_key"] = UserPrefs.getInstance(this).loginKey
        paramsMap["store_id"] = StoreSettings.resolveStoreIdBySource("4")
        paramsMap["product_id"] = productId
        // Sends the opposite of the current status. A current status of "1" sends "-1", and any
        // other value, including "-1", sends "1".
        paramsMap["status"] = if ("1" == status) "-1" else "1"
        service.changeYouxuanStatusRx(paramsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSuccess(t: HttpResponse<Any>?) {
                    // The UI follows the status the row had before the request. A row that was
                    // "-1" is now marked recommended, and one that was "1" is now unmarked. Any
                    // other status sends "1" but changes no row and shows no toast.
                    if ("-1" == status) {
                        ToastUtils.showToastMessage("添加优选商品成功")
                        adapter?.setRecommended(position, true)
                    } else if ("1" == status) {
                        ToastUtils.showToastMessage("移出优选商品成功")
                        adapter?.setRecommended(position, false)
                    }
                }

                // Only the loading dialog is closed here, so on failure the row keeps its old
                // state.
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }
}

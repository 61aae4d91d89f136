/*
 * Shows the banners patients gave a doctor, grouped by banner type, with a paged list for each
 * type. onCreate reads the doctor id; for the logged-in doctor's own page it syncs login info
 * before calling initView, and otherwise it calls initView at once. initView wires the type chips,
 * pull-to-refresh and load-more, then loadCountList picks the first type that has banners and
 * calls loadBannerPage. The shared page and bannerType fields drive every list request, so each
 * trigger resets or advances them before calling loadBannerPage. Only the own page loads the
 * income total and opens a detail popup when a banner is tapped.
 */
package com.lorvizo.onlinehospital.app.mydata.clinic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.popup.DataBannerPopup
import com.lorvizo.onlinehospital.app.income.activity.MyIncomeDetailedActivity
import com.lorvizo.onlinehospital.app.income.api.IncomeApi
import com.lorvizo.onlinehospital.app.income.bean.PennantIncomeBean
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.PennantBean
import com.lorvizo.onlinehospital.app.mydata.bean.PennantCountBean
import com.lorvizo.onlinehospital.app.mydata.bean.PennantInfoBean
import com.lorvizo.onlinehospital.app.mydata.clinic.adapter.PennantCountAdapter
import com.lorvizo.onlinehospital.app.mydata.clinic.adapter.PennantListAdapter
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.api.HomeApi
import com.lorvizo.onlinehospital.data.bean.PennantIBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.lorvizo.onlinehospital.widget.recyclerviewflow.FlowLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 医生锦旗列表界面
 */
class DoctorBannerListActivity : BaseActivity() {

    /**
     * Builds the launch intent; the id that start stores under EXTRA_DOCTOR_ID is what onCreate
     * reads back.
     */
    companion object Launcher {
        private const val EXTRA_DOCTOR_ID = "params_doctor_id"

        @JvmStatic
        fun start(context: Context, doctorId: String) {
            context.startActivity(
                Intent(context, DoctorBannerListActivity::class.java)
                    .putExtra(EXTRA_DOCTOR_ID, doctorId)
            )
        }
    }

    private lateinit var mPennantCountAdapter: PennantCountAdapter
    /**
     * Type sent as "type" in each list request; loadCountList sets it to the first listed type,
     * and a chip tap replaces it.
     */
    private var bannerType = 0
    private lateinit var mPennantListAdapter: PennantListAdapter
    /**
     * Income summary from loadIncome; it stays null until that request returns data, and tapping
     * the income line does nothing while it is null.
     */
    private var incomeBean: PennantIncomeBean? = null
    private lateinit var doctorId: String
    private var dataBannerPopup: DataBannerPopup? = null

    private val censusRecyclerView by findViewLazily<RecyclerView>(R.id.rv_banner_census)
    private val bannerRecyclerView by findViewLazily<RecyclerView>(R.id.rv_banner)
    private val refreshLayout by findViewLazily<SmartRefreshLayout>(com.selrero.perfectdoctor.R.id.smartRefreshLayout)
    private val incomeTextView by findViewLazily<TextView>(R.id.tv_income_banner)

    private val countBeans: MutableList<PennantBean> = arrayListOf()
    private val bannerList: MutableList<PennantInfoBean> = arrayListOf()

    /**
     * One-based page number of the list; it is reset to 1 for a new type or a refresh and
     * incremented by load-more.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_doctor_banner_list)
        // A missing extra becomes an empty string rather than null, so doctorId is always
        // initialized before any request uses it.
        doctorId = intent.getStringExtra(EXTRA_DOCTOR_ID).orEmpty()
        // Only the logged-in doctor's own page syncs login info first. In that case initView runs
        // when the sync request ends, not here.
        if (doctorId == LoginInfoHolder.getLoginInfo().doctor_id) {
            loadLoginInfo()
        } else {
            initView()
        }
    }

    private fun initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_ffffff)
        setTitle("患者赠送的锦旗")
        //左侧返回键
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setClickListeners {
            when (it.id) {
                com.selrero.perfectdoctor.R.id.title_left_tv -> {
                    finish()
                }
            }
        }
        censusRecyclerView.layoutManager = FlowLayoutManager()
        // Tapping a type chip restarts paging at page 1 for that type; the old rows stay until the
        // first page of the new type arrives with data.
        mPennantCountAdapter = PennantCountAdapter(countBeans) {
            page = 1
            bannerType = it.type
            loadBannerPage()
        }
        censusRecyclerView.adapter = mPennantCountAdapter


        // Load-more advances page before the request, and onRequestEnd steps it back if nothing
        // came, so a failed or empty page is requested again next time.
        refreshLayout.setOnLoadMoreListener {
            page++
            loadBannerPage()
        }
        refreshLayout.setOnRefreshListener {
            page = 1
            loadBannerPage()
        }
        mPennantListAdapter = PennantListAdapter(bannerList)
        bannerRecyclerView.adapter = mPennantListAdapter
        // Banner detail taps and the income line are wired only when the page shows the logged-in
        // doctor's own banners.
        if (doctorId == LoginInfoHolder.getLoginInfo().doctor_id) {
            mPennantListAdapter.onItemClickListener = { _, position ->
                fetchBanner(bannerList[position].id!!)
            }

            incomeTextView.setOnClickListener {
                if (incomeBean != null)
                    MyIncomeDetailedActivity.start(this, incomeBean!!.revenue_id)
            }
            loadIncome()
        }
        loadCountList()
    }

    /**
     * 加载锦旗列表
     */
    private fun loadBannerPage() {
        // Only the first page shows the blocking loader; later pages rely on the load-more footer.
        if (page == 1) {
            showLoading()
        }
        RetrofitRegistry.getRetrofit03().create(MyDataApi::class.java)
            .getPennantList(mapOf("type" to bannerType.toString(), "doctor_id" to doctorId, "page" to page.toString()))
            .enqueue(object :
                RetrofitCallback<HttpResponse<List<PennantInfoBean>>>() {
                // True only when this response carried at least one banner; onRequestEnd reads it
                // to decide whether the page advance stands.
                private var received = false

                override fun onSuccess(response: HttpResponse<List<PennantInfoBean>>?) {
                    if (!response?.data.isNullOrEmpty()) {
                        received = true
                    }
                    if (response?.data != null) {
                        // Page 1 replaces the list and later pages append to it. A non-null but
                        // empty first page clears the list, which then shows the no-data view
                        // below.
                        if (page == 1) {
                            bannerList.clear()
                            refreshLayout.finishRefresh()
                        }
                        bannerList.addAll(response.data!!)
                        refreshLayout.finishLoadMore()
                        mPennantListAdapter.notifyDataSetChanged()
                    }

                    if (bannerList.isEmpty()) {
                        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                    }
                }

                override fun onRequestEnd() {
                    // Example: page is 2, load-more sets it to 3, and the reply is empty or fails,
                    // so received stays false and page returns to 2. Page 1 is never decremented.
                    if (!received && page > 1) {
                        page--
                    }
                    dismissLoading()
                    // Both finish calls run on every outcome, so the refresh and load-more
                    // indicators stop even when onSuccess never ran.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()

                }
            })
    }

    /**
     * 根据锦旗ID获取锦旗详情
     */
    private fun fetchBanner(bannerId: String) {
        showLoading()
        RetrofitRegistry.getRetrofitBase().create(HomeApi::class.java)
            .getPennantPhotoInfo(UserPrefs.getInstance(this).loginKey, bannerId)
            .enqueue(object : RetrofitCallback<HttpResponse<PennantIBean>>() {
                override fun onSuccess(httpResponse: HttpResponse<PennantIBean>?) {
                    httpResponse?.data?.let { pennantBean ->
                        showBannerPopup(pennantBean)
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }

    /**
     * 显示锦旗详情弹窗
     */
    private fun showBannerPopup(pennantBean: PennantIBean) {
        // A new popup is built only when none exists or the previous one is no longer showing, so
        // a second detail reply while a popup is open is not shown.
        if (dataBannerPopup == null || dataBannerPopup?.isShow != true) {
            dataBannerPopup = DataBannerPopup(this, pennantBean)
            XPopup.Builder(this)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {}
                })
                .asCustom(dataBannerPopup)
                .show()
        }
    }

    fun onAfterInit() {
    }

    /**
     * 获取锦旗收入统计
     */
    private fun loadIncome() {
        // Queried with the logged-in doctor's id; it runs only on the own page, where that id
        // equals doctorId.
        RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi::class.java)
            .getPennantIncome(hashMapOf("doctor_id" to LoginInfoHolder.getLoginInfo().doctor_id))
            .enqueue(object : RetrofitCallback<HttpResponse<PennantIncomeBean>>() {
                override fun onSuccess(httpResponse: HttpResponse<PennantIncomeBean>?) {
                    if (httpResponse?.data != null) {
                        incomeBean = httpResponse.data
                        incomeTextView.visibility = View.VISIBLE
                        // The income line stays hidden unless data arrives; its text is the label
                        // followed by the zsr value.
                        incomeTextView.text = "锦旗收入¥" + incomeBean?.zsr
                    }
                }

                override fun onRequestEnd() {}
            })
    }

    /**
     * 初始化登录信息
     */
    private fun loadLoginInfo() {
        showLoading()
        RetrofitRegistry.getRetrofitBase().create(IncomeApi::class.java)
            .syncLoginInfo(
                hashMapOf(
                    "uc_login_key" to UserPrefs.getInstance(this).loginKey
                )
            )
            .enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
                // Nothing from the sync response is read or stored here.
                override fun onSuccess(httpResponse: HttpResponse<Any>?) {
                }

                override fun onRequestEnd() {
                    dismissLoading()
                    initView()
                }

            })
    }

    /**
     * 获取锦旗分类数量
     */
    private fun loadCountList() {
        // Hides the no-data view before the request; it is shown again only if no type with
        // banners comes back.
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
        RetrofitRegistry.getRetrofit03()
            .create(MyDataApi::class.java)
            .getPennantCount(mapOf("doctor_id" to doctorId))
            .enqueue(object : RetrofitCallback<HttpResponse<PennantCountBean>>() {
                override fun onSuccess(httpResponse: HttpResponse<PennantCountBean>?) {
                    if (httpResponse?.data != null) {
                        countBeans.clear()
                        httpResponse.data?.let {
                            if (it.list.isNotEmpty()) {
                                // Types with a total of zero are dropped, so only types that have
                                // banners become chips. Example: totals 3, 0 and 5 give two chips,
                                // and the first one (total 3) is checked and its list loads.
                                countBeans.addAll(it.list.filter { bean -> bean.total > 0 })
                                if (countBeans.isNotEmpty()) {
                                    countBeans[0].checked = true
                                    bannerType = countBeans[0].type
                                    mPennantCountAdapter.notifyDataSetChanged()
                                    loadBannerPage()
                                }
                            }
                        }
                    }
                    // Covers a null response, an empty list and a list where every total is zero;
                    // in each of these cases no list request is made.
                    if (countBeans.isEmpty()) {
                        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                    }
                }

                override fun onRequestEnd() {}
            })
    }
}

/*
 * Screen that searches doctors by keyword, shows paged results with service badges, and keeps a
 * keyword history in a local xUtils database. A typed keyword, the keyboard search key or a tapped
 * history chip triggers autoRefresh. The refresh listener resets page to 1 and calls loadDoctors,
 * while load-more increments page first. loadDoctors saves the keyword, requests page and pagesize
 * from DoctorApi, rebuilds each doctor's serviceList from its flags, and appends the doctors to
 * mData for the adapter. Picking a doctor either opens their homepage or returns the doctor as the
 * activity result.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lidroid.xutils.DbUtils
import com.lidroid.xutils.db.exception.DbException
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.activity.DoctorHomepageV2Activity
import com.lorvizo.onlinehospital.app.newim.finddoctor.adapter.SearchDoctorV2Adapter
import com.lorvizo.onlinehospital.app.newim.finddoctor.adapter.SearchHistoryAdapter
import com.lorvizo.onlinehospital.app.newim.finddoctor.api.DoctorApi
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorSearchHistoryBean
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorServiceBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.lorvizo.onlinehospital.widget.EmptyView
import com.lorvizo.onlinehospital.widget.recyclerviewflow.FlowLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.io.Serializable

class SearchDoctorV2Activity : BaseActivity() {

    private val cancelView: TextView by findViewLazily(R.id.tv_cancel)
    private val searchInput: EditText by findViewLazily(R.id.et_search)
    private val deleteHistoryButton: ImageView by findViewLazily(R.id.iv_delete_history)
    private val latelySearchList: RecyclerView by findViewLazily(R.id.rv_lately_search)
    private val searchResultList: RecyclerView by findViewLazily(R.id.rv_search_result)
    private val historyContainer: View by findViewLazily(R.id.layout_search_history)
    private val refreshLayout: SmartRefreshLayout by findViewLazily(com.selrero.perfectdoctor.R.id.smartRefreshLayout)
    private val emptyView: EmptyView by findViewLazily(R.id.mEmptyView)

    private lateinit var mSearchDoctorV2Adapter: SearchDoctorV2Adapter
    private lateinit var mSearchHistoryAdapter: SearchHistoryAdapter

    /**
     * 1-based page number sent to the API; refresh sets it to 1 and load-more adds one before
     * loading.
     */
    private var page = 1
    private val pagesize = 20
    /**
     * Last keyword that produced a successful response. The input box is cleared after each
     * success, so a later load-more with an empty box falls back to this value.
     */
    private var mKeyword = ""

    private val mData = mutableListOf<DoctorInfoV2Bean>()
    private val historyList = mutableListOf<DoctorSearchHistoryBean>()
    private var dbUtils: DbUtils? = null

    /**
     * Evaluated when the activity is constructed, so the !! throws if doctor_id is null there;
     * onCreate replaces an empty id with "0".
     */
    var uid: String = LoginInfoHolder.getLoginInfo().doctor_id!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         setContentView(R.layout.activity_search)
        if (TextUtils.isEmpty(uid)) {
            uid = "0"
        }
        initView()
    }

    fun onAfterInit() {

    }

    private fun initView() {
        // Every later database call dereferences dbUtils with !!, so it must be created here
        // before any listener can fire.
        dbUtils = DbUtils.create(this@SearchDoctorV2Activity)
        StatusBarUtil.setStatusBarColor(this, R.color.color_ffffff)

        emptyView.setEmptyMsg("暂未找到符合条件的结果")

        // 初始化搜索结果列表
        mSearchDoctorV2Adapter = SearchDoctorV2Adapter(mData) { v, doctor, _ ->
            if (v == null) {
                // 进入医生主页
                DoctorHomepageV2Activity.start(this, doctor.doctor_id.toString())
            } else {
                // A non-null view is the pick action: the doctor goes back as the "doctor_bean"
                // extra with RESULT_OK and the screen closes. A null view opens the homepage
                // instead.
                doctor.let {
                    val intent = Intent()
                    intent.putExtra("doctor_bean", doctor as Serializable)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        searchResultList.adapter = mSearchDoctorV2Adapter

        // 初始化搜索历史
        mSearchHistoryAdapter = SearchHistoryAdapter(historyList) {
            // Filling the box first matters because the refresh reads the keyword from the input
            // field.
            searchInput.setText(it.keyword)
            refreshLayout.autoRefresh()
        }
        latelySearchList.layoutManager = FlowLayoutManager()
        latelySearchList.adapter = mSearchHistoryAdapter

        try {
            // History is shown only when the table exists and holds at least one row; otherwise
            // the container keeps its layout visibility.
            if (dbUtils!!.tableIsExist(DoctorSearchHistoryBean::class.java)) {
                val list = dbUtils!!.findAll(DoctorSearchHistoryBean::class.java)
                if (list.size > 0) {
                    historyList.clear()
                    historyList.addAll(list)
                    mSearchHistoryAdapter.notifyDataSetChanged()
                    historyContainer.visibility = View.VISIBLE
                }
            }
        } catch (e: DbException) {
            e.printStackTrace()
        }

        // 键盘点击搜索
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Routes through the refresh listener, so a keyboard search always starts again
                // from page 1.
                refreshLayout.autoRefresh()
            }
            // Returning false leaves the action unconsumed, so the IME's default handling still
            // runs.
            false
        }

        // 点击取消按钮
        cancelView.setOnClickListener { v -> finish() }

        deleteHistoryButton.setOnClickListener {
            // On confirm, every history row is deleted and the history container is hidden.
            CommonDialog2.showIconDialog(this, "清除全部查询记录", confirmText = "确定", cancelText = "取消") {
                try {
                    if (dbUtils!!.tableIsExist(DoctorSearchHistoryBean::class.java)) {
                        dbUtils!!.deleteAll(DoctorSearchHistoryBean::class.java)
                        historyList.clear()
                        mSearchHistoryAdapter.notifyDataSetChanged()
                        historyContainer.visibility = View.GONE
                    }
                } catch (e: DbException) {
                    e.printStackTrace()
                }
            }
        }

        //加载更多
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // Incremented before the request, so the first load-more after a refresh asks for page
            // 2.
            page++
            loadDoctors()
        })

        //刷新
        refreshLayout.setOnRefreshListener(OnRefreshListener {
            page = 1
            loadDoctors()
        })
    }


    private fun loadDoctors() {
        // For example, after a successful search for "heart" the box is empty, so a load-more uses
        // mKeyword "heart". With both empty, loading stops at the toast.
        var keyword = searchInput.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            keyword = mKeyword
        }
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToastMessage("请输入搜索内容")
            // Ends the refresh spinner, since no request is made to end it later.
            refreshLayout.finishRefresh()
            return
        }
        KeyboardUtils.hideKeyboard(this, searchInput)

        // 保存搜索关键词到数据库
        val bean = DoctorSearchHistoryBean()
        bean.keyword = keyword
        bean.docId = ""
        // Runs on every load, load-more pages included, with docId always set to an empty string.
        dbUtils!!.saveOrUpdate(bean)

        // LinkedHashMap keeps the parameters in insertion order.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["page"] = page
        map["pagesize"] = pagesize
        map["is_search_show"] = "1"

        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword
        }

        val observable = RetrofitRegistry.getClient().create(DoctorApi::class.java).getDoctorList(map)

        observable.subscribeWithLoading(this, showLoading = false,
            onNext = { _ ->
                if (page > 1) {
                    page--
                }
            },
            onEnd = {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }) { response ->
                if (page == 1) {
                    // Page 1 replaces the old results, hides the history and shows the empty view
                    // only when the response has zero doctors.
                    mData.clear()

                    refreshLayout.visibility = View.VISIBLE

                    historyContainer.visibility = View.GONE

                    emptyView.visibility = if (response.data.size == 0) View.VISIBLE else View.GONE
                }

                //数据处理
                for (bean1 in response.data) {
                    // serviceList is rebuilt from the flags on each load in a fixed order:
                    // consult, telephone, live, shop, then registration.
                    bean1.serviceList = mutableListOf()

                    //图文问诊
                    if (bean1.is_consult_fee == 1) {
                        bean1.serviceList.add(DoctorServiceBean())
                    }
                    //电话问诊
                    if (bean1.is_telephone_diagnosis == 1) {
                        bean1.serviceList.add(DoctorServiceBean(type = DoctorServiceBean.ServiceType.TypeTwo))
                    }
                    //直播问诊
                    if (bean1.is_live_power == 1) {
                        bean1.serviceList.add(DoctorServiceBean(type = DoctorServiceBean.ServiceType.TypeThree))
                    }
                    //卖货
                    if (bean1.is_lorvizo_shop == 1) {
                        // The shop badge carries the product count as its text.
                        bean1.serviceList.add(DoctorServiceBean(content = bean1.lorvizo_shop_product_count.toString(), type = DoctorServiceBean.ServiceType.TypeFive))
                    }
                    //看门诊
                    if (bean1.is_registration == 1) {
                        // Registration is added only while fewer than four badges exist. A doctor
                        // with all five flags set gets four badges without registration, while one
                        // with only consult and registration gets both.
                        if (bean1.serviceList.size < 4) {
                            bean1.serviceList.add(DoctorServiceBean(type = DoctorServiceBean.ServiceType.TypeFour))
                        }
                    }
                }

                mData.addAll(response.data)

                // Saved only after a successful response, so a failed search keeps the previous
                // fallback keyword.
                mKeyword = keyword

                // 清空输入框
                searchInput.setText("")

                mSearchDoctorV2Adapter.notifyDataSetChanged()

                if (page == 1) {
                    // Only a fresh first page jumps back to the top; appended pages keep the
                    // scroll position.
                    searchResultList.scrollToPosition(0)
                }

            }
    }

    // 使用companion object实现静态方法
    companion object {
        const val REQUEST_CODE = 0x01

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SearchDoctorV2Activity::class.java)
            context.startActivity(starter)
        }
    }
}

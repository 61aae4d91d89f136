/*
 * Shows a paged list of doctors filtered by department, region and sort order, and lets the user
 * pass a chosen doctor back to the caller. Three header tabs each toggle one dropdown panel, and
 * opening one closes the other two. Picks in the department and region lists write into kid/skid
 * and provinceId/cityId, and the sort list writes sort. Each pick ends in
 * refreshLayout.autoRefresh, whose refresh listener resets page to 1 and calls loadDoctorList,
 * which sends only the non-zero filters. Department and region trees are fetched at startup, each
 * given leading "all" entries, and fetched again if still empty when their panel opens.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.activity.DoctorHomepageV2Activity
import com.lorvizo.onlinehospital.app.newim.finddoctor.adapter.AreaChildAdapter
import com.lorvizo.onlinehospital.app.newim.finddoctor.adapter.AreaParentAdapter
import com.lorvizo.onlinehospital.app.newim.finddoctor.adapter.DepartmentChildAdapter
import com.lorvizo.onlinehospital.app.newim.finddoctor.adapter.DepartmentParentAdapter
import com.lorvizo.onlinehospital.app.newim.finddoctor.adapter.FilterAdapter
import com.lorvizo.onlinehospital.app.newim.finddoctor.adapter.SearchDoctorV2Adapter
import com.lorvizo.onlinehospital.app.newim.finddoctor.api.DoctorApi
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.CityBean
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorServiceBean
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.KeshiBean
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.findViewLazy
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.ArrayList

/**
 * The keyword, parent department id and department name passed through start() seed the first
 * query and the department tab title.
 */
class SearchDoctorByConditionActivity : BaseActivity() {

    /** 搜索条件 科室选择 */
    private lateinit var mDepartmentParentAdapter: DepartmentParentAdapter

    /** 搜索条件 科室选择 */
    private lateinit var mDepartmentChildAdapter: DepartmentChildAdapter

    /** 搜索条件 区域筛选 */
    private lateinit var mAreaParentAdapter: AreaParentAdapter

    /** 搜索条件 区域筛选 */
    private lateinit var mAreaChildAdapter: AreaChildAdapter

    /** 搜索条件 筛选条件 */
    private lateinit var mFilterAdapter: FilterAdapter

    /** 搜索结果 */
    private lateinit var mSearchDoctorV2Adapter: SearchDoctorV2Adapter

    /** 区域筛选 省的id */
    private var provinceId: Int = 0

    /** 区域筛选 市的id */
    private var cityId: Int = 0

    /** 区域筛选 区县的id */
    private var districtId: Int = 0

    /** 科室筛选 科室id */
    private var kid: Int = 0

    /** 科室筛选 科室id */
    private var skid: Int = 0

    /** 排序 */
    private var sort: Int = 0

    /** 快速搜索 布局 */
    private val toSearchLayout by findViewLazy<View>(R.id.ll_to_search)

    /** 刷新 */
    private val refreshLayout by findViewLazy<SmartRefreshLayout>(com.selrero.perfectdoctor.R.id.smartRefreshLayout)

    /** 科室筛选 布局 */
    private val departmentLayout by findViewLazy<View>(R.id.ll_search_by_department)

    /** 科室筛选 标题 */
    private val departmentTitle by findViewLazy<TextView>(R.id.tv_search_department_title)

    /** 科室筛选 图标 */
    private val departmentIcon by findViewLazy<ImageView>(R.id.iv_search_department_icon)

    /** 科室筛选 遮罩 */
    private val departmentPanel by findViewLazy<View>(R.id.view_department)

    /** 科室筛选 父级 */
    private val departmentParentList by findViewLazy<RecyclerView>(R.id.rv_department_parent)

    /** 科室筛选 子级 */
    private val departmentChildList by findViewLazy<RecyclerView>(R.id.rv_department_child)

    /** 区域筛选 布局 */
    private val areaLayout by findViewLazy<View>(R.id.ll_search_by_area)

    /** 区域筛选 标题 */
    private val areaTitle by findViewLazy<TextView>(R.id.tv_search_area_title)

    /** 区域筛选 图标 */
    private val areaIcon by findViewLazy<ImageView>(R.id.iv_search_area_icon)

    /** 区域筛选 遮罩 */
    private val areaPanel by findViewLazy<View>(R.id.view_area)

    /** 区域筛选 父级 */
    private val areaParentList by findViewLazy<RecyclerView>(R.id.rv_area_parent)

    /** 区域筛选 子级 */
    private val areaChildList by findViewLazy<RecyclerView>(R.id.rv_area_child)

    /** 筛选 布局 */
    private val filterLayout by findViewLazy<View>(R.id.ll_search_by_filter)

    /** 筛选 标题 */
    private val filterTitle by findViewLazy<TextView>(R.id.tv_search_filter_title)

    /** 筛选 图标 */
    private val filterIcon by findViewLazy<ImageView>(R.id.iv_search_filter_icon)

    /** 筛选 列表 */
    private val filterList by findViewLazy<RecyclerView>(R.id.rv_filter)

    /** 搜索结果列表 */
    private val resultList by findViewLazy<RecyclerView>(R.id.rv_search_result)

    /**
     * Backing lists for the four tree adapters, handed over at construction; the code only changes
     * them in place with clear, addAll or add, followed by notifyDataSetChanged.
     */
    private val departmentParentData = mutableListOf<KeshiBean>()
    private val departmentChildData = mutableListOf<KeshiBean.KeshiChildBean>()
    private val areaParentData = mutableListOf<CityBean>()
    private val areaChildData = mutableListOf<CityBean.CityName>()

    /** 排序 */
    private val filterOptions by lazy {
        // The index in this list becomes sort, so order matters: position 0 (默认排序) is left out of
        // the request, and positions 1 to 3 are sent as sort=1 to sort=3.
        mutableListOf<String>().also {
            it.add("默认排序")
            it.add("接诊人次从多到少")
            it.add("好评率从高到低")
            it.add("响应时间从短到长")
        }
    }

    /** 搜索结果列表 */
    private val mData = mutableListOf<DoctorInfoV2Bean>()

    /** 页码 */
    private var page = 1

    /** 每页加载数目 */
    private val pagesize = 20

    /** 默认区域名称 */
    private var areaName = ""

    /** 搜索关键字 */
    private var keyword = ""

    /** 上级科室名称 */
    private var parentName = ""

    /**
     * initView reads the view fields, so the content layout is set before it runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_search_doctory_by_condition)
        initView()
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires; every result goes to handleActivityResult.
     */
    private val activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    /**
     * Only a RESULT_OK carrying a non-null doctor_bean is forwarded: the bean is put into a new
     * Intent under the same key and this screen finishes, so a pick made on the search screen
     * travels back through here. A cancelled result or a missing bean leaves this screen open.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val doctorBean = data?.getSerializableExtra("doctor_bean") as DoctorInfoV2Bean?
            doctorBean?.let {
                val intent = Intent()
                intent.putExtra("doctor_bean", it)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    fun onExtraInit() {}

    private fun initView() {
        // Paired with unregisterReceiver in onDestroy; a local broadcast with this action closes
        // the screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter(INTENT_FINISH_SEARCH_DOCTOR_ACTIVITY))
        setTitle("按科室找医生")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        findViewById<TextView>(R.id.title_left_tv).setOnClickListener { onBackClick(it) }

        // Missing extras fall back to an empty keyword and kid 0, both of which loadDoctorList
        // leaves out of the request.
        keyword = intent.getStringExtra(PARAMS_KEY_WORD) ?: ""
        kid = intent.getIntExtra(PARAMS_KID, 0)
        parentName = intent.getStringExtra(PARAMS_DEPARTMENT_NAME) ?: ""
        // Without a department name the tab keeps the title from the layout.
        if (!TextUtils.isEmpty(parentName)) {
            departmentTitle.text = parentName
        }

        initDepartmentAdapters()
        initAreaAdapters()
        initFilterAdapter()

        // The callback's view argument picks the action: a non-null view returns the doctor to the
        // caller as the result, and a null view opens that doctor's homepage by doctor_id.
        mSearchDoctorV2Adapter = SearchDoctorV2Adapter(mData) { view, data, _ ->
            if (view != null) {
                val intent = Intent()
                intent.putExtra("doctor_bean", data)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                DoctorHomepageV2Activity.start(this,"${data.doctor_id}")
            }
        }
        resultList.isNestedScrollingEnabled = false
        resultList.adapter = mSearchDoctorV2Adapter

        toSearchLayout.setOnClickListener { onSearchEntryClick(it) }
        departmentLayout.setOnClickListener { onDepartmentFilterClick(it) }
        areaLayout.setOnClickListener { onAreaFilterClick(it) }
        filterLayout.setOnClickListener { onSortFilterClick(it) }
        refreshLayout.setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { onLoadMore(it) })
        refreshLayout.setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener { onRefresh(it) })
        // Fires the refresh listener, so onRefresh sets page to 1 and the first page loads with
        // the filters read from the Intent above.
        refreshLayout.autoRefresh()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSearchEntryClick(view: View) {
        // Opened for a result; handleActivityResult finishes this screen too when a doctor is
        // picked there.
        activityLauncher.launch(Intent(this, SearchDoctorV2Activity::class.java))
    }

    private fun onDepartmentFilterClick(view: View) {
        // Each tab toggles its own panel from its current visibility and forces the other two
        // shut, so at most one dropdown is open after any tab click.
        updateDepartmentPanel(departmentPanel.visibility == View.GONE)
        updateAreaPanel(false)
        updateFilterPanel(false)
    }

    private fun onAreaFilterClick(view: View) {
        updateDepartmentPanel(false)
        updateAreaPanel(areaPanel.visibility == View.GONE)
        updateFilterPanel(false)
    }

    private fun onSortFilterClick(view: View) {
        updateDepartmentPanel(false)
        updateAreaPanel(false)
        updateFilterPanel(filterList.visibility == View.GONE)
    }

    private fun onLoadMore(it: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // Advances page before loading; loadDoctorList then appends, because it clears mData only
        // on page 1.
        page++
        loadDoctorList()
    }

    private fun onRefresh(it: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        page = 1
        loadDoctorList()
    }

    private fun initFilterAdapter() {
        // Picking an entry shows its label as the tab title, or 筛选 for the default entry. It then
        // stores the position as sort, closes the panel and reloads from page 1. Example: choosing
        // position 2 sends sort=2.
        mFilterAdapter = FilterAdapter(filterOptions) { selectedFilter, position ->
            filterTitle.text = selectedFilter
            if (selectedFilter == "默认排序") {
                filterTitle.text = "筛选"
            }
            sort = position
            page = 1
            mFilterAdapter.notifyDataSetChanged()
            updateFilterPanel(false)
            refreshLayout.autoRefresh()
        }
        filterList.adapter = mFilterAdapter
    }

    private fun initAreaAdapters() {
        // Choosing a province swaps the child list to that province's cities and sets provinceId.
        // It also remembers the name for the leading 全部 child. Nothing reloads until a child is
        // picked.
        mAreaParentAdapter = AreaParentAdapter(areaParentData) { selectedCity ->
            areaChildData.clear()
            areaChildData.addAll(selectedCity.city)
            provinceId = selectedCity.id.toInt()
            areaName = selectedCity.name
            mAreaChildAdapter.notifyDataSetChanged()
        }
        areaParentList.adapter = mAreaParentAdapter

        // Picking a child sets cityId and reloads. The leading 全部 child has id 0, so it clears the
        // city filter and titles the tab with the remembered province name. Example: province id
        // 11 with 全部 gives provinceId 11 and cityId 0, so only province_id=11 is sent.
        mAreaChildAdapter = AreaChildAdapter(areaChildData) { selectedCity ->
            if (selectedCity.name == "全部") {
                areaTitle.text = areaName
            } else {
                areaTitle.text = selectedCity.name
            }
            cityId = selectedCity.id.toInt()
            // provinceId is overwritten only when the child carries a numeric province id, which
            // the synthetic children and hot cities do.
            if (selectedCity.provinceId.toIntOrNull() != null) {
                provinceId = selectedCity.provinceId.toInt()
            }
            refreshLayout.autoRefresh()
            updateAreaPanel(false)
        }
        areaChildList.adapter = mAreaChildAdapter

        loadAreaData()
    }

    /**
     * Builds the region tree in two requests. After the first, index 0 is a synthetic 全国 parent
     * with id 0, followed by the server provinces. The hot-city request then inserts 热门城市 at index
     * 0, shifting 全国 to index 1, and makes the hot cities the visible child list.
     */
    private fun loadAreaData() {
        val params = mutableMapOf<String, String>()
        params["type"] = "2"
        val observable = RetrofitRegistry.getRetrofit03().create(DoctorApi::class.java).getCityList(params)
        observable.subscribeWithLoading(this, onSuccess = { response ->
            areaParentData.clear()
            areaParentData.addAll(response.data)

            val all = CityBean()
            all.name = "全国"
            all.id = "0"
            areaParentData.add(0, all)
            for (item in areaParentData) {
                // Every parent gets this id-0 child at index 0, with provinceId equal to the
                // parent id. Under 全国 it yields provinceId 0 and cityId 0, so no region filter is
                // sent.
                val bean = CityBean.CityName()
                if ("全国" == item.name) {
                    bean.name = "全国"
                } else {
                    bean.name = "全部"
                }
                bean.id = "0"
                bean.provinceId = item.id
                // Each parent's city list is changed in place, so after this loop every list
                // starts with the id-0 entry.
                item.city.add(0, bean)
            }

            areaChildData.addAll(areaParentData[0].city)
            mAreaParentAdapter.notifyDataSetChanged()
            mAreaChildAdapter.notifyDataSetChanged()
            timber.log.Timber.d("jdoe mAreaData1 -> ${areaParentData.size}")

            RetrofitRegistry.getRetrofit03()
                .create(DoctorApi::class.java).getHotCityList().subscribeWithLoading(this, onSuccess = { response1 ->
                    val hotCity = CityBean()
                    hotCity.id = "0"
                    hotCity.name = "热门城市"

                    hotCity.city = ArrayList()
                    for (item in response1.data) {
                        // Hot cities carry their own city and province ids, so picking one sends
                        // both city_id and province_id even though the hot-city parent's id is 0.
                        val bean1 = CityBean.CityName()
                        bean1.name = item.name
                        bean1.id = item.city_id.toString()
                        bean1.provinceId = item.province_id.toString()
                        hotCity.city.add(bean1)
                    }
                    areaParentData.add(0, hotCity)
                    areaChildData.clear()
                    areaChildData.addAll(hotCity.city)
                    timber.log.Timber.d("jdoe mAreaData2 -> ${areaParentData.size}")
                    mAreaParentAdapter.notifyDataSetChanged()
                    mAreaChildAdapter.notifyDataSetChanged()
                })
        })
    }

    private fun initDepartmentAdapters() {
        // Choosing a parent sets kid, keeps its name for the 全部科室 case, shows it as the title and
        // lists its sub-departments. The doctor list is not reloaded until a child is picked.
        mDepartmentParentAdapter = DepartmentParentAdapter(departmentParentData) { selectedKeshi ->
            departmentChildData.clear()
            departmentChildData.addAll(selectedKeshi.skeshi)
            kid = selectedKeshi.id.toInt()
            parentName = selectedKeshi.name
            departmentTitle.text = selectedKeshi.name
            mDepartmentChildAdapter.notifyDataSetChanged()
        }
        departmentParentList.adapter = mDepartmentParentAdapter

        // Picking a child sets skid and reloads. The 全部科室 entry has id 0, so no skid is sent. The
        // title falls back to the parent name, or to 全部科室 under the synthetic 全部 parent, whose kid
        // is 0. Example: a parent with id 3 and its 全部科室 child give kid 3, skid 0 and only kid=3
        // sent.
        mDepartmentChildAdapter = DepartmentChildAdapter(departmentChildData) { selectedKeshi ->
            skid = selectedKeshi.id.toInt()
            if (selectedKeshi.name != "全部科室") {
                departmentTitle.text = selectedKeshi.name
            } else {
                if (kid != 0) {
                    departmentTitle.text = parentName
                } else {
                    departmentTitle.text = "全部科室"
                }
            }
            updateDepartmentPanel(false)
            refreshLayout.autoRefresh()
        }
        departmentChildList.adapter = mDepartmentChildAdapter

        loadDepartmentData()
    }

    /**
     * Prepends a synthetic 全部 parent with id 0 and gives every parent, that one included, a
     * leading 全部科室 child with id 0. The visible child list starts as that synthetic parent's
     * children.
     */
    private fun loadDepartmentData() {
        val params = mutableMapOf<String, String>()
        params["type"] = "2"
        val observable = RetrofitRegistry.getRetrofit03().create(DoctorApi::class.java).getKeshiList(params)
        observable.subscribeWithLoading(this, onSuccess = { response ->
            departmentParentData.clear()
            departmentParentData.addAll(response.data)
            val all = KeshiBean()
            all.name = "全部"
            all.id = "0"
            departmentParentData.add(0, all)
            for (item in departmentParentData) {
                val bean = KeshiBean.KeshiChildBean()
                bean.name = "全部科室"
                bean.id = "0"
                item.skeshi.add(0, bean)
            }

            departmentChildData.addAll(departmentParentData[0].skeshi)
            mDepartmentParentAdapter.notifyDataSetChanged()
            mDepartmentChildAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Opening highlights the title and icon, and retries the department request if no data is held
     * yet. Closing restores the normal colour and icon.
     */
    private fun updateDepartmentPanel(visible: Boolean) {
        if (visible) {
            departmentPanel.visibility = View.VISIBLE
            departmentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            departmentIcon.setImageResource(R.drawable.ic_search_selected)
            if (departmentParentData.isEmpty()) {
                loadDepartmentData()
            }
        } else {
            departmentPanel.visibility = View.GONE
            departmentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            departmentIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

    /**
     * Same highlight toggle for the region tab, retrying the region request when the tree is still
     * empty.
     */
    private fun updateAreaPanel(visible: Boolean) {
        if (visible) {
            areaPanel.visibility = View.VISIBLE
            areaTitle.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            areaIcon.setImageResource(R.drawable.ic_search_selected)
            if (areaParentData.isEmpty()) {
                loadAreaData()
            }
        } else {
            areaPanel.visibility = View.GONE
            areaTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            areaIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

    /**
     * Same highlight toggle for the sort tab; its options come from the local filterOptions list.
     */
    private fun updateFilterPanel(visible: Boolean) {
        if (visible) {
            filterList.visibility = View.VISIBLE
            filterTitle.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            filterIcon.setImageResource(R.drawable.ic_search_selected)
            if (areaParentData.isEmpty()) {
                loadAreaData()
            }
        } else {
            filterList.visibility = View.GONE
            filterTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            filterIcon.setImageResource(R.drawable.ic_search_normal)
        }
    }

    /**
     * Builds the query from page and the current filters, leaving out each id or sort that is 0
     * and an empty keyword, so 0 means "no filter". Example: kid 3, cityId 0 and sort 1 send page,
     * pagesize 20, is_search_show 1, kid 3 and sort 1.
     */
    private fun loadDoctorList() {
        val params = mutableMapOf<String, Any>()
        params["page"] = page
        params["pagesize"] = pagesize
        params["is_search_show"] = "1"
        if (kid != 0) {
            params["kid"] = kid
        }
        if (skid != 0) {
            params["skid"] = skid
        }
        if (provinceId != 0) {
            params["province_id"] = provinceId
        }
        if (cityId != 0) {
            params["city_id"] = cityId
        }
        if (districtId != 0) {
            params["district_id"] = districtId
        }
        if (!TextUtils.isEmpty(keyword)) {
            params["keyword"] = keyword
        }
        if (sort != 0) {
            params["sort"] = sort
        }

        val observable = RetrofitRegistry.getRetrofit03().create(DoctorApi::class.java).getDoctorList(params)
        // The loading dialog is off here; onEnd stops both the refresh and the load-more
        // animations, since either may have started the call. The onNext callback steps page back
        // by one whenever page is above 1.
        observable.subscribeWithLoading(this, showLoading = false, onNext = {
            if (page > 1) {
                page--
            }
        }, onEnd = {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }, onSuccess = { response ->
            if (page == 1) {
                // A first page replaces the list; later pages are appended after the existing
                // rows.
                mData.clear()
            }
            for (bean in response.data) {
                // Builds each doctor's service badges from flags equal to 1, in a fixed order.
                // Registration is added only if fewer than four badges exist, so a doctor shows at
                // most four. Example: consult, telephone, live and shop all set give four badges
                // and registration is left out.
                bean.serviceList = mutableListOf()
                if (bean.is_consult_fee == 1) {
                    bean.serviceList?.add(DoctorServiceBean())
                }
                if (bean.is_telephone_diagnosis == 1) {
                    bean.serviceList?.add(DoctorServiceBean(type = DoctorServiceBean.ServiceType.TypeTwo))
                }
                if (bean.is_live_power == 1) {
                    bean.serviceList?.add(DoctorServiceBean(type = DoctorServiceBean.ServiceType.TypeThree))
                }
                if (bean.is_lorvizo_shop == 1) {
                    // The shop badge carries the doctor's product count as its text.
                    bean.serviceList?.add(DoctorServiceBean(content = "${bean.lorvizo_shop_product_count}",
                            type = DoctorServiceBean.ServiceType.TypeFive))
                }
                if (bean.is_registration == 1 && bean.serviceList!!.size < 4) {
                    bean.serviceList?.add(DoctorServiceBean(type = DoctorServiceBean.ServiceType.TypeFour))
                }
            }
            mData.addAll(response.data)
            mSearchDoctorV2Adapter.notifyDataSetChanged()
            if (page == 1) {
                // Scrolls to the top only for a first page, so a refresh or a new filter starts at
                // the first result.
                resultList.scrollToPosition(0)
            }
        })
    }

    companion object {

        /**
         * Not private, so other components can send it through LocalBroadcastManager to close this
         * screen.
         */
        const val INTENT_FINISH_SEARCH_DOCTOR_ACTIVITY = "intent_finish_search_doctor_activity"

        private const val PARAMS_KEY_WORD = "params_key_word"

        private const val PARAMS_KID = "params_kid"

        private const val PARAMS_DEPARTMENT_NAME = "params_department_name"

        @JvmStatic
        fun start(context: Context, keyWord: String? = "", kid: Int = 0, departmentName: String = "") {
            val intent = Intent(context, SearchDoctorByConditionActivity::class.java).putExtra(
                    PARAMS_KEY_WORD, keyWord).putExtra(PARAMS_KID, kid).putExtra(PARAMS_DEPARTMENT_NAME, departmentName)
            context.startActivity(intent)
        }
    }

    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action check means other intents delivered to this receiver are ignored.
            if (INTENT_FINISH_SEARCH_DOCTOR_ACTIVITY == intent.action) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver added in initView so it is not kept after the activity is
        // destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }
}

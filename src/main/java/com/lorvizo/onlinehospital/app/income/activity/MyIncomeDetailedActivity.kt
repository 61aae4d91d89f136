/*
 * Shows the logged-in doctor's income records as a paged list that can be filtered by income type,
 * payment status and date range. onCreate sets the default filters and fetches the income-type
 * groups, and initView runs only after that fetch ends, so the type label can be matched against
 * the fetched list. initView wires the listeners and requests page 1. Each loadIncomeDetails call
 * builds its query from the shared filter fields and the page counter, and requestSeq discards
 * responses from superseded requests. The three filter popups are built on first use, and a
 * dismissal that changes a filter resets page to 0 and reloads.
 */
package com.lorvizo.onlinehospital.app.income.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.adapter.IncomeDetailedAdapter
import com.lorvizo.onlinehospital.app.income.api.IncomeApi
import com.lorvizo.onlinehospital.app.income.bean.MyIncomeFromBean
import com.lorvizo.onlinehospital.app.income.bean.NewIncomeDetailBean
import com.lorvizo.onlinehospital.app.income.bean.NewIncomeListBean
import com.lorvizo.onlinehospital.app.income.popup.DatePartShadowPopupView
import com.lorvizo.onlinehospital.app.income.popup.ShadowCommentPopupView
import com.lorvizo.onlinehospital.app.income.utils.NormalListData
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_income_detailed_layout.*
import java.text.SimpleDateFormat

class MyIncomeDetailedActivity:BaseActivity() {
    /**
     * The same list object is passed to IncomeDetailedAdapter, and notifyDataSetChanged is called
     * after each clear or addAll on it.
     */
    private var list:MutableList<NewIncomeListBean>? = null
    private var adapter:IncomeDetailedAdapter? = null//适配器对象
    private var mRecyclerView: RecyclerView? = null//展示的列表控件
    /**
     * Holds the revenue_id filter. It is taken from the launch extra, falling back to "0", which
     * is also the id of the "全部" entry put first in incomeTypeList.
     */
    private var incomeType: String? = ""
    /**
     * Starts empty, so the first requests send no status parameter; afterwards it holds the id
     * picked from statusList.
     */
    private var status: String? = ""//0：全部，1：冻结中，2：待打款，4：已打款 ,5：已退款
    /**
     * The default range is the last twelve months. It is sent only while datePopupView is null;
     * once the popup exists, its own dates are sent instead.
     */
    private var startDate = ""
    private var endDate = ""
    private var statusList = arrayListOf<NormalListData>()
    private var incomeTypeList = arrayListOf<NormalListData>()
    /**
     * Number of the last page requested. loadIncomeDetails increments it before sending, so
     * setting it to 0 makes the next request ask for page 1, which replaces the list instead of
     * appending to it.
     */
    private var page = 0
    /**
     * Bumped once per detail request. Each callback compares this with the number it captured, so
     * only the newest request can change the list or roll back page. For example, a filter change
     * made while page 3 is loading sends request 4, and the late reply to request 3 is ignored.
     */
    private var requestSeq = 0
    private val limit = 20
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Gives non-padded year/month/day strings. The date popup's "今天" label relies on a plain
     * string equality with this format.
     */
    val dateFormat = SimpleDateFormat("yyyy/M/d")
    private var datePopupView: DatePartShadowPopupView?=null
    private var typePopupView: ShadowCommentPopupView?=null
    private var statePopupView: ShadowCommentPopupView?=null
    /**
     * initView is not called here. It runs once loadIncomeTypes finishes, so incomeType and both
     * default dates must be set before that call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_income_detailed_layout)
        incomeType = intent.getStringExtra(INCOME_TYPE_KEY) ?: "0"
        list = mutableListOf()
        startDate = TimeUtil.formatMonthsAgo(12,dateFormat)
        endDate = dateFormat.format(System.currentTimeMillis())
        initStatusList()
        loadIncomeTypes()
    }

    /**
     * The ids are the status codes sent as "status"; "0" stands for all of them.
     */
    private fun initStatusList(){
        statusList = arrayListOf()
        statusList.add(NormalListData("0","全部"))
        statusList.add(NormalListData("1","冻结中"))
        statusList.add(NormalListData("2","待打款"))
        statusList.add(NormalListData("4","已打款"))
        statusList.add(NormalListData("5","已退款"))

    }

    fun onPrepare() {

    }
    /**
     * Called once, from loadIncomeTypes. If the type fetch produced no list, incomeTypeList is
     * still empty and the type label keeps its layout text.
     */
    private fun initView(){
        title = "收入明细"
        setLeftButton("",R.drawable.ic_live_play_back_back)
        income_type.setOnClickListener(this)
        income_state.setOnClickListener(this)
        income_date.setOnClickListener(this)
        incomeTypeList.forEach {
            if (it.id == incomeType){
                income_type.setText(it.name)
            }
        }
        refreshLayout = findViewById(R.id.smart_refresh_layout)
        // Load-more leaves page as it is, so the next page number is requested and its rows are
        // appended. Pull-to-refresh resets page to 0, so page 1 replaces the list.
        refreshLayout?.setOnLoadMoreListener {
            loadIncomeDetails()
        }
        refreshLayout?.setOnRefreshListener {
            page = 0
            loadIncomeDetails()
        }
        mRecyclerView = findViewById(R.id.income_detailed_list)//列表控件id
        mRecyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = IncomeDetailedAdapter(this, list)//适配器
        mRecyclerView?.adapter=adapter
        loadIncomeDetails()
    }

    /**
     * Each filter tab opens its popup, switches itself to the blue "clike" icon, and puts the
     * other two tabs back to the unselected icon and dark text.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.title_left_tv->{finish()}
            R.id.income_type->{
                showTypePopup(v)
                setTextViewIcon(income_type,R.drawable.ic_income_clike)
                income_type.setTextColor(Color.parseColor("#1E6FFF"))
                setTextViewIcon(income_state,R.drawable.ic_income_unclike)
                income_state.setTextColor(Color.parseColor("#222222"))
                setTextViewIcon(income_date,R.drawable.ic_income_unclike)
                income_date.setTextColor(Color.parseColor("#222222"))

            }
            R.id.income_state->{
                showStatePopup(v)
                setTextViewIcon(income_type,R.drawable.ic_income_unclike)
                income_type.setTextColor(Color.parseColor("#222222"))
                setTextViewIcon(income_state,R.drawable.ic_income_clike)
                income_state.setTextColor(Color.parseColor("#1E6FFF"))
                setTextViewIcon(income_date,R.drawable.ic_income_unclike)
                income_date.setTextColor(Color.parseColor("#222222"))
            }
            R.id.income_date->{
                showDatePopup(v)
                setTextViewIcon(income_type,R.drawable.ic_income_unclike)
                income_type.setTextColor(Color.parseColor("#222222"))
                setTextViewIcon(income_state,R.drawable.ic_income_unclike)
                income_state.setTextColor(Color.parseColor("#222222"))
                setTextViewIcon(income_date,R.drawable.ic_income_clike)
                income_date.setTextColor(Color.parseColor("#1E6FFF"))
            }
        }
    }
    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to its
     * minimum size first. The icon goes in the right-hand slot.
     */
    fun setTextViewIcon(textView: TextView,drawableRes:Int){
        val drawable: Drawable = resources.getDrawable(drawableRes)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Builds incomeTypeList with "全部"/"0" first, followed by one entry per returned group, using
     * revenue_id as the id and revenue_app_name as the name.
     */
    private fun loadIncomeTypes(){
        showLoading()
        val api = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi::class.java)
        var pramas = HashMap<String,String>()
        pramas["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        api.getIncomeFromGroups(pramas).enqueue(object : RetrofitCallback<HttpResponse<List<MyIncomeFromBean>>>(){
            override fun onSuccess(response: HttpResponse<List<MyIncomeFromBean>>?) {
                if (response!!.data!=null){
                    var incomeFromList = response.data
                    incomeTypeList = arrayListOf<NormalListData>()
                    incomeTypeList.add(NormalListData("0","全部"))
                    incomeFromList.forEach {
                        incomeTypeList.add(NormalListData(it.revenue_id,it.revenue_app_name))
                    }
                    // The list, listeners and first detail request are set up here once the type
                    // list arrives, so the type label can be matched against it; onRequestEnd sets
                    // them up if this did not run.
                    initView()
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
                // initView assigns adapter, so this check stops a second setup after onSuccess has
                // already run initView.
                if (adapter == null) {
                    initView()
                }
            }
        })
    }


    /**
     * Only page 1 shows the blocking loading dialog. Later pages rely on the refresh layout's
     * footer.
     */
    private fun loadIncomeDetails(){
        page ++
        if (page==1){
            showLoading()
        }
        val api = RetrofitRegistry.getUncachedRetrofit06().create(IncomeApi::class.java)
        var pramas = HashMap<String,String>()
        pramas["doctor_id"] =LoginInfoHolder.getLoginInfo().doctor_id
        // The popup's dates win once it has been created, even if the user has not changed them
        // yet. It is seeded with the same default range.
        if (datePopupView == null){
            pramas["start_time"] = startDate
            pramas["end_time"] = endDate
        }else{
            pramas["start_time"] = datePopupView!!.startDate
            pramas["end_time"] = datePopupView!!.endDate
        }
        // Empty filters are left out of the query instead of being sent as empty values.
        if (!status.isNullOrEmpty()){
            pramas.put("status",status!!)
        }
        if (!incomeType.isNullOrEmpty()){
            pramas.put("revenue_id",incomeType!!)
        }
        pramas.put("page",page.toString())
        pramas.put("page_size",limit.toString())
        // seq is this request's number. loaded records whether a usable response arrived, so
        // onRequestEnd can decide whether to undo the page increment.
        val seq = ++requestSeq
        var loaded = false
        api.getNewIncomeDetails(pramas).enqueue(object :RetrofitCallback<HttpResponse<NewIncomeDetailBean>>(){
            override fun onSuccess(response: HttpResponse<NewIncomeDetailBean>?) {
                // A newer request has started, so this reply is dropped without touching the list
                // or the labels.
                if (seq != requestSeq) return
                if (response!=null && response.data!=null){
                    loaded = true
                    val incomeDetail = response.data!!
                    income_total.setText("总收入："+incomeDetail.acc_income)
                    val temList = incomeDetail.incomelist
                    // Stale replies are dropped above, so page still holds the number this request
                    // sent. Page 1 means a refresh or a new filter, and the old rows are cleared.
                    if (page==1){
                        list?.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    // If this page returned no rows, rows already loaded stay on screen. The empty
                    // view appears only when the list is empty overall; for example, an empty page
                    // 3 after pages 1–2 keeps those 40 rows.
                    if (list != null && temList!!.size>0){
                        list?.addAll(temList)
                        adapter!!.notifyDataSetChanged()
                        page_no_data_view.visibility = View.GONE
                        income_total.visibility = View.VISIBLE
                    }else{
                        //没有新数据时，以列表中已有的数据为准来判断是否展示没数据场景
                        if (list != null && list!!.size > 0) {//目前列表有数据
                        } else {
                            income_total.visibility = View.GONE
                            page_no_data_view.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun onRequestEnd() {
                // On failure of the newest request, the increment is undone so the next load asks
                // for the same page again. For example, page 2 drops back to 1, and the retry
                // sends page 2 again.
                if (!loaded && seq == requestSeq) {
                    page--
                }
                // Both indicators are stopped whichever gesture started the request, and the
                // loading dialog is dismissed on every outcome.
                refreshLayout?.finishLoadMore()
                refreshLayout?.finishRefresh()
                dismissLoading()
            }
        })

    }

    /**
     * The popup is created once, anchored to the tab, and seeded with the default range; later
     * clicks only toggle it.
     */
    private fun showDatePopup(view:View){
        if (datePopupView==null){
            datePopupView = XPopup.Builder(this)
                    .atView(view)
                    .hasShadowBg(true)
                    .setPopupCallback(object:SimpleCallback(){
                        override fun onDismiss(popupView: BasePopupView) {
                            val popupView = popupView as? DatePartShadowPopupView
                            // Types 1–3 are preset ranges with fixed labels. Type 4 is a custom
                            // range, labelled "今天" when its start equals today's date and
                            // "start-end" otherwise.
                            when(popupView?.rangeType){
                                1->income_date.setText("近一个月")
                                2->income_date.setText("近三个月")
                                3->income_date.setText("近一年")
                                4->{
                                    val currentDate = dateFormat.format(System.currentTimeMillis())
                                    if (currentDate == popupView!!.startDate){
                                        income_date.setText("今天")
                                    }else{
                                        income_date.setText(popupView.startDate+"-"+popupView.endDate)
                                    }
                                }
                            }
                            // The popup is constructed with range type 0, so dismissing it without
                            // a choice does not reload.
                            if (popupView?.rangeType != 0){
                                page = 0
                                loadIncomeDetails()
                            }

                        }

                        override fun onShow(popupView: BasePopupView) {

                        }
                    })
                    .asCustom(DatePartShadowPopupView(this,0,"")) as DatePartShadowPopupView
            datePopupView!!.setDates(startDate,endDate)
        }
        datePopupView!!.toggle()
    }
    /**
     * Built once with incomeTypeList. A dismissal only reloads when the popup reports isChange,
     * and the selected entry's id becomes the revenue_id filter.
     */
    private fun showTypePopup(view:View){
        if (typePopupView==null){
            typePopupView = XPopup.Builder(this)
                    .atView(view)
                    .hasShadowBg(true)
                    .setPopupCallback(object:SimpleCallback(){
                        override fun onDismiss(popupView: BasePopupView) {
                            val popupView = popupView as? ShadowCommentPopupView
                            if (popupView?.isChange!!){
                                income_type.text = popupView?.selectedData?.name
                                if (popupView!!.selectedData != null){
                                    incomeType = popupView.selectedData!!.id
                                }
                                page = 0
                                loadIncomeDetails()
                            }
                        }

                        override fun onShow(popupView: BasePopupView) {

                        }
                    })
                    .asCustom(ShadowCommentPopupView(this,incomeTypeList)) as ShadowCommentPopupView
        }
        typePopupView!!.toggle()
    }

    /**
     * Works like the type popup, but over statusList, and the selected id is stored in status.
     */
    private fun showStatePopup(view:View){
        if (statePopupView==null){
            statePopupView = XPopup.Builder(this)
                    .atView(view)
                    .hasShadowBg(true)
                    .setPopupCallback(object:SimpleCallback(){
                        override fun onDismiss(popupView: BasePopupView) {
                            val popupView = popupView as? ShadowCommentPopupView
                            if (popupView?.isChange!!){
                                income_state.text = popupView?.selectedData?.name
                                if (popupView!!.selectedData != null){
                                    status = popupView.selectedData!!.id
                                }
                                page = 0
                                loadIncomeDetails()
                            }
                        }

                        override fun onShow(popupView: BasePopupView) {

                        }
                    })
                    .asCustom(ShadowCommentPopupView(this,statusList)) as ShadowCommentPopupView
        }
        statePopupView!!.toggle()
    }

    companion object{
        private const val INCOME_TYPE_KEY = "income_type"

        @JvmStatic
        fun start(context: Context,incomeType:String){
            context.startActivity(Intent(context,MyIncomeDetailedActivity::class.java).putExtra(INCOME_TYPE_KEY,incomeType))
        }
    }
}

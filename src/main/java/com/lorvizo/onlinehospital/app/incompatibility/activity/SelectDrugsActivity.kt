/*
 * Lets the user search drugs by keyword, collect picks into a selected set, and ask for an
 * incompatibility analysis once at least two are picked. The IME search action stores the keyword
 * and calls loadSearchResults, which fills SelectAdapter and flags rows whose product_taboo_id is
 * already in selectedDrugs. Both adapters report clicks to onItemClick, which tells add from
 * delete by the clicked view's id and keeps selectedDrugs, the count label and the analyze button
 * in step. The analyze button joins the selected ids into one comma-separated string and opens one
 * of two screens, depending on how many analysis entries come back.
 */
package com.lorvizo.onlinehospital.app.incompatibility.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.incompatibility.adapter.DrugsAdapter
import com.lorvizo.onlinehospital.app.incompatibility.adapter.SelectAdapter
import com.lorvizo.onlinehospital.app.incompatibility.api.TabooApi
import com.lorvizo.onlinehospital.app.incompatibility.bean.AnalysisInfoBean
import com.lorvizo.onlinehospital.app.incompatibility.bean.SelectedDrugsBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 查药-选择药物界面
 */
class SelectDrugsActivity : BaseActivity(), AdapterView.OnItemClickListener {

    private var searchEditText: EditText? = null
    private var selectListView: RecyclerView? = null
    /**
     * Holds the latest search results in mList; onItemClick reads add positions from that list and
     * clears selected flags in it.
     */
    private var selectAdapter: SelectAdapter? = null

    /**
     * 已选的药物列表
     */
    private var selectedDrugsView: RecyclerView? = null

    /**
     * 已选的药物列表适配
     */
    private var drugsAdapter: DrugsAdapter? = null

    /**
     * 搜索的关键字
     */
    private var keyword = ""

    /**
     * 已选药物集合
     */
    private var selectedDrugs = ArrayList<SelectedDrugsBean>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The content view must be set before bindClickListeners and initView look up their views.
        setContentView(R.layout.activity_select_drugs_layout)
        bindClickListeners()
        initView()

    }

    /**
     * Sends the two title views, the clear icon and the analyze button to onClick; the title ids
     * come from a different R class than the other views.
     */
    private fun bindClickListeners() {
        findViewById<View>(com.selrero.perfectdoctor.R.id.title_left_tv)
            .setOnClickListener(this)
        findViewById<View>(com.selrero.perfectdoctor.R.id.title_right_tv)
            .setOnClickListener(this)
        findViewById<ImageView>(R.id.id_select_cancel)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.add_edu_but)
            .setOnClickListener(this)
    }

    private fun initView() {
        StatusBarUtil.setTranslucentStatus(this)
        val statusHeight = StatusBarUtil.getStatusBarHeight(this) // 状态栏高度
        val selectListLayout = findViewById<RelativeLayout>(R.id.select_list_layout)
        // Top padding equal to the status bar height keeps the list out from under the translucent
        // status bar set just above.
        selectListLayout.setPadding(0, statusHeight, 0, 0)
        selectListView = findViewById<RecyclerView>(R.id.recycler_select_list)
        selectListView?.layoutManager = LinearLayoutManager(this)
        // Starts with an empty result list and also gets selectedDrugs.
        selectAdapter = SelectAdapter(this, ArrayList(), selectedDrugs)
        selectAdapter?.setOnItemClickListener(this)
        selectListView?.adapter = selectAdapter
        selectedDrugsView = findViewById<RecyclerView>(R.id.selected_drugs)
        // Lays the selected drugs out in rows from the left, wrapping to a new row when one fills
        // up.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP                        //换行
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.CENTER                    //div在纵轴上的排列方式
        layoutManager.justifyContent = JustifyContent.FLEX_START        //对齐方式
        selectedDrugsView?.layoutManager = layoutManager
        drugsAdapter = DrugsAdapter(this, selectedDrugs)
        // Both adapters share this listener, so onItemClick must tell their clicks apart by view
        // id.
        drugsAdapter?.setOnItemClickListener(this)
        selectedDrugsView?.adapter = drugsAdapter
        searchEditText = findViewById<EditText>(R.id.activity_select_list_term)
        searchEditText?.isFocusable = false;
        // Enabling focus in touch mode also makes the view focusable again, so the requestFocus
        // call below can take focus.
        searchEditText?.isFocusableInTouchMode = true
        searchEditText?.requestFocus()
        if (!TextUtils.isEmpty(keyword)) {
            searchEditText?.setText(keyword)
            searchEditText?.setSelection(keyword.length)
        }
        searchEditText?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming every char up to a space removes surrounding whitespace and control
                // chars, e.g. "  aspirin " becomes "aspirin".
                keyword = v.text.toString().trim { it <= ' ' }
                // An all-blank entry hides the clear icon, shows a prompt and consumes the event
                // without searching.
                if (TextUtils.isEmpty(keyword)) {
                    findViewById<ImageView>(R.id.id_select_cancel).setVisibility(View.GONE)
                    ToastUtils.showToastMessage("请输入搜索条件")
                    return@OnEditorActionListener true
                }
                findViewById<ImageView>(R.id.id_select_cancel).setVisibility(View.VISIBLE)
                loadSearchResults()
                KeyboardUtils.hideKeyboard(this@SelectDrugsActivity, searchEditText)
            }
            // True is returned for every editor action, not only search, so all of them are
            // consumed here.
            true
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv, com.selrero.perfectdoctor.R.id.title_right_tv -> finish()
            // Clearing the text does not clear keyword or the shown results.
            com.selrero.perfectdoctor.R.id.id_select_cancel -> {
                searchEditText?.setText("")
                findViewById<ImageView>(R.id.id_select_cancel).setVisibility(View.GONE)
                KeyboardUtils.hideKeyboard(this@SelectDrugsActivity, searchEditText)
            }
            // The analysis needs at least two drugs; with zero or one selected, the click does
            // nothing.
            com.selrero.perfectdoctor.R.id.add_edu_but -> if (selectedDrugs.size > 1) {
                val drugIds =
                    arrayOfNulls<String>(selectedDrugs.size)
                for (i in selectedDrugs.indices) {
                    // Each slot i gets the id of selectedDrugs[i], so no slot is left null for
                    // requireNoNulls later.
                    drugIds[i] = selectedDrugs[i].product_taboo_id
                }
                checkIncompatibility(drugIds)
            }
            else -> {
            }
        }
    }

    // 查询数据
    private fun checkIncompatibility(drugIds: Array<String?>) {
        showLoading()
        val tabooApi = RetrofitRegistry.getRetrofit10().create(TabooApi::class.java)
        var tabooIds = ""
        // Appends a comma after each id, e.g. ids a and b give "a,b,"; the next line drops the
        // last char to give "a,b". drugIds has at least two entries here, so the string is never
        // empty when cut.
        for (s in drugIds) tabooIds += "$s,"
        tabooIds = tabooIds.substring(0, tabooIds.length - 1)
        val params = HashMap<String, String>()
        params["taboo_ids"] = tabooIds
        val token = UserPrefs.getInstance(this).loginKey
        params["member_login_token"] = token
        tabooApi.getTabooAnalysis(params).enqueue(object : RetrofitCallback<HttpResponse<List<AnalysisInfoBean>>>() {
            override fun onSuccess(response: HttpResponse<List<AnalysisInfoBean>>?) {
                if (response != null && response.data != null) {
                    val list = response.data as ArrayList<AnalysisInfoBean>
                    // Exactly one analysis entry opens its detail screen directly; any other
                    // count, zero included, opens the results screen with all the selected ids.
                    if (list.size == 1) {
                        AnalysisInfoActivity.start(this@SelectDrugsActivity, list[0])
                    } else {
                        AnalysisResultsActivity.start(this@SelectDrugsActivity, drugIds.requireNoNulls())
                    }
                }
            }

            // Runs when the request ends and hides the loading indicator shown before the call.
            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    // 搜索
    private fun loadSearchResults() {
        // Guards against an empty keyword, since the editor listener is not the only possible
        // caller.
        if (keyword.isEmpty())
            return

        showLoading()
        val tabooApi = RetrofitRegistry.getRetrofit10().create(TabooApi::class.java)
        val params = HashMap<String, String>()
        params["keywords"] = keyword
        val token = UserPrefs.getInstance(this).loginKey
        params["member_login_token"] = token
        tabooApi.searchTaboo(params).enqueue(object : RetrofitCallback<HttpResponse<List<SelectedDrugsBean>>>() {
            override fun onSuccess(response: HttpResponse<List<SelectedDrugsBean>>?) {
                if (response != null && response.data != null) {
                    val list = response.data as ArrayList<SelectedDrugsBean>
                    // 如果此对象在已选列表中，则标记为 已选 模式
                    for (i in list.indices) {
                        val info = list[i]
                        for (bean in selectedDrugs) {
                            if (info.product_taboo_id == bean.product_taboo_id) {
                                list[i].setSelected(true)
                                break
                            }
                        }
                    }
                    // Replaces the whole result list, so rows from the previous search are
                    // dropped.
                    selectAdapter?.mList = list
                    selectAdapter?.notifyDataSetChanged()
                    // The empty-state label is shown only when the server returns no rows.
                    if (list.size > 0) {
                        findViewById<TextView>(R.id.select_list_empty).setVisibility(View.GONE)
                    } else {
                        findViewById<TextView>(R.id.select_list_empty).setVisibility(View.VISIBLE)
                    }
                } else {
                    // A missing response or data shows the empty label, but the adapter keeps its
                    // previous rows.
                    findViewById<TextView>(R.id.select_list_empty).setVisibility(View.VISIBLE)
                }
            }

            override fun onRequestEnd() {
                dismissLoading()
            }
        })
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // For a delete click, position is an index into selectedDrugs, not into the search
        // results.
        if (view?.id == R.id.del_drugs) {
            val bean = selectedDrugs[position]
            // Clears the selected flag on the matching search row so it no longer shows as
            // selected and can be added again.
            for (i in selectAdapter!!.mList.indices) {
                if (selectAdapter!!.mList[i].product_taboo_id == bean.product_taboo_id) {
                    selectAdapter!!.mList[i].setSelected(false)
                    break
                }
            }
            selectedDrugs.removeAt(position)
            findViewById<TextView>(R.id.add_edu_num).setText("已选择" + selectedDrugs.size + "种药物成分：")
            // Fewer than two drugs disables the analyze button, matching the size check in
            // onClick.
            if (selectedDrugs.size <= 1) {
                findViewById<TextView>(R.id.add_edu_but).setEnabled(false)
            }
            selectAdapter?.notifyDataSetChanged()
            drugsAdapter?.mList = selectedDrugs
            drugsAdapter?.notifyDataSetChanged()
        } else if (view?.id == R.id.add_drugs) {
            // For an add click, position is an index into the current search results.
            val bean = selectAdapter!!.mList[position]
            // A drug already in selectedDrugs is ignored, so the same id is never selected twice.
            for (item in selectedDrugs) {
                if (item.product_taboo_id == bean.product_taboo_id) {
                    return
                }
            }
            selectedDrugs.add(bean)
            findViewById<TextView>(R.id.add_edu_num).setText("已选择" + selectedDrugs.size + "种药物成分：")
            // The button turns on once a second drug is added, e.g. going from one to two
            // selected.
            if (selectedDrugs.size > 1) {
                findViewById<TextView>(R.id.add_edu_but).setEnabled(true)
            }
            drugsAdapter?.mList = selectedDrugs
            drugsAdapter?.notifyDataSetChanged()
        }
    }
}

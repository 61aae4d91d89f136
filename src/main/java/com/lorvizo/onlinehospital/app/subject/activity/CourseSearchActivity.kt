/*
 * Runs a course search screen: the user submits a keyword from the field or taps a saved history
 * tag, and the keyword is stored in a local xUtils table. SubjectViewModel is then asked for one
 * page of results, filtered by the source, store, channel and theme values taken from the
 * launching intent. Results arrive through the observed searchCourses LiveData and are merged page
 * by page into courseList, which backs the adapter. initView must run before initListener and
 * observeViewModel, because it creates the database handle, the view model and the adapter that
 * those two use.
 */
package com.lorvizo.onlinehospital.app.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lidroid.xutils.DbUtils
import com.lidroid.xutils.db.exception.DbException
import com.lidroid.xutils.db.sqlite.Selector
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.subject.adapter.SearchCourseListAdapter
import com.lorvizo.onlinehospital.app.subject.bean.CourseDataBean
import com.lorvizo.onlinehospital.app.subject.bean.CourseListItem
import com.lorvizo.onlinehospital.app.subject.bean.CourseSearchHistoryBean
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityCourseSearchLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.jvm.JvmStatic

class CourseSearchActivity : BaseActivity() {

    /**
     * Filled once in onCreate; reading bind before that throws, because it force-unwraps this
     * field.
     */
    private var binding: ActivityCourseSearchLayoutBinding? = null
    private val bind get() = binding!!
    private var dbUtils: DbUtils? = null
    private var subjectViewModel: SubjectViewModel? = null

    /**
     * These filter values and the sort fields below go unchanged into every loadSearchCourses
     * call; nothing in this class reassigns the sort fields.
     */
    private  var searchSource: String = ""
    private  var storeId: String= ""
    /**
     * The "0" default does not survive onCreate, which replaces it with an empty string when the
     * intent carries no channel extra.
     */
    private  var channelId: String="0"
    private  var themesId: String=""
    /**
     * Number of the last page merged into courseList; resetAndSearch sets it back to 1.
     */
    private  var page: Int = 1
    private var sortType: String = "1"
    private var sortOrder: String = "0"
    /**
     * Rewritten by afterTextChanged on every edit, so refresh and load-more use whatever is in the
     * field, even if it was never submitted.
     */
    private var keyword = ""
    private lateinit var searchCourseAdapter: SearchCourseListAdapter
    /**
     * Holds every loaded page; the same list instance is passed to submitList on each response,
     * and notifyDataSetChanged follows to redraw it.
     */
    private val courseList = arrayListOf<CourseListItem>()



    companion object {
        const val TITLE_SHOW = "title_show"
        const val SEARCH_SOURCE = "search_source"
        const val STORE_ID = "store_id"
        const val CHANNEL_ID = "channel_id"
        const val THEMES_ID = "themes_id"
        @JvmStatic
        fun start(context: Context, searchSource: String, storeId: String, channelId: String, themesId: String) {
            val intent = Intent(context, CourseSearchActivity::class.java)
            intent.putExtra(SEARCH_SOURCE, searchSource)
            intent.putExtra(STORE_ID, storeId)
            intent.putExtra(CHANNEL_ID, channelId)
            intent.putExtra(THEMES_ID, themesId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guards setup so the binding, the listeners and the observer are created only once per
        // activity instance.
        if (binding == null) {
            binding = ActivityCourseSearchLayoutBinding.inflate(layoutInflater)
            searchSource = intent.getStringExtra(SEARCH_SOURCE) ?: ""
            storeId = intent.getStringExtra(STORE_ID) ?: ""
            channelId = intent.getStringExtra(CHANNEL_ID) ?: ""
            themesId = intent.getStringExtra(THEMES_ID) ?: ""

            setContentView(bind.root)
            initView()
            initListener()
            observeViewModel()
        }
    }

    private fun initView() {
        // Must come before loadSearchHistory, which force-unwraps dbUtils.
        dbUtils = DbUtils.create(this)
        loadSearchHistory()
        subjectViewModel = ViewModelProvider(this).get(SubjectViewModel::class.java)

        bind.let {
            it.layoutEmpty.setEmptyMsg("暂未找到符合条件的结果")
            it.layoutEmpty.setEmptyIcon(R.drawable.service_pack_not_data)
            it.layoutEmpty.mTextView?.setTextColor(resources.getColor(R.color.color_999999))
        }

        // Course type "1" or "2" opens the matching web page, built from the course hash id and
        // the saved login key; any other type does nothing on click.
        searchCourseAdapter = SearchCourseListAdapter {
            val type = it.courseType
            if (type == "1") {
                val url = ApiUrls.COURSE_TYPE1_URL + "?course_hash_id=${it.courseHashId}" +
                "&loginkey=${UserPrefs.getInstance(this).getLoginKey()}"
                WebViewActivity.startWithUrl(this,url)
            } else if (type == "2") {
                val url = ApiUrls.COURSE_TYPE2_URL + "?course_hash_id=${it.courseHashId}" +
                        "&loginkey=${UserPrefs.getInstance(this).getLoginKey()}"
                WebViewActivity.startWithUrl(this,url)
            }

        }

        bind.rvList.setAdapter(searchCourseAdapter)
        bind.rvList.setItemAnimator(null)

        bind.smartRefreshLayout.apply {
            setOnLoadMoreListener((OnLoadMoreListener { refLayout: RefreshLayout ->
                onLoadMore(refLayout)}))
            setOnRefreshListener((OnRefreshListener { refreshLayout: RefreshLayout -> onRefresh(refreshLayout) }))
        }
    }

    fun onViewReady() {
    }

    /**
     * With no keyword, this shows a toast and stops the load-more indicator here; otherwise the
     * indicator is stopped when onDataLoaded handles the response.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        if (keyword.isEmpty()) {
            ToastUtils.showToastMessage("请输入搜索条件")
            refreshLayout.finishLoadMore()
            return
        }
        // The next page is requested here; the page number is only bumped once that page's
        // response arrives, so its results are appended.
        subjectViewModel?.loadSearchCourses(
            searchSource,
            storeId,
            sortType,
            themesId,
            sortOrder,
            channelId,
            keyword,
            page + 1
        )

    }

    /**
     * Same empty-keyword guard as onLoadMore; a non-empty keyword starts a fresh search from page
     * 1.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        if (keyword.isEmpty()) {
            ToastUtils.showToastMessage("请输入搜索条件")
            refreshLayout.finishRefresh()
            return
        }
        resetAndSearch()
    }

    private fun initListener() {
        bind.let { viewBinding ->
            viewBinding.edtSearchKey.isFocusable = true
            viewBinding.edtSearchKey.isFocusableInTouchMode = true
            viewBinding.edtSearchKey.requestFocus()

            // Clears both the field and keyword; setText also fires afterTextChanged, which would
            // hide the icon as well.
            viewBinding.ivSearchCancel.setNoFastClickListener {
                keyword = ""
                viewBinding.edtSearchKey.setText("")
                viewBinding.ivSearchCancel.visibility = View.GONE
            }

           // Only the search action triggers a search, but the listener returns true for every
           // action, so it consumes them all. The trimmed keyword is saved with the current time;
           // a database error is only printed, and the search still runs.
           viewBinding.edtSearchKey.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v?.text.toString().trim()
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件")
                        return@setOnEditorActionListener true
                    }
                    KeyboardUtils.hideKeyboard(this, viewBinding.edtSearchKey)
                    try {
                        val searchLibBean = CourseSearchHistoryBean(keyword,System.currentTimeMillis())
                        dbUtils?.saveOrUpdate(searchLibBean)
                    }  catch (e1: DbException) {
                        e1.printStackTrace()
                    }
                    resetAndSearch()
                }
                true
            }
            // 内容变化监听
            viewBinding.edtSearchKey.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Stores the untrimmed text and shows the clear icon only while the field has
                // text.
                override fun afterTextChanged(s: Editable?) {
                    keyword = s.toString()
                    viewBinding.ivSearchCancel.visibility = if (keyword.isEmpty()) View.GONE  else View.VISIBLE
                }
            })


            viewBinding.tvSearchCancel.setNoFastClickListener {
                finish()
            }

            // Only the positive button clears history. The panel is hidden before the delete, so
            // it stays hidden even if the delete throws.
            viewBinding.ivSearchHistoryDelete.setNoFastClickListener {
                DialogUtils2.createTitledDialog(
                    this,
                    "",
                    "清除全部查询记录",
                    "确定",
                    "取消",
                    { view ->
                        if (view!!.id == R.id.positive_btn_layout) {
                            viewBinding.llSearchHistory.visibility  = View.GONE
                            try {
                                dbUtils?.deleteAll(CourseSearchHistoryBean::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }, false, false
                )
            }
        }

    }

    private fun observeViewModel() {
        subjectViewModel?.searchCourses?.observe(this, ::onDataLoaded)
    }

    /**
     * The lambda in the sixth slot stops both refresh indicators and dismisses the loading view.
     * The last lambda merges a successful page. Example: page is 2 and load-more asks for 3; a
     * reply with currentpage 3 bumps page to 3 and is appended. After a reset, page is 1 and the
     * reply has currentpage 1, so page is not bumped, and the list is cleared and refilled.
     */
    private fun onDataLoaded(vs: Result<CourseDataBean>) {
        dispatchResult(
            vs,
            null,
            null,
            null,
            null,
            {
                bind.smartRefreshLayout.finishRefresh()
                bind.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            },
            null,
            { data:CourseDataBean ->
                if (data.currentpage == page + 1) {
                    page++
                }
                if (data.currentpage == 1) {
                    courseList.clear()
                }
                courseList.addAll(data.list)
                searchCourseAdapter.submitList(courseList)

                // The empty view depends on the merged list, not the latest page, so an empty
                // later page keeps earlier results visible.
                if (courseList.isEmpty()) {
                    bind.llEmpty.visibility = View.VISIBLE
                }else{
                    bind.llEmpty.visibility = View.GONE
                }

                searchCourseAdapter.notifyDataSetChanged()
            }
        )
    }

    /**
     * Renders history entries as flow-layout tags. Each title is cut to 15 characters, so a
     * 20-character keyword shows only its first 15.
     */
    inner class HistoryTagAdapter(private val historyList: List<CourseSearchHistoryBean>) :
        TagAdapter<Any?>(historyList as List<Any?>?) {
        override fun getView(parent: FlowLayout, position: Int, o: Any?): View {
            val mInflater = LayoutInflater.from(this@CourseSearchActivity)
            // tag自定义布局
            val flowItemView: View = mInflater.inflate(R.layout.view_eclass_search_flow_item_layout, null, false)
            val tvTitle: TextView = flowItemView.findViewById(R.id.view_search_tv_title)
            val kw = historyList[position].keyword
            val tempKeyword =
                if (kw?.length!! > 15) kw?.substring(0, 15).toString() else kw.toString()
            tvTitle.setText(tempKeyword)
            return flowItemView
        }

        /**
         * Because the history is loaded newest first, this cap of 10 shows the ten most recent
         * searches.
         */
        override fun getCount(): Int {
            //  历史记录只取10条
            return if (historyList.size > 10) 10 else historyList.size
        }

    }

    /**
     * Runs once, from initView, so searches made on this screen appear in the tags only after it
     * is opened again. The table-exists check skips the query when nothing has been saved yet.
     * orderBy("time", true) sorts descending by timestamp.
     */
    private fun loadSearchHistory() {
        try {
            var tempHistory: List<CourseSearchHistoryBean>? = null
            val isSuccess = dbUtils!!.tableIsExist(CourseSearchHistoryBean::class.java)
            if (isSuccess) {
                tempHistory = dbUtils!!.findAll(Selector.from(CourseSearchHistoryBean::class.java).orderBy("time", true))
            }
            val historyList = tempHistory
            if (historyList.isNullOrEmpty()){
                bind.llSearchHistory.visibility  = View.GONE
            } else {
                bind.llSearchHistory.visibility  = View.VISIBLE
                bind.flSearchHistory.setAdapter(HistoryTagAdapter(historyList))
                bind.flSearchHistory.setOnTagClickListener { view, position, parent ->
                    try {
                        // Setting the field text also fires afterTextChanged, which writes the
                        // same keyword again; the cursor is then moved to the end.
                        keyword = historyList[position]?.keyword.toString()
                        bind.edtSearchKey.setText(keyword)
                        bind.edtSearchKey.setSelection(keyword.length)

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    resetAndSearch()
                    true
                }

            }
        } catch (e1: DbException) {
            e1.printStackTrace()
        }
    }



    /**
     * Old results remain on screen until the page-1 response arrives, because courseList is
     * cleared in onDataLoaded, not here.
     */
    private fun resetAndSearch(){
        page = 1
        bind.llSearchHistory.visibility  = View.GONE
        subjectViewModel?.loadSearchCourses(
            searchSource,
            storeId,
            sortType,
            themesId,
            sortOrder,
            channelId,
            keyword,
            page
        )

    }

}

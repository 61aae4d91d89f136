/*
 * Runs a search screen for the live classroom section. A keyword confirmed with the keyboard's
 * search action is cut to 15 characters, saved with a timestamp in a local xUtils database, and
 * sent to the repository with the doctor id, the selected type, a page and a page size of 20. Four
 * tabs set the type: tab 1 covers all types and tabs 2 to 4 each cover one resource kind. Each tab
 * switch clears the adapter and reloads from page 1, while pull-to-refresh and load-more change
 * the shared page and loadMore fields before calling requestResults. Responses fill the three
 * sections of EclassroomSearchAdapter, and item clicks open a web page, a guide detail screen or a
 * playback screen, while saved keywords are read once at creation and shown as tags that rerun the
 * search.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.search

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lidroid.xutils.DbUtils
import com.lidroid.xutils.db.exception.DbException
import com.lidroid.xutils.db.sqlite.Selector
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.live.eclassroom.EClassroomPresenter
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.bean.SearchResourceListBean
import com.lorvizo.onlinehospital.data.bean.SearchResourceToutiaoBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable

/**
 * 直播室搜索
 */
class EclassroomSearchActivity : BaseActivity() {


    /**
     * Local database handle created in onCreate that stores and reads EclassSearchHistoryBean
     * rows; loadSearchHistory dereferences it with !!, so it must be set before that call.
     */
    private var dbUtils: DbUtils? = null
    /**
     * Used here only to record a click on a news item before that item is opened.
     */
    private var presenter: EClassroomPresenter? = null

    /**
     * Holds three sections (toutiao, zhinan, yike) that requestResults fills and selectTab clears.
     */
    private var adapter: EclassroomSearchAdapter? = null

    private var keywordEdit: EditText? = null

    private var searchHeadLayout: LinearLayout? = null   //tab显示部分 控制显示、隐藏
    private var searchHistoryLayout: LinearLayout? = null  //搜索历史布局 控制显示、隐藏


    private var recyclerView: RecyclerView? = null

    //tab
    private var tab1Layout: RelativeLayout? = null
    private var tab1Title: TextView? = null
    private var tab1Line: View? = null

    private var tab2Layout: RelativeLayout? = null
    private var tab2Title: TextView? = null
    private var tab2Line: View? = null

    private var tab3Layout: RelativeLayout? = null
    private var tab3Title: TextView? = null
    private var tab3Line: View? = null

    private var tab4Layout: RelativeLayout? = null
    private var tab4Title: TextView? = null
    private var tab4Line: View? = null

    /**
     * True while the pending request is for a further page, so the response is passed to the
     * adapter with the append flag and an empty page can end paging; refresh, tab switches and new
     * searches clear it.
     */
    private var loadMore: Boolean = false
    private var refreshLayout: SmartRefreshLayout? = null


    private var repository: HospitalRepository? = null

    private var keyword: String = ""  //搜索关键词
    /**
     * Incremented by load-more and set back to 1 by refresh and by selectTab.
     */
    private var page: Int = 1 //当前页数
    private val pageSize: Int = 20 //每页条数
    /**
     * Set only by selectTab: tab 1 maps to an empty string (all types, no load-more), and tabs 2,
     * 3 and 4 map to "1", "2" and "3".
     */
    private var type: String = "" //类型:1头条2指南3医课

    private var tagLayout: TagFlowLayout? = null  //搜索历史
    private var historyLayout: LinearLayout? = null  //搜索历史布局


    fun onPostInit() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_eclassroom_search)

        // The layout supplies its own cancel and back controls, so the base toolbar is hidden.
        findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE

        dbUtils = DbUtils.create(this)
        repository = HospitalRepository()
        presenter = EClassroomPresenter(null)

        keywordEdit = findViewById(R.id.search_key_edt)
        searchHistoryLayout = findViewById(R.id.search_history_lay)
        refreshLayout = findViewById(com.selrero.perfectdoctor.R.id.refreshLayout)
        searchHeadLayout = findViewById(R.id.search_head_lay)

        historyLayout = findViewById(R.id.eclass_search_history_lay)

        findViewById<TextView>(R.id.eclass_search_cancel_tv).setOnClickListener { onCancelClick(it) }
        findViewById<LinearLayout>(R.id.eclass_search_back_ll).setOnClickListener { onBackClick(it) }

        //init tab
        tab1Layout = findViewById(R.id.tab1_lay)
        tab2Layout = findViewById(R.id.tab2_lay)
        tab3Layout = findViewById(R.id.tab3_lay)
        tab4Layout = findViewById(R.id.tab4_lay)
        tab1Title = findViewById(R.id.tab1_title)
        tab2Title = findViewById(R.id.tab2_title)
        tab3Title = findViewById(R.id.tab3_title)
        tab4Title = findViewById(R.id.tab4_title)
        tab1Line = findViewById(R.id.tab1_line)
        tab2Line = findViewById(R.id.tab2_line)
        tab3Line = findViewById(R.id.tab3_line)
        tab4Line = findViewById(R.id.tab4_line)
        // The activity itself is the click listener here, and onClick maps each layout id to its
        // tab index.
        tab1Layout?.setOnClickListener(this)
        tab2Layout?.setOnClickListener(this)
        tab3Layout?.setOnClickListener(this)
        tab4Layout?.setOnClickListener(this)


        findViewById<TextView>(R.id.toutiao_tv).setOnClickListener { onToutiaoClick(it) }
        findViewById<TextView>(R.id.zhinan_tv).setOnClickListener { onZhinanClick(it) }
        findViewById<TextView>(R.id.yike_tv).setOnClickListener { onYikeClick(it) }
        findViewById<ImageView>(R.id.iv_search_history_delete).setOnClickListener { onHistoryClearClick(it) }

        tagLayout = findViewById<View>(com.selrero.perfectdoctor.R.id.fl_search_history) as TagFlowLayout

        recyclerView = findViewById(R.id.list)
        recyclerView?.layoutManager = LinearLayoutManager(this)

        adapter = EclassroomSearchAdapter(this)
        recyclerView?.adapter = adapter

        // Focus goes to the search box with the keyboard open, so typing can start at once.
        keywordEdit?.requestFocus()
        KeyboardUtils.showKeyboard(this, keywordEdit)

        // Refresh restarts at page 1 and replaces rows, while load-more asks for the next page and
        // appends; both reuse the current keyword and type.
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadMore = false
                requestResults()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadMore = true
                requestResults()
            }
        })

        keywordEdit?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索键后的操作
                    // The text is trimmed, so input made only of spaces counts as empty and shows
                    // a toast instead of searching.
                    keyword = v?.text.toString().trim()

                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToastMessage("请输入搜索条件")
                        return true
                    }
                    // The keyboard is closed only once a non-empty keyword is accepted.
                    KeyboardUtils.hideKeyboard(this@EclassroomSearchActivity, keywordEdit)

                    //搜索历史
                    try {
                        // Because keyword itself is reassigned, the search uses the same cut text
                        // that is saved; a 20-character entry is stored and searched as its first
                        // 15 characters.
                        if (keyword.length > 15) {
                            keyword = keyword.substring(0, 15)
                        }
                        val historyBean = EclassSearchHistoryBean(
                            keyword,
                            System.currentTimeMillis()
                        )
                        // A database failure is only logged, and the search below still runs.
                        dbUtils?.saveOrUpdate(historyBean)
                    } catch (e: DbException) {
                        e.printStackTrace()
                    }

                    //搜索结果
                    resetAndSearch()
                    return true
                }
                // True is returned for every action id, so the editor never runs its default
                // handling for other actions.
                return true
            }
        })

        adapter?.setItemClickListener(object : EclassroomSearchAdapter.OnSearchItemClickListener {
            // The "more" links in the mixed list switch to the tab for that single type, which
            // reloads from page 1 with paging turned on.
            override fun onToutiaoMoreClick() {
                selectTab(2)
            }

            override fun onZhinanMoreClick() {
                selectTab(3)
            }

            override fun onYikeMoreClick() {
                selectTab(4)
            }

            override fun onToutiaoItemClick(position: Int, toutiaoBean: SearchResourceToutiaoBean) {
                if (!ClickGuard.isFastDoubleClick()) { //防止快速点击
                    // The click is recorded through the presenter before the local count change
                    // and the navigation below.
                    presenter?.recordNewsClick(toutiaoBean.getNews_id(), toutiaoBean.getTitle())

                    //浏览数 +1
                    if ("1w+" != toutiaoBean.getViews()) {
                        // The count is bumped locally so it shows at once without a reload. For
                        // example, "41" becomes "42", and a null or empty count becomes "1". The
                        // value "1w+" is skipped by the check above, and a non-numeric value
                        // throws, is logged and stays unchanged.
                        try {
                            toutiaoBean.setViews(
                                if (toutiaoBean.getViews() != null &&
                                    "" != toutiaoBean.getViews()
                                )
                                    (Integer.valueOf(toutiaoBean.getViews()).toInt() + 1).toString()
                                else
                                    "1"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The row is redrawn so the new count appears.
                    adapter?.notifyItemChanged(position)

                    val sourceLink: String = toutiaoBean.getSource_link()
                    // Items without a source link are recorded and counted but not opened.
                    if (!TextUtils.isEmpty(sourceLink)) {
                        val intent =
                            Intent(this@EclassroomSearchActivity, WebViewActivity::class.java)
                        // doctor_id is appended with "&" when the link already has a query and
                        // with "?" otherwise, so existing parameters are kept.
                        val url: String = if (sourceLink.contains("?")) {
                            sourceLink + "&doctor_id=" + LoginInfoHolder.getLoginInfo()
                                .getDoctor_id()
                        } else {
                            sourceLink + "?doctor_id=" + LoginInfoHolder.getLoginInfo()
                                .getDoctor_id()
                        }
                        intent.putExtra("url", url)
                        // The web screen also receives the news id next to the built url.
                        intent.putExtra("type", 5)
                        intent.putExtra("news_id", toutiaoBean.getNews_id())
                        startActivity(intent)
                    }
                }
            }

            override fun onZhinanItemClick(zhinanId: String) {
                if (!ClickGuard.isFastDoubleClick()) { //防止快速点击
                    val zhinanIntent = Intent(
                        this@EclassroomSearchActivity,
                        MedicalGuideDetailsActivity::class.java
                    )
                    // The guide screen reads the id under the "guide_id" key.
                    zhinanIntent.putExtra("guide_id", zhinanId)
                    startActivity(zhinanIntent)
                }
            }

            override fun onYikeItemClick(yikeId: String) {
                if (!ClickGuard.isFastDoubleClick()) {
                    val liveRecordIntent =
                        Intent(this@EclassroomSearchActivity, LivePlaybackActivity::class.java)
                    // The playback screen receives the item id under the "id" key.
                    liveRecordIntent.putExtra("id", yikeId)
                    startActivity(liveRecordIntent)
                }
            }

        })
        // History is read only here, so keywords saved later in this session do not appear as tags
        // until the screen is created again.
        loadSearchHistory()

        // Tab 1 is styled at start and load-more is disabled; since keyword is still empty,
        // requestResults sends nothing.
        selectTab(1)
    }

    //取消按钮关闭页面
    private fun onCancelClick(view: View) {
        finish()
    }

    //返回
    private fun onBackClick(view: View) {
        finish()
    }


    //头条
    private fun onToutiaoClick(view: View) {
        showResultView()
        selectTab(2)
    }

    //指南
    private fun onZhinanClick(view: View) {
        showResultView()
        selectTab(3)
    }

    private fun onYikeClick(view: View) {
        showResultView()
        selectTab(4)
    }

    //清除历史记录
    private fun onHistoryClearClick(view: View) {
        // The block is hidden before the delete, so it disappears even if the delete fails; the
        // tag adapter and its click listener keep the old list.
        historyLayout?.visibility = View.GONE
        try {
            dbUtils?.deleteAll(EclassSearchHistoryBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //切换tab
    private fun selectTab(index: Int) {
        // Clearing all three sections before the request keeps rows of the old type from showing
        // under the new tab, and paging stays off until the tab's own rule below.
        adapter?.setToutiaoData(null, false, "")
        adapter?.setZhinanData(null, false)
        adapter?.setYikeData(null, false)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setEnableAutoLoadMore(false)
        adapter?.notifyDataSetChanged()

        loadMore = false
        // Loading is shown only with a keyword, which matches the guard in requestResults whose
        // onRequestEnd dismisses it.
        if (!TextUtils.isEmpty(keyword)) {
            showLoading()
        }
        // Only branch 2 sets tab 2's style, so it is reset here for every other index.
        tab2Title?.textSize = 17f
        tab2Title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tab2Line?.visibility = View.GONE
        // The selected tab gets 18sp bold text and a visible underline, and the others get 17sp
        // normal text with no line; an index outside 1..4 leaves type as it was.
        when (index) {
            1 -> {
                type = ""
                tab1Title?.textSize = 18f
                tab3Title?.textSize = 17f
                tab4Title?.textSize = 17f

                tab1Title?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tab3Title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab4Title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                tab1Line?.visibility = View.VISIBLE
                tab3Line?.visibility = View.GONE
                tab4Line?.visibility = View.GONE
            }
            2 -> {
                type = "1"
                tab2Title?.textSize = 18f
                tab2Title?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tab2Line?.visibility = View.VISIBLE
                tab1Title?.textSize = 17f
                tab3Title?.textSize = 17f
                tab4Title?.textSize = 17f

                tab1Title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab3Title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab4Title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                tab1Line?.visibility = View.GONE
                tab3Line?.visibility = View.GONE
                tab4Line?.visibility = View.GONE

            }
            3 -> {
                type = "2"
                tab1Title?.textSize = 17f
                tab3Title?.textSize = 18f
                tab4Title?.textSize = 17f

                tab1Title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab3Title?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tab4Title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                tab1Line?.visibility = View.GONE
                tab3Line?.visibility = View.VISIBLE
                tab4Line?.visibility = View.GONE
            }
            4 -> {
                type = "3"
                tab1Title?.textSize = 17f
                tab3Title?.textSize = 17f
                tab4Title?.textSize = 18f

                tab1Title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab3Title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab4Title?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                tab1Line?.visibility = View.GONE
                tab3Line?.visibility = View.GONE
                tab4Line?.visibility = View.VISIBLE
            }
        }
        // The all-types tab shows mixed sections with "more" links instead of paging, so load-more
        // stays off; single-type tabs page with auto load-more.
        if ("" == type) {
            refreshLayout?.setEnableLoadMore(false)
            refreshLayout?.setEnableAutoLoadMore(false)
        } else {
            refreshLayout?.setEnableLoadMore(true)
            refreshLayout?.setEnableAutoLoadMore(true)
        }
        // Every tab switch starts from the first page.
        page = 1
        requestResults()
    }

    /**
     * Used by the search action and by history taps. It shows the results area and clears
     * loadMore, so the response replaces rows, and it reuses the current type and page fields as
     * they stand.
     */
    private fun resetAndSearch() {
        showResultView()
        loadMore = false
        showLoading()
        requestResults()
    }

    /**
     * 显示结果页面
     */
    private fun showResultView() {
        // The history block gives way to the tab header and the result list.
        searchHistoryLayout?.visibility = View.GONE
        searchHeadLayout?.visibility = View.VISIBLE
        refreshLayout?.visibility = View.VISIBLE
    }

    /**
     * 获取已搜索结果
     */
    fun requestResults() {
        // With an empty keyword nothing is sent and no callback runs.
        if (!TextUtils.isEmpty(keyword)) {
            // The type at call time is kept so onSuccess can tell whether the tab changed while
            // the request was in flight.
            val requestType = type
            repository?.searchResources(
                LoginInfoHolder.getLoginInfo().getDoctor_id(),
                keyword, type, page, pageSize,
                object : RxHttpObserver<HttpResponse<SearchResourceListBean>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // The subscription is handed to addDisposable so it can be released with
                        // the activity.
                        addDisposable(d)
                    }

                    // Ends both the refresh and load-more animations and the loading indicator,
                    // whichever of them started the request.
                    override fun onRequestEnd() {
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                        dismissLoading()
                    }

                    override fun onSuccess(response: HttpResponse<SearchResourceListBean>) {
                        // A response for a type that is no longer selected is skipped; rows are
                        // rendered for the type the request was made with.
                        if (requestType != type) return
                        // The adapter learns which type these rows belong to before any section is
                        // set.
                        adapter?.setSearchType(requestType)
                        if (response.data != null) {
                            // Each section follows the same rule. A non-empty list resets
                            // no-more-data and is passed on with loadMore. An empty list during
                            // load-more of the matching type marks no more data and keeps the rows
                            // already shown, and any other empty case clears the section. For
                            // example, on tab 3 (type "2"), an empty guide list for page 3 ends
                            // paging while pages 1 and 2 stay visible.
                            if (response.data.getToutiao() != null &&
                                response.data.getToutiao().size > 0
                            ) {
                                refreshLayout?.setNoMoreData(false)
                                adapter?.setToutiaoData(response.data.getToutiao(), loadMore, keyword)
                            } else {
                                if ("1" == type && loadMore) {
                                    refreshLayout?.setNoMoreData(true)
                                } else {
                                    adapter?.setToutiaoData(null, loadMore, keyword)
                                }
                            }

                            if (response.data.getZhinan() != null && response.data.getZhinan().size > 0) {
                                refreshLayout?.setNoMoreData(false)
                                adapter?.setZhinanData(response.data.getZhinan(), loadMore)
                            } else {
                                if ("2" == type && loadMore) {
                                    refreshLayout?.setNoMoreData(true)
                                } else {
                                    adapter?.setZhinanData(null, loadMore)
                                }
                            }

                            if (response.data.getYike() != null && response.data.getYike().size > 0) {
                                refreshLayout?.setNoMoreData(false)
                                adapter?.setYikeData(response.data.getYike(), loadMore)
                            } else {
                                if ("3" == type && loadMore) {
                                    refreshLayout?.setNoMoreData(true)
                                } else {
                                    adapter?.setYikeData(null, loadMore)
                                }
                            }
                            // One full redraw follows once all three sections are set.
                            adapter?.notifyDataSetChanged()
                        }
                    }
                })
        }
    }

    /**
     * Receives clicks from the four tab layouts registered in onCreate; other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab1_lay -> selectTab(1)
            R.id.tab2_lay -> selectTab(2)
            R.id.tab3_lay -> selectTab(3)
            R.id.tab4_lay -> selectTab(4)
        }
    }


    /**
     * Reads saved keywords and binds them to the tag layout, or hides the history block when there
     * are none.
     */
    private fun loadSearchHistory() {

        try {
            // 从数据库中读取搜索历史倒数排
            var historyList: List<EclassSearchHistoryBean>? = null
            // The table check avoids querying before the first save; without the table the list
            // stays null and the block is hidden.
            if (dbUtils!!.tableIsExist(EclassSearchHistoryBean::class.java)) {
                // The true flag sorts by time in descending order, so the newest keyword comes
                // first.
                historyList = dbUtils!!.findAll(
                    Selector.from(
                        EclassSearchHistoryBean::class.java
                    ).orderBy("time", true)
                )
            }
            // 将搜索历史显示出来
            if (null != historyList && historyList.isNotEmpty()) {
                historyLayout?.visibility = View.VISIBLE
                tagLayout?.adapter = SearchHistoryTagAdapter(historyList)
                // The listener captures this same list, so a tag index maps to the bean the
                // adapter showed at that position.
                tagLayout?.setOnTagClickListener { view, i, layout ->
                    onHistoryTagClick(
                        historyList,
                        view,
                        i,
                        layout
                    )
                }
            } else {
                historyLayout?.visibility = View.GONE
            }

        } catch (e: DbException) {
            // On a read failure the error is only logged, and the history block keeps its layout
            // visibility.
            e.printStackTrace()
        }
    }

    /**
     * 搜索历史标签适配
     */
    inner class SearchHistoryTagAdapter(private val searchHistoryBeanList: List<EclassSearchHistoryBean>?) :
        TagAdapter<Any>(searchHistoryBeanList) {

        /**
         * A fresh tag view is inflated on each call and shows the bean's keyword, or an empty text
         * when the keyword is null.
         */
        override fun getView(
            parent: FlowLayout?,
            position: Int,
            s: Any?
        ): View {
            val view = LayoutInflater.from(this@EclassroomSearchActivity)
                .inflate(
                    R.layout.view_eclass_search_flow_item_layout,
                    null,
                    false
                )

            val title = view.findViewById<TextView>(R.id.view_search_tv_title)

            // Position comes from the range set by getCount, so it stays within the list.
            val bean = searchHistoryBeanList!![position]

            title.text = (bean?.getKeyword() ?: "") as CharSequence

            return view

        }

        /**
         * Caps the tags at 10; since the list is sorted newest first, 14 saved keywords show the
         * 10 most recent.
         */
        override fun getCount(): Int {
            val size = searchHistoryBeanList?.size ?: 0
            return if (size > 10) 10 else size
        }

    }


    //标签点击
    private fun onHistoryTagClick(
        searchHistoryBeanList: List<EclassSearchHistoryBean>?,
        view: View,
        i: Int,
        layout: FlowLayout
    ): Boolean {

        val desc: String?
        try {
            // If the lookup fails, the error is logged and keyword keeps its previous value, and
            // the search below still runs with it.
            desc = searchHistoryBeanList?.get(i)?.getKeyword()
            keyword = desc!!
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A tapped keyword is searched again without a new save, so its history time is not
        // updated.
        resetAndSearch()
        // Returning true marks the tap as handled by the tag layout.
        return true
    }
}

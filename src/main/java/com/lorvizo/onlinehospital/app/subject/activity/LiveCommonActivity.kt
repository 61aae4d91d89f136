/*
 * Shows a paged list of live items for one store or channel, loaded through SubjectViewModel and
 * drawn by LiveListAdapter inside a pull-to-refresh layout. start() packs the id, title and config
 * number into the intent; onCreate reads them back, builds the views, asks for the first page and
 * then observes liveSearchResults. Refresh and load-more send the same search with a different
 * page number, and every response goes through handleLiveResult, which takes the page number the
 * server reports, rebuilds or extends the shared liveListItems and shows the empty view when
 * nothing is left. Row taps open the item's web page, while the status button either toggles a
 * subscription through StudyViewModel or opens that page.
 */
package com.lorvizo.onlinehospital.app.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.app.subject.adapter.LiveListAdapter
import com.lorvizo.onlinehospital.app.subject.bean.LiveListItem
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.app.subject.bean.LiveDataBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityLiveCommonLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Live list Activity for a store or channel.
 */
class LiveCommonActivity : BaseActivity() {

    private var subjectViewModel: SubjectViewModel? = null
    private var studyViewModel: StudyViewModel? = null
    private lateinit var storeListAdapter: LiveListAdapter
    private var binding: ActivityLiveCommonLayoutBinding? = null

    /**
     * Throws if read before onCreate has inflated the binding, so every view access depends on
     * onCreate running first.
     */
    private val requireBinding: ActivityLiveCommonLayoutBinding
        get() = binding!!

    /**
     * Holds the page number last reported by the server, not the last one requested.
     */
    private var page = 1
    private var clickedPosition = 0
    private var storeOrChannelId = ""
    private var titleShow = ""
    private var configNum = ""

    /**
     * Accumulates rows across pages; the adapter is handed this same list on every response.
     */
    private val liveListItems = mutableListOf<LiveListItem>()

    companion object {
        const val KEY_STORE_OR_CHANNEL_ID = "store_or_channel_id"
        const val KEY_TITLE_SHOW = "title_show"
        const val KEY_CONFIG_NUM = "config_num"

        @JvmStatic
        fun start(context: Context, storeOrChannelId: String, titleShow: String, configNum: String) {
            val intent = Intent(context, LiveCommonActivity::class.java).apply {
                putExtra(KEY_STORE_OR_CHANNEL_ID, storeOrChannelId)
                putExtra(KEY_TITLE_SHOW, titleShow)
                putExtra(KEY_CONFIG_NUM, configNum)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding starts null in each new instance, so this block runs once per instance.
        if (binding == null) {
            binding = ActivityLiveCommonLayoutBinding.inflate(layoutInflater)
            subjectViewModel = ViewModelProvider(this).get(SubjectViewModel::class.java)
            studyViewModel = ViewModelProvider(this).get(StudyViewModel::class.java)

            // Missing extras become empty strings, which are then sent to the search as they are.
            storeOrChannelId = intent.getStringExtra(KEY_STORE_OR_CHANNEL_ID) ?: ""
            titleShow = intent.getStringExtra(KEY_TITLE_SHOW) ?: ""
            configNum = intent.getStringExtra(KEY_CONFIG_NUM) ?: ""

            setContentViewWithBase(requireBinding.root)
            initView()
            loadLiveList()
            observeLiveData()
        }
    }

    fun onPostInit() {}

    private fun initView() {
        setTitle(titleShow)
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { view ->
            onBackClicked(view)
        }

        val currentBinding = requireBinding
        storeListAdapter = LiveListAdapter(
            itemClickListener = { item ->
                val url = item.h5Url + "?loginkey=" +
                    UserPrefs.getInstance(MSApplication.mContext).loginKey + "&scene=app&is_back=1"
                WebViewActivity.startWithNavbar(this@LiveCommonActivity, url, true)
            },
            itemStatusClickListener = { item, position ->
                if (item.status == 1) {
                    clickedPosition = position
                    // Only for items whose status is 1: a subscribe value of "1" sends "2", and
                    // any other value sends "1"; a null hashId is sent as an empty string.
                    studyViewModel?.updateLiveStatus(
                        item.hashId ?: "",
                        if (item.subscribe == "1") "2" else "1"
                    )
                } else {
                    // Builds the same URL as a row tap, appending the current login key and fixed
                    // query parameters.
                    val url = item.h5Url + "?loginkey=" +
                        UserPrefs.getInstance(MSApplication.mContext).loginKey + "&scene=app&is_back=1"
                    WebViewActivity.startWithNavbar(this@LiveCommonActivity, url, true)
                }
            }
        )

        currentBinding.listView.adapter = storeListAdapter
        // With no item animator, the full rebind after each response redraws rows without change
        // animations.
        currentBinding.listView.itemAnimator = null

        currentBinding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout -> loadMore(refreshLayout) })
        currentBinding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout -> refresh(refreshLayout) })
    }

    private fun onBackClicked(view: View) {
        when (view.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
        }
    }

    private fun loadMore(refreshLayout: RefreshLayout) {
        // Leaves page unchanged here; it moves forward only when the response reports its
        // currentpage. For example, with page 2 this asks for 3, and a reply with currentpage "3"
        // sets page to 3. If the request fails, page stays at 2, so the next load-more asks for 3
        // again.
        subjectViewModel?.loadLiveSearch(storeOrChannelId, configNum, "", "", "", "1", page + 1)
    }

    private fun refresh(refreshLayout: RefreshLayout) {
        // Resetting first makes the request ask for page 1, and the reply's currentpage "1" then
        // clears the old rows.
        page = 1
        subjectViewModel?.loadLiveSearch(storeOrChannelId, configNum, "", "", "", "1", page)
    }

    private fun loadLiveList() {
        subjectViewModel?.loadLiveSearch(storeOrChannelId, configNum, "", "", "", "1", page)
    }

    private fun observeLiveData() {
        // LiveData hands its latest value to a new active observer, so a response that arrives
        // after loadLiveList still reaches this handler.
        subjectViewModel?.liveSearchResults?.observe(this) { result ->
            handleLiveResult(result)
        }
    }

    private fun handleLiveResult(result: Result<LiveDataBean>) {
        // onFinally stops both the refresh and the load-more indicators, because the same handler
        // serves both triggers.
        dispatchResult(
            result,
            onFinally = {
                requireBinding.smartRefreshLayout.finishRefresh()
                requireBinding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            },
            success = { data ->
                data.currentpage?.toIntOrNull()?.let { page = it }
                if (data.currentpage == "1") {
                    // Only a first-page reply replaces the list; later pages append to it.
                    liveListItems.clear()
                }
                if (data.list.isNullOrEmpty()) {
                    // An empty or missing page, including an empty first page, marks that there is
                    // no more data, so load-more stops offering further pages.
                    requireBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                data.list?.let { liveListItems.addAll(it) }
                storeListAdapter.submitList(liveListItems)
                storeListAdapter.notifyDataSetChanged()
                requireBinding.emptyContainer.visibility =
                    if (liveListItems.isEmpty()) View.VISIBLE else View.GONE
            }
        )
    }
}

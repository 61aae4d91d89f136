/*
 * Shows a horizontal row of six fixed channel tabs above a paged, pull-to-refresh content list,
 * and opens a detail or web screen when an item is tapped. Tapping a tab stores its id in
 * channelId, resets page to 1 and asks StudyViewModel for the first page. Channel "0" goes through
 * loadNewsPage, and every other id goes through loadSuggestNewsNext with indexPosition. Results
 * come back on two LiveData streams whose observers write currentpage into page, clear newsList on
 * page 1, append the items and toggle the empty view. The initial load, onResume, refresh and
 * load-more all branch on channelId the same way.
 */
package com.lorvizo.onlinehospital.app.personalcenter.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean
import com.lorvizo.onlinehospital.app.live.moreplayback.adapter.MorePlaybackChannelAdapter
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.adapter.SuggestNewsInfoAdapter
import com.lorvizo.onlinehospital.app.study.bean.SuggestNewsInfoBean
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.FragmentContentLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.CenterLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout

class StudyContentFragment : BaseFragment() {
    private var binding: FragmentContentLayoutBinding? = null
    private lateinit var channelAdapter: MorePlaybackChannelAdapter
    /**
     * "0" selects the course branch in every request method and in the item click handler; any
     * other value is sent as the channel filter.
     */
    private var channelId = "0"
    /**
     * Set to match channelId == "0" on each tab tap and passed to the adapter as subjectMode; it
     * starts true to match the initial channelId "0".
     */
    private var isAllChannel = true
    private lateinit var suggestNewsAdapter: SuggestNewsInfoAdapter

    fun getHostContext(): Context {
        return requireActivity()
    }

    private val channelList: MutableList<LiveChannelBean> = mutableListOf()
    /**
     * Parallel to channelIds and paired by index in initChannels, so both arrays must keep the
     * same length, or channelIds[i] throws.
     */
    private val channelNames = arrayOf("课程", "直播", "病例", "临床指南", "资讯", "活动")
    private val channelIds = arrayOf("0", "8", "6", "7", "1", "5")

    private val viewModel: StudyViewModel by viewModels()
    private val newsList = mutableListOf<SuggestNewsInfoBean.NewsInfoListBean.NewsInfoBean>()

    fun onReset() {
    }

    /**
     * Holds the last page the server confirmed, because the observers set it from currentpage.
     * Load-more therefore asks for page + 1 instead of counting locally.
     */
    private var page = 1
    /**
     * initView replaces this from the arguments; if the key is missing it becomes "" rather than
     * staying "1".
     */
    private var indexPosition = "1"

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is reused, so a second createView call returns the same inflated root.
        if (binding == null) {
            binding = FragmentContentLayoutBinding.inflate(inflater, container, false)
        }
        return binding!!.root
    }

    override fun initViews(view: View?) {
        // initView must run first because it creates suggestNewsAdapter and channelAdapter, which
        // the tab callback and observers use. onResume also requests page 1, so a first display
        // sends two requests.
        initView()
        // 在视图创建后再执行 loadData
        loadData()
        observeViewModel()
    }

    private fun initView() {
        val b = binding!!
        val bundle = this.arguments
        if (bundle != null) {
            indexPosition = bundle.getString(indexPositionKey, "")
        }
        // Tab callback: scroll, remember the id, restart at page 1 and show loading. The
        // observers' onFinally dismisses the loading.
        channelAdapter = MorePlaybackChannelAdapter(requireActivity()) { id, position ->
            scrollToChannel(position)
            //记住当前选中的频道ID
            channelId = id
            page = 1
            showLoading()
            when (id) {
                "0" -> {
                    isAllChannel = true
                    viewModel.loadNewsPage(page)
                }

                else -> {
                    isAllChannel = false
                    viewModel.loadSuggestNewsNext(page, indexPosition, channelId)
                }
            }
            // The list still holds the previous channel's items until the page-1 response clears
            // them.
            suggestNewsAdapter.setSubjectMode(isAllChannel)
        }
        b.recyclerviewChannel.layoutManager = CenterLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        b.recyclerviewChannel.adapter = channelAdapter
        // Must follow the channelAdapter assignment, since initChannels calls setList on it.
        initChannels()

        suggestNewsAdapter = SuggestNewsInfoAdapter(
            newsList,
            subjectMode = isAllChannel
        ) { view, obj, position ->
            if ("0" == channelId){
                if ("1" == obj.courseType){
                    // For example, courseId "abc" gives COURSE_TYPE1_URL +
                    // "?course_hash_id=abc&loginkey=" + the stored login key.
                    val videoUrl = ApiUrls.COURSE_TYPE1_URL  + "?course_hash_id=" + obj.courseId + "&loginkey=" + UserPrefs.getInstance(requireContext()).loginKey
                    WebViewActivity.startWithUrl(requireContext(),videoUrl)
                } else if ("2" == obj.courseType){
                    val videoUrl = ApiUrls.COURSE_TYPE2_URL  + "?course_hash_id=" + obj.courseId + "&loginkey=" + UserPrefs.getInstance(requireContext()).loginKey
                    WebViewActivity.startWithUrl(requireContext(),videoUrl)
                }
            } else {
                // On other channels origin_type picks the screen, and values outside 1–9 fall
                // through without action.
                when (obj.origin_type) {
                    1, 2, 3, 4 -> {
                        InforDetailActivity.start(requireContext(), obj.hash_id)
                    }

                    5 -> { //活动
                        NewestActInfoActivity.start(
                            requireContext(), obj.hash_id
                        )
                    }

                    6 -> {
                        // 圈子
                        NetPostDetailActivity.start(requireContext(), obj.hash_id)
                    }

                    7 -> {
                        val intent =
                            Intent(requireContext(), MedicalGuideDetailsActivity::class.java)
                        intent.putExtra("guide_id", obj.hash_id)
                        startActivity(intent)
                    }

                    8 -> {
                        // The query is always started with "?" and appended directly to h5Url.
                        val url =
                            obj.h5Url + "?loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app&is_back=1"
                        WebViewActivity.startWithNavbar(activity, url, true)
                    }

                    9 -> {
                        // Taps that ClickGuard reports as a fast double click are ignored, so a
                        // double tap starts one playback screen.
                        if (!ClickGuard.isFastDoubleClick()) {
                            val intent =
                                Intent(requireActivity(), LivePlaybackActivity::class.java)
                            intent.putExtra("id", obj.id)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        binding!!.rvContentLayout.adapter = suggestNewsAdapter
        // Removing the item animator means each notifyDataSetChanged redraws immediately, without
        // change animations.
        binding!!.rvContentLayout.itemAnimator = null
        binding!!.smartRefreshLayout.setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { refreshLayout ->
            this@StudyContentFragment.onLoadMore(
                refreshLayout
            )
        })

        binding!!.smartRefreshLayout.setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener { refreshLayout ->
            this@StudyContentFragment.onRefresh(
                refreshLayout
            )
        })
    }

    /**
     * page is not changed here. If page is 2, this requests 3, and page becomes 3 only when a
     * successful response reports currentpage 3. Otherwise the next load-more asks for 3 again.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout?) {
        when (channelId) {
            "0" -> viewModel.loadNewsPage(page + 1)
            else -> viewModel.loadSuggestNewsNext(page + 1, indexPosition, channelId)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout?) {
        // Only the counter resets here; newsList is cleared later, when the response reports
        // currentpage 1.
        page = 1
        when (channelId) {
            "0" -> viewModel.loadNewsPage(page)
            else -> viewModel.loadSuggestNewsNext(page, indexPosition, channelId)
        }
    }

     private fun loadData() {
         // 发送请求
         when (channelId) {
             "0" -> viewModel.loadNewsPage(page)
             else -> viewModel.loadSuggestNewsNext(page, indexPosition, channelId)
         }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, such as returning from a detail screen, reloads page 1, which replaces any
        // further pages already loaded.
        page = 1
        when (channelId) {
            "0" -> viewModel.loadNewsPage(page)
            else -> viewModel.loadSuggestNewsNext(page, indexPosition, channelId)
        }
    }


    private fun observeViewModel() {
        // Both streams are handled the same way. onFinally stops the refresh and load-more
        // indicators and the loading view together, so it does not matter which gesture started
        // the request.
        viewModel.getNewsInfoListPrimary.observe(this) { result ->
            dispatchResult(
                data = result,
                onFinally = {
                    binding!!.smartRefreshLayout.finishRefresh()
                    binding!!.smartRefreshLayout.finishLoadMore()
                    dismissLoading()
                },

                success = { data ->
                    page = data.currentpage
                    if (data.currentpage == 1) {
                        // currentpage 1 marks a fresh list, and any later page is appended to what
                        // is already shown.
                        newsList.clear()
                    }
                    newsList.addAll(data.list)
                    if (newsList.isEmpty()) {
                        binding!!.llContentEmpty.visibility = View.VISIBLE
                        suggestNewsAdapter.notifyDataSetChanged()
                    } else {
                        // 更新列表 （Adapter 刷新）
                        binding!!.llContentEmpty.visibility = View.GONE
                        suggestNewsAdapter.notifyDataSetChanged()
                    }
                }
            )
        }
        // Same handling as the stream above, so changes to one observer should be mirrored here.
        viewModel.getNewsInfoListPage.observe(this) { result ->
            dispatchResult(
                data = result,
                onFinally = {
                    binding!!.smartRefreshLayout.finishRefresh()
                    binding!!.smartRefreshLayout.finishLoadMore()
                    dismissLoading()
                },

                success = { data ->
                    page = data.currentpage
                    if (data.currentpage == 1) {
                        newsList.clear()
                    }
                    newsList.addAll(data.list)
                    if (newsList.isEmpty()) {
                        binding!!.llContentEmpty.visibility = View.VISIBLE
                        suggestNewsAdapter.notifyDataSetChanged()
                    } else {
                        // 更新列表 （Adapter 刷新）
                        binding!!.llContentEmpty.visibility = View.GONE
                        suggestNewsAdapter.notifyDataSetChanged()
                    }
                }
            )
        }

    }


    /**
     * Builds one LiveChannelBean per name and id pair and marks only index 0 as selected, matching
     * the initial channelId "0".
     */
    private fun initChannels() {
        for (i in channelNames.indices) {
            val channel = LiveChannelBean()
            channel.setChannel_name(channelNames[i])
            channel.setId(channelIds[i])
            channel.setSelected(i == 0) // 默认选中第一个
            channelList.add(channel)
        }
        channelAdapter.setList(channelList)
    }

    private fun scrollToChannel(position: Int) {
        val layoutManager =
            binding!!.recyclerviewChannel.layoutManager
                ?: return
        // Passes a newly built RecyclerView.State instead of the RecyclerView's own state.
        layoutManager.smoothScrollToPosition(binding!!.recyclerviewChannel, RecyclerView.State(),
            position)
    }

    companion object {
        const val indexPositionKey = "index_position"

        /**
         * Always stores "1" under indexPositionKey, which initView reads back into indexPosition.
         */
        fun createInstance(): StudyContentFragment {
            val fragment = StudyContentFragment()
            val bundle = Bundle()
            bundle.putString(indexPositionKey, "1")
            fragment.setArguments(bundle)
            return fragment
        }
    }
}

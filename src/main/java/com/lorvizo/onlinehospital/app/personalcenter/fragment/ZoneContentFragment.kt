/*
 * Shows a horizontal row of fixed channels above a vertical list of content items, with
 * pull-to-refresh and load-more. Picking a channel, refreshing or loading more each call
 * viewModel.loadSuggestNewsNext with the current page, indexPosition and channelId. A single
 * observer receives every result, then clears or appends newsList and toggles the empty view.
 * Tapping an item opens a web page whose address depends on the item's origin_type. initViews must
 * run after createView, because every later step reads binding through !!.
 */
package com.lorvizo.onlinehospital.app.personalcenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean
import com.lorvizo.onlinehospital.app.live.moreplayback.adapter.MorePlaybackChannelAdapter
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.adapter.SuggestNewsInfoAdapter
import com.lorvizo.onlinehospital.app.study.bean.SuggestNewsInfoBean
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.FragmentContentLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.CenterLayoutManager

class ZoneContentFragment : BaseFragment() {

    /**
     * Inflated once in createView and reused after that; every other method reads it with !!, so
     * none of them may run before createView.
     */
    private var binding: FragmentContentLayoutBinding? = null
    /**
     * Starts at "1", the first entry of channelIds, which matches the channel that initChannelData
     * marks selected at index 0.
     */
    private var channelId: String = "1" // 默认为资讯
    /**
     * Overwritten in initView from arguments; newInstance always supplies "2".
     */
    private var indexPosition: String = "1"

    // 定义频道数据
    private val channelNames = arrayOf("资讯", "话题", "活动", "会议通知", "新药通知", "病例", "直播", "产品介绍", "视频")
    /**
     * Paired with channelNames by index, nine entries each, so the order must stay in step; for
     * example index 2 pairs "活动" with "5".
     */
    private val channelIds = arrayOf("1", "2", "5", "3", "4", "6", "8", "10", "11")
    private lateinit var mChannelAdapter: MorePlaybackChannelAdapter
    /**
     * Filled only by initChannelData; calling it a second time would append all nine channels
     * again.
     */
    private val channelList = mutableListOf<LiveChannelBean>()
    private val viewModel: StudyViewModel by viewModels()
    //资讯内容
    private lateinit var rvSuggestNewsInfoAdapter: SuggestNewsInfoAdapter
    private val newsList = mutableListOf<SuggestNewsInfoBean.NewsInfoListBean.NewsInfoBean>()
    /**
     * Holds the page number the server last reported, not the one last requested.
     */
    private var page = 1
    companion object {
        const val KEY_INDEX_POSITION = "index_position"
        fun newInstance(): ZoneContentFragment {
            return ZoneContentFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_INDEX_POSITION, "2")
                }
            }
        }
    }


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If a binding already exists its root is returned again instead of inflating a new
        // layout.
        return (binding?: FragmentContentLayoutBinding.inflate(inflater,container,false).also { binding = it }).root
    }

    override fun initViews(view: View?) {
        initView()
        loadData()
        observeViewModel()
    }

    private fun initView() {
        // 获取传递的indexPosition
        arguments?.let {
            // If arguments exist but lack the key, indexPosition becomes "" rather than keeping
            // "1".
            indexPosition = it.getString(KEY_INDEX_POSITION) ?: ""
        }
        //频道
        mChannelAdapter = MorePlaybackChannelAdapter(requireActivity()) { channelId, position ->
            // 频道选择回调处理
            scrollToChannel(position)
            this.channelId = channelId
            this.page = 1
            showLoading()
            viewModel.loadSuggestNewsNext(page,indexPosition,this.channelId)
        }
        binding!!.recyclerviewChannel.layoutManager =
             CenterLayoutManager(requireActivity()).apply {
                  orientation = RecyclerView.HORIZONTAL
              }
        binding!!.recyclerviewChannel.adapter = mChannelAdapter
        // 初始化频道数据
        initChannelData()


        //内容
        rvSuggestNewsInfoAdapter = SuggestNewsInfoAdapter(newsList, true) { _, bean, _ ->
            when (bean.origin_type) {
                10 -> {//产品介绍
                    // Types 10 and 1, 2, 3, 4, 6 build identical URLs from CONTENT_URL, the item
                    // id, the stored login key and fixed scene flags.
                    val url = ApiUrls.CONTENT_URL + "?id=" + bean.id + "&loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app&is_back=1"
                    WebViewActivity.startWithNavbar(activity, url, true)
                }
                1, 2, 3, 4, 6 -> {//资讯 话题 会议通知 新药通知 病例
                    val url = ApiUrls.CONTENT_URL + "?id=" + bean.id + "&loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app&is_back=1"
                    WebViewActivity.startWithNavbar(activity, url, true)
                }
                5 -> {//活动
                    val url = ApiUrls.ACTIVITY_URL + "?id=" + bean.id + "&loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app&is_back=1"
                    WebViewActivity.startWithNavbar(activity, url, true)
                }
                8 -> {//直播

                    // Live items use the item's own h5Url, with no id parameter, instead of an
                    // ApiUrls base.
                    val url = bean.h5Url + "?loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app&is_back=1"
                    WebViewActivity.startWithNavbar(activity, url, true)
                }
                // The when has no else branch, so any origin_type other than 1–6, 8, 10 or 11 does
                // nothing on tap.
                11 -> {//视频
                    val url = ApiUrls.VIDEO_URL + "?id=" + bean.id + "&loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app&is_back=1"
                    WebViewActivity.startWithNavbar(activity, url, true)
                }

            }
        }
        binding!!.rvContentLayout.adapter = rvSuggestNewsInfoAdapter
        binding!!.rvContentLayout.itemAnimator = null


        // 加载更多
        binding!!.smartRefreshLayout.setOnLoadMoreListener {
            // page does not change here; it advances only when the response arrives. For example,
            // with page 3 this requests 4, and a reply with currentpage 4 sets page to 4.
            viewModel.loadSuggestNewsNext(page + 1,indexPosition,channelId)
        }

        // 刷新
        binding!!.smartRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the response's currentpage 1, so the observer replaces the list
            // instead of appending to it.
            page = 1
            viewModel.loadSuggestNewsNext(page,indexPosition,channelId)
        }
    }

    private fun loadData() {
        viewModel.loadSuggestNewsNext(page,indexPosition,channelId)
    }

    private fun observeViewModel() {
        // Every request path, including initial load, channel switch, refresh and load-more, lands
        // here; onFinally stops both refresh indicators and the loading dialog whatever the
        // outcome.
        viewModel.getNewsInfoListPrimary.observe(this) { vs ->
            dispatchResult(vs, onFinally = {
                binding!!.smartRefreshLayout.finishRefresh()
                binding!!.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            }, success = {
                page = it.currentpage
                if (it.currentpage == 1) {
                    // Only page 1 clears; later pages append to what is already shown.
                    newsList.clear()
                }
                newsList.addAll(it.list)
                if (newsList.isEmpty()) {
                    // Depends on the whole list, not just this page, so an empty later page still
                    // leaves earlier items visible.
                    binding!!.llContentEmpty.visibility = View.VISIBLE
                    rvSuggestNewsInfoAdapter.notifyDataSetChanged()
                } else {
                    binding!!.llContentEmpty.visibility = View.GONE
                    rvSuggestNewsInfoAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    private fun initChannelData() {
        channelNames.forEachIndexed { index, name ->
            val channel = LiveChannelBean()
            channel.channel_name = name
            channel.id = channelIds[index]
            channel.isSelected =
                index == 0 // 默认为第一个频道
            channelList.add(channel)
        }
        // Hands the built list to the adapter; channel taps then come back through the callback
        // set in initView.
        mChannelAdapter.setList(channelList)
         }


    fun getActivityContext(): Context {
        return requireActivity()
    }

    fun onReset() {
    }

    private fun scrollToChannel(position: Int) {
        // Uses CenterLayoutManager's smoothScrollToPosition with a fresh RecyclerView.State.
        val layoutManager = binding!!.recyclerviewChannel.layoutManager
        layoutManager?.smoothScrollToPosition(binding!!.recyclerviewChannel, RecyclerView.State(), position)
    }

}

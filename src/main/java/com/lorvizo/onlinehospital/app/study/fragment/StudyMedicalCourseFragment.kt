/*
 * Shows a list of course playback items filtered by a channel picked from three synced controls: a
 * fixed "recommend" tab, a horizontal channel strip and a drop-down grid popup. Each control, when
 * tapped, restyles the recommend tab, records the channel id and the popup grid index, and asks
 * the presenter to switch channel. The presenter reports back through the view contract by
 * filling, appending or emptying the list, ending refresh or load-more, and supplying the channel
 * list. The popup grid's index 0 is an extra entry with id "0", so grid index n maps to strip
 * index n - 1.
 */
package com.lorvizo.onlinehospital.app.study.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.PopupWindow
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean
import com.lorvizo.onlinehospital.app.live.moreplayback.MorePlaybackPresenter
import com.lorvizo.onlinehospital.app.live.moreplayback.adapter.MorePlaybackAdapter
import com.lorvizo.onlinehospital.app.live.moreplayback.adapter.MorePlaybackChannelAdapter
import com.lorvizo.onlinehospital.app.live.moreplayback.adapter.ChannelChooseAdapter
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean
import com.lorvizo.onlinehospital.app.live.moreplayback.MorePlaybackContract
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.databinding.ActivityMorePlaybackBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.widget.CenterLayoutManager
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class StudyMedicalCourseFragment : BaseFragment(), MorePlaybackContract.PlaybackView {

    private var _binding: ActivityMorePlaybackBinding? = null
    /**
     * Throws if read before createContentView has set _binding, so view access must follow
     * inflation.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: MorePlaybackAdapter
    private lateinit var mChannelAdapter: MorePlaybackChannelAdapter
    private lateinit var popuGvAdapter: ChannelChooseAdapter
    /**
     * Assigned in initView; later calls use !!, so they rely on initView having run first.
     */
    private var presenter: MorePlaybackContract.Presenter? = null

    // Entries shown in the drop-down grid: the "featured" entry followed by all channels
    private val populiveChannelBeanList = mutableListOf<LiveChannelBean>()
    /**
     * Holds the channels without the extra leading entry, so popup index n matches
     * allChannelList[n - 1].
     */
    private val allChannelList = mutableListOf<LiveChannelBean>()

    /**
     * "0" is the id used for the recommend view; refresh reloads whichever id is current.
     */
    private var channelId = "0"
    /**
     * Kept as a popup grid index, where 0 is the recommend entry and channels start at 1.
     */
    private var selectedPosition = 0
    /**
     * Ensures the popup lists are filled only from the first channel data delivered.
     */
    private var isFirstLoad = true
    private var popupWindow: PopupWindow? = null
    private var contentView: View? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only once, so a recreated view reuses the same binding and its adapters.
        if (_binding == null) {
            _binding = ActivityMorePlaybackBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun initViews(view: View?) {
        initView()
    }

    private fun initView() {
        popuGvAdapter = ChannelChooseAdapter(requireActivity(), populiveChannelBeanList)
        presenter = MorePlaybackPresenter(this)

        // Starts with no items; a tapped item opens playback with its id unless ClickGuard reports
        // a fast repeat click.
        adapter = MorePlaybackAdapter(requireContext(), emptyList()) { id ->
            if (!ClickGuard.isFastClick()) {
                startActivity(Intent(requireActivity(), LivePlaybackActivity::class.java).putExtra("id", id))
            }
        }
        binding.playbackRecyclerView.adapter = adapter

        mChannelAdapter = MorePlaybackChannelAdapter(requireActivity()) { channelId, pos ->
            resetChannelTab()
            scrollToChannel(pos)
            // Converts the strip index to grid coordinates, e.g. strip item 2 becomes grid index
            // 3.
            selectedPosition = pos + 1
            this.channelId = channelId
            (presenter as MorePlaybackPresenter).switchChannel(channelId)
        }

        // Returns to the recommend view: id "0", grid index 0, and no highlighted strip item.
        binding.recommendText.run {
            setNoFastClickListener {
                channelId = "0"
                highlightChannelTab()
                selectedPosition = 0
                presenter!!.loadContent("0")
                mChannelAdapter.clearSelection()
            }
        }

        binding.addChannelLayout.setNoFastClickListener {
            buildMorePopup()
        }

        binding.channelRecyclerView.layoutManager = CenterLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.channelRecyclerView.adapter = mChannelAdapter

        // The adapters exist before start, so view callbacks from the presenter find them
        // initialised.
        presenter!!.start()

        // Refresh passes the current channelId, while load-more passes no id.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener { presenter!!.refresh(channelId) })
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { presenter!!.loadMore() })
    }

    override fun showPageLoading() = showLoading()
    override fun hideLoading() = dismissLoading()
    override fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }
    override fun finishLoadMore() {
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Replaces the list contents, while appendContentList adds to them; both hide the empty view.
     */
    override fun showFirstPage(list: List<ChannelContentBean>?) {
        binding.emptyLayout.visibility = View.GONE
        binding.playbackRecyclerView.visibility = View.VISIBLE
        adapter.setList(list)
    }

    override fun showMorePage(list: List<ChannelContentBean>?) {
        binding.emptyLayout.visibility = View.GONE
        binding.playbackRecyclerView.visibility = View.VISIBLE
        adapter.appendData(list)
    }

    override fun showEmpty() {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.playbackRecyclerView.visibility = View.GONE
    }

    /**
     * The strip is updated on every call, but the popup lists only on the first. For example,
     * channels A, B and C fill the grid as the recommend entry, A, B, C and allChannelList as A,
     * B, C.
     */
    override fun setChannelData(channelDataList: List<LiveChannelBean>?) {
        mChannelAdapter.setList(channelDataList)
        if (isFirstLoad) {
            isFirstLoad = false
            allChannelList.addAll(channelDataList as MutableList<LiveChannelBean>)
            // Built with id "0" and marked selected, so grid index 0 mirrors the recommend tab.
            val all = LiveChannelBean().apply {
                channel_name = "精选"
                id = "0"
                setSelected(true)
            }
            populiveChannelBeanList.add(all)
            populiveChannelBeanList.addAll(channelDataList)
        }
    }

    override fun resetChannelTab() {
        binding.recommendText.setTextColor(Color.parseColor("#999999"))
        binding.recommendText.setTextSize(14f)
        binding.recommendText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        binding.recommendText.getHelper().setBackgroundColorNormal(Color.parseColor("#F6F6F6"))
    }

    override fun highlightChannelTab() {
        binding.recommendText.setTextColor(Color.parseColor("#1E6FFF"))
        binding.recommendText.setTextSize(14f)
        binding.recommendText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        binding.recommendText.getHelper().setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
    }

    override fun scrollToChannel(position: Int) {
        // Uses the layout manager's smooth scroll with a fresh RecyclerView.State.
        binding.channelRecyclerView.layoutManager?.smoothScrollToPosition(binding.channelRecyclerView, RecyclerView.State(), position)
    }

    fun getHostContext(): Context = requireActivity()

    /**
     * Inflates a new popup each time it is opened, but reuses the same grid adapter and lists.
     */
    private fun buildMorePopup() {
        contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.popu_drop_more_layout, null)
        val gv = contentView!!.findViewById<GridView>(R.id.popu_drop_more_gv)
        val emptyView = contentView!!.findViewById<View>(R.id.popu_drop_more_empty_view)
        gv.selector = ColorDrawable(Color.TRANSPARENT)
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                isFocusable = true
                // With a background drawable and outside touch enabled, touching outside the popup
                // dismisses it.
                setBackgroundDrawable(BitmapDrawable())
                isOutsideTouchable = true
                showAsDropDown(binding.tabContainer, 0, 1)
                // Clearing the reference makes later dismiss calls through popupWindow?. do
                // nothing.
                setOnDismissListener { popupWindow = null }
            }
        gv.adapter = popuGvAdapter
        // Highlights the grid entry that matches the current selection before it is shown.
        popuGvAdapter.setSelectedPosition(selectedPosition)
        popuGvAdapter.notifyDataSetChanged()
        emptyView.setOnClickListener { popupWindow?.dismiss() }
        gv.setOnItemClickListener { _, _, position, _ ->
            popupWindow?.dismiss()
            // Index 0 behaves exactly like tapping the recommend tab.
            if (position == 0) {
                channelId = "0"
                highlightChannelTab()
                selectedPosition = 0
                presenter!!.loadContent("0")
                mChannelAdapter.clearSelection()
            } else {
                // For position 3, the channel id comes from populiveChannelBeanList[3] and the
                // strip selects allChannelList index 2.
                popuGvAdapter.setSelectedPosition(position)
                binding.playbackRecyclerView.scrollToPosition(position - 1)
                resetChannelTab()
                scrollToChannel(position - 1)
                selectedPosition = position
                channelId = populiveChannelBeanList[position].id
                mChannelAdapter.setListAndSelect(allChannelList, position - 1)
                presenter!!.switchChannel(populiveChannelBeanList[position].id)
            }
        }
    }

    companion object {
        const val KEY_INDEX_POSITION = "index_position"

        /**
         * Stores "1" under KEY_INDEX_POSITION in the new fragment's arguments.
         */
        fun newInstance(): StudyMedicalCourseFragment {
            return StudyMedicalCourseFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_INDEX_POSITION, "1")
                }
            }
        }
    }
}

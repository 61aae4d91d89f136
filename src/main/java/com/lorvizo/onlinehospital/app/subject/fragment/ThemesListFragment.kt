/*
 * Shows a paged list of themes for either a store or a channel, picked by the search source
 * argument: "1" loads store themes, "2" loads channel themes, and any other value loads nothing.
 * initView reads the arguments and wires the list and refresh listeners, loadData asks for the
 * current page, and observeViewModel handles both result streams the same way. Pull-to-refresh
 * resets the page to 1, load-more raises it, and a failed load lowers it again. A first-page
 * result replaces the shared themesList, while later pages are added to it.
 */
package com.lorvizo.onlinehospital.app.subject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.app.subject.activity.CourseCommonActivity
import com.lorvizo.onlinehospital.app.subject.adapter.ThemesListAdapter
import com.lorvizo.onlinehospital.app.subject.bean.ThemesListItem
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.databinding.FragmentThemesListLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.request.dispatchResult

class ThemesListFragment : BaseFragment() {

    companion object {

        const val SEARCH_SOURCE = "search_source"
        const val STORE_ID = "store_id"
        const val CHANNEL_ID = "channel_id"

        /**
         * The three values go into the arguments bundle under the companion keys, and initView
         * reads them back; a missing key becomes an empty string there.
         */
        fun newInstance(searchSource: String, storeId: String, channelId: String): ThemesListFragment {
            val args = Bundle()
            args.putString(SEARCH_SOURCE, searchSource)
            args.putString(STORE_ID, storeId)
            args.putString(CHANNEL_ID, channelId)
            val fragment = ThemesListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentThemesListLayoutBinding? = null
    /**
     * Throws if read while _binding is still null, so it is only used once createView has run.
     */
    private val binding: FragmentThemesListLayoutBinding get() = _binding!!
    private val viewModel: SubjectViewModel by viewModels()

    private lateinit var mThemesListAdapter: ThemesListAdapter
    /**
     * Holds every page loaded so far; both observers write to it, and the same instance is passed
     * to submitList each time.
     */
    private val themesList = mutableListOf<ThemesListItem>()

    /**
     * One-based number of the latest requested page; the error handlers lower it again but never
     * below 1.
     */
    private var page = 1
    private var searchSource = ""
    private var storeId = ""
    private var channelId = ""

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once, so a repeated createView call returns the same root
        // view.
        if (_binding == null) {
            _binding = FragmentThemesListLayoutBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * initView must run before loadData, because the search source it reads decides which load
     * call is made.
     */
    override fun initViews(view: View?) {
        initView()
        loadData()
        observeViewModel()
    }

    private fun initView() {

        searchSource = arguments?.getString(SEARCH_SOURCE) ?: ""
        storeId = arguments?.getString(STORE_ID) ?: ""
        channelId = arguments?.getString(CHANNEL_ID) ?: ""

        // Item taps pass the store sort id and name for source "1", or the channel sort id and
        // name for source "2".
        mThemesListAdapter = ThemesListAdapter(searchSource) {

            if (searchSource == "1") {
                CourseCommonActivity.start(requireContext(), searchSource, storeId, channelId, it.storeSortId.toString(), it.storeSortName.toString())
            } else if (searchSource == "2") {
                CourseCommonActivity.start(requireContext(), searchSource, storeId, channelId, it.channelSortId.toString(), it.channelSortName.toString())
            }

        }
        binding.rvContent.adapter = mThemesListAdapter
        binding.rvContent.itemAnimator = null

        // 上拉加载事件
        binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            page += 1
            // For example, after pages 1 and 2 have loaded, page becomes 3 before this request; if
            // that request fails, it drops back to 2.
            if (searchSource == "1") {
                viewModel.loadStoreThemes(storeId, page)
            } else if ("2" == searchSource) {
                viewModel.loadChannelThemes(storeId, channelId, page)
            }
        }

        // 下拉刷新事件
        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            if ("1" == searchSource) {
                viewModel.loadStoreThemes(storeId, page)
            } else if ("2" == searchSource) {
                viewModel.loadChannelThemes(storeId, channelId, page)
            }
        }
    }

    /**
     * The loading indicator shown here is hidden in the onFinally callback of whichever observer
     * receives the result.
     */
    private fun loadData() {
        showLoading()
        if ("1" == searchSource) {
            viewModel.loadStoreThemes(storeId, page)
        } else if ("2" == searchSource) {
            viewModel.loadChannelThemes(storeId, channelId, page)
        }
    }

    private fun observeViewModel() {

        viewModel.storeThemes.observe(this) {
            // The onError and onFail callbacks undo the load-more page increment, and onFinally
            // stops both the refresh and load-more states.
            dispatchResult(it, onError = {
                if (page > 1) page--
            }, onFail = { _, _ ->
                if (page > 1) page--
            }, onFinally = {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            }, success = {

                if (it.currentpage == "1") {
                    // currentpage is compared as the text "1", so a first-page response, such as
                    // one after a refresh, replaces the list instead of adding to it.
                    themesList.clear()
                }

                if (it.list.isNullOrEmpty()) {
                    // A null or empty page turns off further load-more, while the empty-state
                    // check below still runs on the whole list.
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                themesList.addAll(it.list.orEmpty())
                mThemesListAdapter.submitList(themesList)
                mThemesListAdapter.notifyDataSetChanged()

                binding.llContentEmpty.isVisible = themesList.isEmpty()
                binding.tvEmptyPrompt.text = "暂无主题"
            })
        }

        // Handles the channel source exactly like storeThemes, using the same list and page
        // counter.
        viewModel.channelThemes.observe(this) {
            dispatchResult(it, onError = {
                if (page > 1) page--
            }, onFail = { _, _ ->
                if (page > 1) page--
            }, onFinally = {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            }, success = {

                if (it.currentpage == "1") {
                    themesList.clear()
                }

                if (it.list.isNullOrEmpty()) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                themesList.addAll(it.list.orEmpty())
                mThemesListAdapter.submitList(themesList)
                mThemesListAdapter.notifyDataSetChanged()

                binding.llContentEmpty.isVisible = themesList.isEmpty()
                binding.tvEmptyPrompt.text = "暂无主题"
            })
        }
    }

    fun onReset() {
    }
}

/*
 * Shows a paged list of news search results and opens a detail screen for each tapped item, chosen
 * by its origin type. search, refresh and loadMore all send requests through StudyViewModel with
 * the current type and keyword. Replies come back only through the observed getNewsInfoListPrimary
 * LiveData, so a request and its reply are never handled in the same call. The fields page, items,
 * originType and keyword are shared by both paths. initViews must run before any reply arrives,
 * because onListLoaded uses the binding and the lateinit adapter.
 */
package com.lorvizo.onlinehospital.app.study.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.adapter.SuggestNewsInfoAdapter
import com.lorvizo.onlinehospital.app.study.bean.SuggestNewsInfoBean
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.FragmentStudySearchBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class StudySearchFragment : BaseFragment() {

    private var binding: FragmentStudySearchBinding? = null
    /**
     * Throws if called before createView has set the binding.
     */
    private fun requireBinding() = binding!!
    private val viewModel: StudyViewModel by viewModels()

    /**
     * One-based number of the page last merged into items; onListLoaded sets it from each reply.
     */
    private var page = 1
    private val items = ArrayList<SuggestNewsInfoBean.NewsInfoListBean.NewsInfoBean>()
    private lateinit var rvSuggestNewsInfoAdapter: SuggestNewsInfoAdapter
    /**
     * Type sent with every request until search replaces it.
     */
    private var originType = "0"
    private var keyword = ""

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = if (inflater == null) null else FragmentStudySearchBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun initViews(rootView: View?) {
        initView()
        observeViewModel()
    }

    private fun initView() {
        val b = requireBinding()
        b.emptyView.setEmptyMsg("暂无动态")
        // Tapping an item opens a screen chosen by its origin_type; values outside 1 to 8 match no
        // branch and do nothing.
        rvSuggestNewsInfoAdapter = SuggestNewsInfoAdapter(items) { _, resource, _ ->
            when (resource.origin_type) {
                1, 2, 3, 4 -> InforDetailActivity.start(requireContext(), resource.hash_id)
                5 -> NewestActInfoActivity.start(requireContext(), resource.hash_id)
                6 -> NetPostDetailActivity.start(requireContext(), resource.hash_id)
                7 -> {
                    val intent = Intent(requireContext(), MedicalGuideDetailsActivity::class.java)
                    intent.putExtra("guide_id", resource.hash_id)
                    startActivity(intent)
                }
                // The URL is DETAIL_WEB_URL plus the item's hash_id, then the saved login key and
                // scene=app as query parameters.
                8 -> WebViewActivity.startWithNavbar(
                    requireActivity(),
                    ApiUrls.DETAIL_WEB_URL + resource.hash_id + "?loginkey=" +
                            UserPrefs.getInstance(MSApplication.mContext).loginKey + "&scene=app",
                    true
                )
            }
        }
        b.recyclerList.adapter = rvSuggestNewsInfoAdapter
        // With no item animator, the full-list notifyDataSetChanged updates redraw without
        // animations.
        b.recyclerList.itemAnimator = null
        b.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout -> loadMore(refreshLayout) })
        b.refreshLayout.setOnRefreshListener(OnRefreshListener { refreshLayout -> refresh(refreshLayout) })
    }

    private fun loadMore(refreshLayout: RefreshLayout) {
        // The counter is moved only when a reply arrives, so page always holds the page last loaded.
        viewModel.loadNewsInfo(page + 1, "", originType, "2", "1", keyword)
    }

    private fun refresh(refreshLayout: RefreshLayout) {
        // Resets the counter before the request so a refresh always asks for the first page.
        page = 1
        viewModel.loadNewsInfo(page, "", originType, "2", "1", keyword)
    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner, so replies are delivered only while it is
        // active.
        viewModel.getNewsInfoListPrimary.observe(this) { this.onSuggestLoaded(it) }
    }

    private fun onSuggestLoaded(result: com.lorvizo.onlinehospital.data.Result<SuggestNewsInfoBean.NewsInfoListBean>) {
        // Both the refresh and the load-more indicators are finished, because the reply does not
        // say which gesture started it.
        dispatchResult(
            result,
            onFinally = {
                val rb = requireBinding()
                rb.refreshLayout.finishRefresh()
                rb.refreshLayout.finishLoadMore()
                dismissLoading()
            },
            success = { onListLoaded(it) }
        )
    }

    private fun onListLoaded(it: SuggestNewsInfoBean.NewsInfoListBean) {
        // Only a first-page reply replaces the list; later pages append. For example, a reply with
        // currentpage 2 appends and sets page to 2, so the next loadMore asks for 3.
        if (it.currentpage == 1) items.clear()
        // A reply without currentpage leaves the counter unchanged.
        page = it.currentpage ?: page
        items.addAll(it.list)
        val b = requireBinding()
        // The empty view depends on the whole list, so an empty later page keeps earlier items
        // visible.
        if (items.isEmpty()) b.emptyLayout.visibility = View.VISIBLE
        else b.emptyLayout.visibility = View.GONE
        rvSuggestNewsInfoAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the type and keyword that later refresh and loadMore calls reuse, then asks for
     * page 1.
     */
    fun search(type: String, keyword: String) {
        this.originType = type
        this.keyword = keyword
        page = 1
        viewModel.loadNewsInfo(page, "", originType, "2", "1", keyword)
    }

    fun onReady() {}

    companion object {
        /**
         * Lets Java callers use StudySearchFragment.newInstance() without going through the
         * Companion object.
         */
        @JvmStatic
        fun newInstance(): StudySearchFragment = StudySearchFragment()
    }
}

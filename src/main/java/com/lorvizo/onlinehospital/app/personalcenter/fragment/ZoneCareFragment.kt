/*
 * Shows a paged, pull-to-refresh list of followed items and lets the user open an item in a web
 * page or follow and unfollow it. Taps on the adapter's rows become StudyViewModel requests, and
 * three LiveData observers write the results into the shared zoneCareList, which the adapter
 * displays. A result for page 1 replaces the list, while later pages are appended. A follow or
 * unfollow tap records its row in targetPosition so the matching result can update that row.
 */
package com.lorvizo.onlinehospital.app.personalcenter.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.adapter.ZoneCareAdapter
import com.lorvizo.onlinehospital.app.personalcenter.bean.ZoneCareBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.ZoneCareList
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentZoneCareLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatchResult

class ZoneCareFragment : BaseFragment() {

    companion object {
        fun createInstance(): ZoneCareFragment {
            return ZoneCareFragment()
        }
    }

    private var _binding: FragmentZoneCareLayoutBinding? = null
    /**
     * Throws if read before createView has inflated the layout.
     */
    private val binding get() = _binding!!

    private lateinit var rvZoneCareAdapter: ZoneCareAdapter
    private val viewModel: StudyViewModel by viewModels()
    private val zoneCareList: MutableList<ZoneCareList> = mutableListOf()

    /**
     * Holds the last page number confirmed by a successful load, not the page most recently
     * requested.
     */
    private var page = 1

    //关注按钮响应的item
    private var targetPosition = 0


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused, so the fragment returns the same view tree instead of
        // inflating a new one.
        if (_binding == null) {
            _binding = FragmentZoneCareLayoutBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun initViews(root: View) {
        // initView must run first because it assigns the lateinit adapter that onListLoaded and
        // the follow handlers use.
        initView()
        loadData()
        initObserve()
    }

    private fun initView() {
        rvZoneCareAdapter = ZoneCareAdapter(
            { contentBean ->
                val intent = Intent(activity, WebViewActivity::class.java)
                // The login key and scene are appended to the item's h5Url as extra query
                // parameters.
                intent.putExtra(
                    "url",
                    contentBean.h5Url + "&loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app"
                )
                startActivity(intent)
            }, { onReply, position ->
                targetPosition = position
                // Status 1 is what a successful follow sets, so it leads to an unfollow request
                // after confirmation. Status 2 leads straight to a follow request, and any other
                // status does nothing.
                when (onReply.status) {
                    1 -> {
                        DialogUtils2.createTitledDialog(
                            requireActivity(),
                            "",
                            "确定不再关注？",
                            "确定",
                            "取消",
                            { view ->
                                when (view.id) {
                                    // Only the positive button sends the cancel request.
                                    R.id.positive_btn_layout -> {
                                        if (onReply.originId != null) {
                                            viewModel.cancelOriginFocus(onReply.originId!!,"3")
                                        }
                                    }
                                }
                            }, false, false
                        )
                    }
                    2 -> {
                        if (onReply.originId != null) {
                            viewModel.focusOrigin(onReply.originId!!,"3")
                        }
                    }
                }
            })
        binding.contentRecyclerView.adapter = rvZoneCareAdapter
        // With no item animator, rows redraw without animation when the whole data set is
        // invalidated.
        binding.contentRecyclerView.itemAnimator = null
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onLoadMore() {
        // The next page is requested; the counter advances only when that page is loaded, so a
        // failed load-more asks for the same page again.
        viewModel.loadZoneCare(page + 1)
    }

    private fun onRefresh() {
        // Resetting to 1 makes the success handler clear the list before adding the fresh first
        // page.
        page = 1
        viewModel.loadZoneCare(page)
    }

    private fun loadData() {
        showLoading()
        viewModel.loadZoneCare(page)

    }

    override fun onResume() {
        showLoading()
        // Every return to the foreground reloads from page 1, which replaces whatever pages had
        // been appended.
        page = 1
        viewModel.loadZoneCare(page)
        super.onResume()
    }


    private fun initObserve() {

        viewModel.getZoneCare.observe(this) {
            onListLoaded(it)
        }
        viewModel.getOriginFocusResult.observe(this) { onFollowResult(it) }
        viewModel.getOriginCancelResult.observe(this) { onUnfollowResult(it) }
    }

    private fun onListLoaded(vs: Result<ZoneCareBean>) {
        // Both indicators are stopped whatever the outcome, because either a refresh or a
        // load-more may have started this request.
        dispatchResult(vs, onFinally = {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            dismissLoading()
        }, success = {
            if (it.currentpage != null && it.currentpage == 1) {
                // For example, currentpage 1 leaves only that page's items, currentpage 3 appends
                // to pages 1 and 2, and a null currentpage appends without changing page.
                zoneCareList.clear()
            }
            it.currentpage?.let { p -> page = p }
            zoneCareList.addAll(it.list.orEmpty())
            rvZoneCareAdapter.submitList(zoneCareList)
            rvZoneCareAdapter.notifyDataSetChanged()
            binding.contentEmptyLayout.visibility =
                if (zoneCareList.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    /**
     * A success marks the row at targetPosition as followed, so its next tap asks to unfollow.
     */
    private fun onFollowResult(vs: Result<Any>) {
        dispatchResult(vs, onFinally = {
            dismissLoading()
        }, success = {
            zoneCareList[targetPosition].status = 1
            rvZoneCareAdapter.notifyDataSetChanged()
        })
    }

    /**
     * A success sets the row back to status 2, so its next tap follows again.
     */
    private fun onUnfollowResult(vs: Result<Any>) {
        dispatchResult(vs, onFinally = {
            dismissLoading()
        }, success = {
            zoneCareList[targetPosition].status = 2
            rvZoneCareAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    fun onEmpty() {
    }
}

/*
 * Shows the user's followed live items in a pull-to-refresh list and lets the user follow or
 * unfollow each one. StudyViewModel.loadLiveCare delivers its result on getLiveCareList, and that
 * result replaces the shared items list. A follow tap stores the row position in selectedIndex and
 * calls submitLiveSubscribe. The result on getLiveSubscribe then writes the returned status back
 * into that same row. Tapping an item opens its web page with the login key attached.
 */
package com.lorvizo.onlinehospital.app.personalcenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.adapter.LiveCareAdapter
import com.lorvizo.onlinehospital.app.personalcenter.bean.LiveCareBeanItem
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.bean.LiveSubscribeBean
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentLiveCareLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.state.handleState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class LiveCareFragment : BaseFragment() {

    /**
     * Created only once and then kept, so a later createView returns the same root view instead of
     * inflating again.
     */
    private var binding: FragmentLiveCareLayoutBinding? = null
    private val viewModel: StudyViewModel by viewModels()
    private lateinit var rvLiveCareAdapter: LiveCareAdapter
    /**
     * Backing list shared by the adapter, the list result and the follow result; the follow result
     * addresses its row by position through selectedIndex.
     */
    private val items = mutableListOf<LiveCareBeanItem>()
    /**
     * Position of the row whose follow button was last tapped; renderSubscribeState updates items
     * at this index.
     */
    private var selectedIndex = 0

    /**
     * Throws while binding is still null, so it is only usable after createView.
     */
    private val requireBinding get() = binding!!

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = FragmentLiveCareLayoutBinding.inflate(inflater, container, false)
        }
        return requireBinding.root
    }

    override fun initViews(view: View) {
        // The adapter is built before the observers are attached, because both render callbacks
        // call it.
        initView()
        loadData()
        observeViewModel()
    }

    private fun initView() {
        val binding = requireBinding
        rvLiveCareAdapter = LiveCareAdapter(
            itemClickListener = {
                val url = it.h5Url + "&loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app&is_back=1"
                WebViewActivity.startWithNavbar(activity, url, true)
            },
            itemCareClickListener = { it, position ->
                selectedIndex = position
                
                val params = mapOf(
                    "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
                    "live_user_id" to UserPrefs.getInstance(MSApplication.mContext).liveUserId,
                    "special_id" to it.id.toString(),
                    "status" to if (it.status.toString() == "1") "2" else "1"
                )
                
                if (it.status.toString() == "1") {
                    // An item with status 1 asks for confirmation first; only the positive button
                    // submits, and any other button sends nothing.
                    DialogUtils2.createTitledDialog(requireActivity(), "", "确定不再关注？", "确定", "取消",
                        { btnId ->
                            when (btnId.id) {
                                R.id.positive_btn_layout -> viewModel.submitLiveSubscribe(params)
                            }
                        }, false, false)
                        
                } else {
                    // Any status other than 1 is submitted straight away, with no dialog.
                    viewModel.submitLiveSubscribe(params)
                }
            }
        )
        
        binding.contentList.adapter = rvLiveCareAdapter
        // With no item animator, the full rebinds after each reload or follow change redraw
        // without change animations.
        binding.contentList.itemAnimator = null
        // Refresh only, with no paging, so each pull reloads the whole list.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadLiveCare()
        })
    }

    private fun loadData() {
        // 显示加载动画
        showLoading()
        viewModel.loadLiveCare()
    }

    override fun onResume() {
        showLoading()
        // Reloads on every resume with the loading indicator shown, so the list is fetched again
        // whenever the fragment comes back.
        viewModel.loadLiveCare()
        super.onResume()
    }

    private fun observeViewModel() {
        viewModel.getLiveCareList.observe(this) { result ->
            renderListState(result)
        }
        
        viewModel.getLiveSubscribe.observe(this) {result ->
            renderSubscribeState(result)
        }
    }

    private fun renderListState(result: Result<List<LiveCareBeanItem>>) {
        handleState(result,
            onComplete = {
                // 隐藏加载动画
                requireBinding.refreshLayout.finishRefresh()
                requireBinding.refreshLayout.finishLoadMore()
                dismissLoading()
            },
            onSuccess = { content ->
                items.clear()
                items.addAll(content)
                rvLiveCareAdapter.submitList(items)
                rvLiveCareAdapter.notifyDataSetChanged()
                // 更新UI
                if (items.isEmpty()) {
                    requireBinding.contentEmptyLayout.visibility = View.VISIBLE
                } else {
                    requireBinding.contentEmptyLayout.visibility = View.GONE
                }
            }
        )
    }
    
    private fun renderSubscribeState(result: Result<LiveSubscribeBean>) {
        handleState(result,
            onComplete = {
                // 隐藏加载动画
                dismissLoading()
            },
            onSuccess = { content ->
                if ("1" == content.status) {
                    ToastUtils.showToastMessage("预约成功")
                    items[selectedIndex].status = "1"
                } else if ("2" == content.status) {
                    ToastUtils.showToastMessage("已取消预约")
                    items[selectedIndex].status = "2"
                }
               rvLiveCareAdapter.notifyDataSetChanged()
            }
        )
    }


    fun onFirstVisible() {
    }
    
    companion object {
        fun createInstance(): LiveCareFragment {
            return LiveCareFragment()
        }
    }
}

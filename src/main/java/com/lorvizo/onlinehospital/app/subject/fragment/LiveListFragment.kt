/*
 * Shows a doctor's live sessions as a paged, refreshable list and lets the user book or cancel a
 * booking for one session. createInstance stores the doctor type and id in the arguments, and
 * initViews reads them, builds the adapter, starts the first load and then observes both view
 * models. Only doctor type "1" fetches pages through SubjectViewModel, and each result comes back
 * through handleLiveDataState, which replaces or appends to the shared items list. A status tap
 * sends a toggle through StudyViewModel, and handleSubscribeState writes the result back into the
 * row remembered in currentPosition.
 */
package com.lorvizo.onlinehospital.app.subject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.bean.LiveSubscribeBean
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.app.subject.adapter.LiveListAdapter
import com.lorvizo.onlinehospital.app.subject.bean.LiveDataBean
import com.lorvizo.onlinehospital.app.subject.bean.LiveListItem
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.databinding.FragmentLiveListLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ToastUtils

import com.scwang.smartrefresh.layout.api.RefreshLayout

class LiveListFragment : BaseFragment() {

    /**
     * 頁碼
     */
    private var page = 1
    private var doctorId = ""
    /**
     * This default lasts only until initView, which overwrites it with the argument, or with an
     * empty string when the argument is missing.
     */
    private var doctorType = "1"

    /**
     * Kept across createView calls, so the view is inflated once and then reused.
     */
    private var binding: FragmentLiveListLayoutBinding? = null

    //学习View模型
    private val studyViewModel: StudyViewModel by viewModels()

    //课堂View模型
    private val subjectViewModel: SubjectViewModel by viewModels()

    //课堂条目列表
    private val items: MutableList<LiveListItem> = mutableListOf()

    //课堂适配器实例
    private lateinit var mLiveListAdapter: LiveListAdapter


    /**
     * Index of the row whose booking toggle was last sent, read back when the asynchronous
     * subscribe result arrives.
     */
    private var currentPosition = 0

    /**
     * 参数键与实例创建
     */
    companion object {
        const val DOCTOR_TYPE_ARG = "doctor_type"
        const val DOCTOR_ID_ARG = "doctor_id"

        //创建实例
        fun createInstance(doctor_type: String, doctor_id: String) =
            LiveListFragment().apply {
                // Read back in initView, since arguments survive fragment re-creation.
                arguments = Bundle().apply {
                    putString(DOCTOR_TYPE_ARG, doctor_type)
                    putString(DOCTOR_ID_ARG, doctor_id)
                }
            }
    }


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentLiveListLayoutBinding.inflate(inflater, container, false)
        }
        return requireBinding().root
    }

    override fun initViews(rootView: View) {
        initView()

        loadData()

        observeViewModels()
    }

    /**
     * - 获取非空绑定
     */
    private fun requireBinding(): FragmentLiveListLayoutBinding {
        // Throws if called before createView has inflated the binding.
        return binding!!
    }

    /**
     * 初始化 View
     */
    private fun initView() {
        // When an argument is missing the type becomes empty, so loadData matches neither branch
        // and shows nothing.
        doctorType = arguments?.getString(DOCTOR_TYPE_ARG) ?: ""
        doctorId = arguments?.getString(DOCTOR_ID_ARG) ?: ""

        requireBinding().apply {
            mLiveListAdapter = LiveListAdapter(
                itemClickListener = {

                    WebViewActivity.startWithNavbar(
                        requireActivity(),
                        it.h5Url + "?loginkey=" + UserPrefs.getInstance(MSApplication.mContext).loginKey + "&scene=app&is_back=1",
                        true
                    )

                },
                itemStatusClickListener = { itemBean, posit ->

                    if (itemBean.status == 1) {
                        // Saved because the view model reports the result later, without saying
                        // which row it belongs to.
                        currentPosition = posit
                        // Flips the booking: a current subscribe of "1" sends "2" (cancel), and
                        // any other value sends "1" (book).
                        studyViewModel.updateLiveStatus(
                            itemBean.hashId ?: "",
                            if (itemBean.subscribe == "1") "2" else "1"
                        )
                    } else {
                        // Only status 1 toggles a booking, and any other status opens the session
                        // page instead.
                        WebViewActivity.startWithNavbar(
                            requireActivity(),
                            itemBean.h5Url + "?loginkey=" + UserPrefs.getInstance(MSApplication.mContext).loginKey + "&scene=app&is_back=1",
                            true
                        )
                    }
                }
            )
            contentList.adapter = mLiveListAdapter
            // With no item animator, notifyItemChanged redraws a row in place without a change
            // animation.
            contentList.itemAnimator = null

            refreshLayout.setOnLoadMoreListener {
                loadNextPage(it)
            }

            refreshLayout.setOnRefreshListener {
                refreshPage(it)
            }
        }
    }

    /**
     * 加载下一頁
     */
    private fun loadNextPage(it: RefreshLayout) {
        if ("1" == doctorType) {
            // Asks for the page after the last one received: if page is 2 it requests 3, and page
            // only becomes 3 once the response's currentpage parses as 3.
            subjectViewModel.loadDoctorLives(doctorId, page + 1)
        } else {
            // Other types do not page, so the load-more indicator is closed at once.
            it.finishLoadMore()
        }
    }

    /**
     * 刷新
     */
    private fun refreshPage(it: RefreshLayout) {
        // Reset before the request, so the response reports currentpage "1" and
        // handleLiveDataState clears the old items.
        page = 1
        if ("1" == doctorType) {
            subjectViewModel.loadDoctorLives(doctorId, page)
        } else {
            it.finishRefresh()
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        if (doctorType == "1") {
            showLoading()
            subjectViewModel.loadDoctorLives(doctorId, page)
        } else if (doctorType == "2") {
            requireBinding().contentEmptyLayout.visibility = View.VISIBLE
            requireBinding().emptyPromptText.text = "暂无直播"
        }
    }

    /**
     * 观察View模型
     */
    private fun observeViewModels() {

        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        studyViewModel.getLiveSubscribe.observe(this) {

            handleSubscribeState(it)
        }

        subjectViewModel.doctorLives.observe(this) {

            handleLiveDataState(it)
        }
    }

    /**
     * 获取课堂数据状态
     */
    private fun handleLiveDataState(vs: Result<LiveDataBean>) {
        // onFinally closes both the refresh and load-more indicators, whichever one started the
        // request.
        dispatchResult<LiveDataBean>(
            vs,
            onFinally = {
                requireBinding().refreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }

                dismissLoading()
            },
            success = {
                it.currentpage?.toIntOrNull()?.let { p -> page = p }
                if (it.currentpage == "1") {
                    // Only the first page replaces the list, and later pages are appended to it.
                    items.clear()
                }
                /**
                 * 返回列表为空时,标记没有更多数据
                 */
                if (it.list.isNullOrEmpty()) {
                    // An empty page tells the refresh layout that no more pages are left to load.
                    requireBinding().refreshLayout.finishLoadMoreWithNoMoreData()
                }

                items.addAll(it.list.orEmpty())
                mLiveListAdapter.submitList(items)
                mLiveListAdapter.notifyDataSetChanged()

                requireBinding().contentEmptyLayout.visibility =
                    if (items.isNotEmpty()) View.GONE else View.VISIBLE
                requireBinding().emptyPromptText.text = "暂无直播"

            }
        )
    }

    fun onEmptyHook() {

    }

    /**
     * 获取预约状态
     */
    private fun handleSubscribeState(vs: Result<LiveSubscribeBean>) {
        dispatchResult<LiveSubscribeBean>(vs,
            onLoading = {
                showLoading()
            },
            onFinally = {
                dismissLoading()
            },
            success = { data ->
                if (data.status == "1") {
                    // Status "1" means booked and "2" means cancelled, matching the values sent by
                    // updateLiveStatus.
                    ToastUtils.showToastMessage("预约成功")
                } else if (data.status == "2") {
                    ToastUtils.showToastMessage("已取消预约")
                }

                if (items.isNotEmpty()) {
                    // The returned status is written into the row at currentPosition, and a null
                    // status is stored as "0", which the next tap turns into "1".
                    val item = items[currentPosition]
                    item.subscribe = data.status ?: "0"
                    // Only that row is redrawn, not the whole list.
                    mLiveListAdapter.notifyItemChanged(currentPosition)
                }
            })
    }

}

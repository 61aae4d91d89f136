/*
 * Shows a paged, pull-to-refresh list of one doctor's courses and opens a tapped course in a web
 * view. The doctor type and id come from the fragment arguments set by newInstance. Every load
 * (first display, resume, refresh, load-more) calls SubjectViewModel.loadDoctorCourses, and the
 * result comes back through doctorCourses to handleCourseState. That handler always stops the
 * refresh and loading indicators and, on success, merges the page into the shared courses list.
 * The page counter is reset to 1 by refresh and resume, and it advances only when a page other
 * than the first arrives.
 */
package com.lorvizo.onlinehospital.app.subject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.subject.adapter.SearchCourseListAdapter
import com.lorvizo.onlinehospital.app.subject.bean.CourseDataBean
import com.lorvizo.onlinehospital.app.subject.bean.CourseListItem
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentCourseListLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 医生课程列表
 */
class CourseListFragment : BaseFragment() {


    private val viewModel: SubjectViewModel by viewModels()

    /**
     * Kept across view recreation, so createView inflates the layout only the first time.
     */
    private var binding: FragmentCourseListLayoutBinding? = null

    /**
     * Throws if read before createView has run.
     */
    private val requireBinding: FragmentCourseListLayoutBinding
        get() = binding!!

    private lateinit var courseListAdapter: SearchCourseListAdapter

    private val courses = arrayListOf<CourseListItem>()

    private var page = 1
    private var doctorId: String = ""


    /**
     * This default is replaced in initView, where a missing argument becomes an empty string.
     */
    private var doctorType: String = "1"

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentCourseListLayoutBinding.inflate(inflater, container, false)
        }
        return requireBinding.root
    }

    override fun initViews(view: View) {
        initView()
        loadCourses()
        observeViewModel()
    }

    private fun initView() {
        doctorType = arguments?.getString(DOCTOR_TYPE_ARG) ?: ""
        doctorId = arguments?.getString(DOCTOR_ID_ARG) ?: ""

        requireBinding.apply {
            courseListAdapter = SearchCourseListAdapter {
                // Only course types "1" and "2" open anything, each with its own base URL; the
                // query carries the course hash id and the stored login key.
                if (it.courseType == "1") {

                    val courseUrl = ApiUrls.COURSE_TYPE_ONE_URL + "?course_hash_id=${it.courseHashId}&loginkey=${
                        UserPrefs.getInstance(requireContext()).loginKey
                    }"
                    WebViewActivity.startWithUrl(requireContext(), courseUrl)

                } else if (it.courseType == "2") {
                    val courseUrl = ApiUrls.COURSE_TYPE_TWO_URL + "?course_hash_id=${it.courseHashId}&loginkey=${
                        UserPrefs.getInstance(requireContext()).loginKey
                    }"
                    WebViewActivity.startWithUrl(requireContext(), courseUrl)
                }

            }
            rvContent.adapter = courseListAdapter
            // Item animations are off because every update redraws the whole list with
            // notifyDataSetChanged.
            rvContent?.itemAnimator = null

            smartRefreshLayout.setOnLoadMoreListener {
                onLoadMore(it)
            }
            smartRefreshLayout.setOnRefreshListener {
                onRefresh(it)
            }
        }
    }

    private fun onLoadMore(it: RefreshLayout) {
        // page holds the last loaded page and is advanced once the next page arrives.
        viewModel.loadDoctorCourses(doctorType, page + 1, doctorId)
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        viewModel.loadDoctorCourses(doctorType, page, doctorId)
    }

    private fun loadCourses() {
        showLoading()
        viewModel.loadDoctorCourses(doctorType, page, doctorId)
    }

    /**
     * Each resume shows the loading indicator and reloads from page 1, replacing whatever pages
     * were loaded before.
     */
    override fun onResume() {
        showLoading()
        page = 1
        viewModel.loadDoctorCourses(doctorType, page, doctorId)
        super.onResume()

    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.doctorCourses.observe(this) { handleCourseState(it) }
    }

    private fun handleCourseState(state: Result<CourseDataBean>) {
        dispatchResult(
            data = state,
            onFinally = {
                finishRefreshAndLoad()
            },
            success = { data ->
                appendCourses(data)
            },

        )
    }

    private fun finishRefreshAndLoad() {
        requireBinding.smartRefreshLayout.finishRefresh()
        requireBinding.smartRefreshLayout.finishLoadMore()
        dismissLoading()
    }

    private fun appendCourses(it: CourseDataBean) {
        // A first page replaces the list. Any other page confirms the load-more: if page is 2 and
        // page 3 arrives, page becomes 3.
        if (it.currentpage == 1) {
            courses.clear()
        } else {
            page++
        }
        // A null or empty page, even the first one, switches load-more into its no-more-data
        // state.
        if (it.list.isNullOrEmpty()) {
            requireBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
        it.list?.let { list -> courses.addAll(list) }
        // The same list instance is passed each time, so notifyDataSetChanged is what makes the
        // adapter redraw.
        courseListAdapter.submitList(courses)
        courseListAdapter.notifyDataSetChanged()

        // The empty placeholder is visible only when no course has been loaded at all.
        requireBinding.llContentEmpty.visibility = if (courses.isEmpty()) View.VISIBLE else View.GONE

        requireBinding.tvEmptyPrompt.text =
            "暂无课程"

        val activity = requireActivity()
        // The host tab count is set to the total number of loaded items, and only when the host is
        // DoctorCircleHomeActivity.
        if (activity is DoctorCircleHomeActivity) {
            activity.updateFirstTabCount(
                courses.size
            )
        }
    }

    fun onEmptyHook() {

    }

    companion object {
        const val DOCTOR_TYPE_ARG = "doctor_type"
        const val DOCTOR_ID_ARG = "doctor_id"


        /**
         * Stores both values as arguments, which initView reads back under the same keys.
         */
        fun newInstance(
            doctorType: String,
            doctor_id: String
        ): CourseListFragment {
            return CourseListFragment().apply {
                arguments = Bundle().apply {
                    putString(DOCTOR_TYPE_ARG, doctorType)
                    putString(DOCTOR_ID_ARG, doctor_id)
                }
            }
        }
    }
}

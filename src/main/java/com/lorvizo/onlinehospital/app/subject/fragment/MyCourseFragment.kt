/*
 * Shows the user's courses in a paged list with pull-to-refresh and load-more, and opens a web
 * test paper when a course is tapped. The binding is kept across view rebuilds, and initViews sets
 * up the adapter and refresh callbacks, asks for the first page, then registers the observer.
 * Every page request goes through the view model. The observer merges each response into the
 * shared list and moves page forward.
 */
package com.lorvizo.onlinehospital.app.subject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.subject.adapter.SearchCourseListAdapter
import com.lorvizo.onlinehospital.app.subject.bean.CourseDataBean
import com.lorvizo.onlinehospital.app.subject.bean.CourseListItem
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.databinding.FragmentCourseListLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult

class MyCourseFragment : BaseFragment() {
    private var binding: FragmentCourseListLayoutBinding? = null
    /**
     * Throws if read before createView has set binding.
     */
    private val requireBinding get() = binding!!

    private lateinit var courseListAdapter: SearchCourseListAdapter
    private val viewModel: SubjectViewModel by viewModels()
    private val list = mutableListOf<CourseListItem>()
    /**
     * Highest page merged so far. Only the observer moves it forward, from the response's
     * currentpage, and refresh sets it back to 1.
     */
    private var page = 1

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses the existing binding, so a view rebuilt from the back stack keeps the same views
        // and adapter.
        if (binding == null) {
            binding = FragmentCourseListLayoutBinding.inflate(inflater, container, false)
        }
        return requireBinding.root
    }

    override fun initViews(view: View) {
        initView()
        loadData()
        observeData()
    }

    private fun initView() {
        requireBinding.apply {
            // A courseType of "1" opens TEST_PAPER and "2" opens PROJECT_TEST_PAPER, each with the
            // course hash id and login key as query parameters. Any other type does nothing on
            // tap.
            courseListAdapter = SearchCourseListAdapter({
                when (it.courseType) {
                    "1" -> WebViewActivity.startWithUrl(
                        requireContext(),
                        "${ApiUrls.TEST_PAPER}?course_hash_id=${it.courseHashId}&loginkey=${UserPrefs.getInstance(requireContext()).loginKey}"
                    )

                    "2" -> WebViewActivity.startWithUrl(
                        requireContext(),
                        "${ApiUrls.PROJECT_TEST_PAPER}?course_hash_id=${it.courseHashId}&loginkey=${UserPrefs.getInstance(requireContext()).loginKey}"
                    )
                }
            })
            rvContent.adapter = courseListAdapter
            // Turns off item animations, since every update redraws the whole list with
            // notifyDataSetChanged.
            rvContent.itemAnimator = null
            smartRefreshLayout.apply {
                setOnLoadMoreListener {
                    // Leaves page unchanged when requesting. With page 2 it asks for "3", and page
                    // becomes 3 only when the response reports currentpage 3. The page size is
                    // "10" in all three requests.
                    viewModel.loadCourses((page + 1).toString(), "10")
                }
                setOnRefreshListener {
                    // Set before the request, so the response comes back as currentpage 1 and
                    // clears the list.
                    page = 1
                    viewModel.loadCourses(page.toString(), "10")
                }
            }
        }
    }

    private fun loadData() {
        // The matching dismissLoading is in the observer's onFinally.
        showLoading()
        viewModel.loadCourses(
            page.toString(),
            "10"
        )
    }

    private fun observeData() {
        // A response whose currentpage is 1 replaces the list; later pages are appended. An empty
        // page marks the list as having no more data.
        // Registered once; the observer lives with the fragment, so a view rebuilt from the back
        // stack does not add a second one.
        if (viewModel.courses.hasObservers()) return
        viewModel.courses.observe(this) {
            // Both refresh indicators are finished together because one observer serves refresh,
            // load-more and the first load.
            dispatchResult(
                it,
                success = { data: CourseDataBean ->
                    //第一页刷新,重置
                    if (data.currentpage == 1) list.clear() else page = data.currentpage
                    if (data.list.isNullOrEmpty()) requireBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    list.addAll(data.list.orEmpty())
                    courseListAdapter.submitList(list)
                    courseListAdapter.notifyDataSetChanged()
                    requireBinding.llContentEmpty.visibility =
                        if (list.isNotEmpty()) View.GONE else View.VISIBLE
                    requireBinding.tvEmptyPrompt.text = "暂无课程"
                },
                onFinally = {
                    requireBinding.smartRefreshLayout.finishLoadMore()
                    requireBinding.smartRefreshLayout.finishRefresh()
                    dismissLoading()
                })
        }
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is set on the fragment.
         */
        fun create() = MyCourseFragment()
    }
}

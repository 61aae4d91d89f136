/*
 * Shows the user's course summary and a set of shortcuts to web pages. initView creates the
 * ViewModel and wires each shortcut and the course adapter, then loadCourseData requests the
 * courses and observes the result, so initView must run first. handleCourseResult hides the whole
 * course section when the list is empty and otherwise fills the adapter. Every shortcut and course
 * row opens an ApiUrls page in WebViewActivity, with the current login key added as a query
 * parameter.
 */
package com.lorvizo.onlinehospital.app.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.subject.adapter.MyCourseAdapter
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.app.subject.bean.CourseDataBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityMyCourseHomeLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 我的课程首页 Activity.
 */
class MyCourseHomeActivity : BaseActivity() {

    private var subjectViewModel: SubjectViewModel? = null
    private var binding: ActivityMyCourseHomeLayoutBinding? = null
    private var courseAdapter: MyCourseAdapter? = null

    private val requireBinding: ActivityMyCourseHomeLayoutBinding
        get() = binding!!

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyCourseHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = ActivityMyCourseHomeLayoutBinding.inflate(layoutInflater)
            setContentViewWithBase(requireBinding.root)
            initView()
            loadCourseData()
        }
    }

    fun onPostInit() {}

    private fun initView() {
        // Must be created before loadCourseData runs, because the calls there use ?. and would
        // silently do nothing on a null ViewModel.
        subjectViewModel = ViewModelProvider(this).get(SubjectViewModel::class.java)
        setTitle("我的课程")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { view ->
            onBackClicked(view)
        }

        val currentBinding = requireBinding
        currentBinding.tvCourseMore.setNoFastClickListener {
            MyCourseListActivity.start(this)
        }

        // The detail URL is chosen by courseType; a row whose type is neither "1" nor "2" does
        // nothing when tapped.
        courseAdapter = MyCourseAdapter { item ->
            when (item.courseType) {
                "1" -> {
                    // Reads the login key at tap time, so the URL uses whatever key is stored when
                    // the row is clicked.
                    val url = ApiUrls.COURSE_TYPE1_DETAIL_URL + "?course_hash_id=${item.courseHashId}&loginkey=${UserPrefs.getInstance(this@MyCourseHomeActivity).loginKey}"
                    WebViewActivity.startWithUrl(this@MyCourseHomeActivity, url)
                }
                "2" -> {
                    val url = ApiUrls.COURSE_TYPE2_DETAIL_URL + "?course_hash_id=${item.courseHashId}&loginkey=${UserPrefs.getInstance(this@MyCourseHomeActivity).loginKey}"
                    WebViewActivity.startWithUrl(this@MyCourseHomeActivity, url)
                }
            }
        }

        currentBinding.rvCourse.adapter = courseAdapter

        currentBinding.llOrder.setNoFastClickListener {
            // Each of the four shortcuts below follows the same pattern: a fixed ApiUrls page plus
            // a loginkey parameter read at click time.
            val url = ApiUrls.COURSE_ORDER_URL + "?loginkey=${UserPrefs.getInstance(this@MyCourseHomeActivity).loginKey}"
            WebViewActivity.startWithUrl(this@MyCourseHomeActivity, url)
        }

        currentBinding.llBalance.setNoFastClickListener {
            val url = ApiUrls.COURSE_BALANCE_URL + "?loginkey=${UserPrefs.getInstance(this@MyCourseHomeActivity).loginKey}"
            WebViewActivity.startWithUrl(this@MyCourseHomeActivity, url)
        }

        currentBinding.llCode.setNoFastClickListener {
            val url = ApiUrls.COURSE_CODE_URL + "?loginkey=${UserPrefs.getInstance(this@MyCourseHomeActivity).loginKey}"
            WebViewActivity.startWithUrl(this@MyCourseHomeActivity, url)
        }

        currentBinding.llGiftCard.setNoFastClickListener {
            val url = ApiUrls.COURSE_GIFT_CARD_URL + "?loginkey=${UserPrefs.getInstance(this@MyCourseHomeActivity).loginKey}"
            WebViewActivity.startWithUrl(this@MyCourseHomeActivity, url)
        }
    }

    private fun onBackClicked(view: View) {
        when (view.id) {
            com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
        }
    }

    private fun loadCourseData() {
        // The request goes out before the observer is attached, and LiveData still delivers the
        // latest value once the observer becomes active.
        subjectViewModel?.loadCourses("1", "2")
        subjectViewModel?.courses?.observe(this) { result ->
            handleCourseResult(result)
        }
    }

    private fun handleCourseResult(result: Result<CourseDataBean>) {
        dispatchResult(
            result,
            onFinally = { dismissLoading() },
            success = { data ->
                if (data.list == null || data.list.isEmpty()) {
                    requireBinding.llMyCourse.visibility = View.GONE
                } else {
                    requireBinding.llMyCourse.visibility = View.VISIBLE
                    courseAdapter?.submitList(data.list)
                }
            }
        )
    }
}

/*
 * Shows a paged, filterable course list and opens a tapped course in a web view. onCreate reads
 * five intent extras, builds the views, wires the three filter dialogs and the sort group,
 * requests the first page and starts observing the view model's searchCourses result. Each filter
 * change, sort change, refresh and load-more updates the activity's own fields (page, sortType,
 * themesIds, lecturerIds, channelId) and then calls loadSearchCourses with them.
 * handleCoursesState merges each response into courseList, so every request shares that query
 * state and the one list.
 */
package com.lorvizo.onlinehospital.app.subject.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.subject.adapter.SearchCourseListAdapter
import com.lorvizo.onlinehospital.app.subject.bean.CourseDataBean
import com.lorvizo.onlinehospital.app.subject.bean.CourseListItem
import com.lorvizo.onlinehospital.app.subject.dialog.SubjectLecturerDialog
import com.lorvizo.onlinehospital.app.subject.dialog.SubjectSchoolDialog
import com.lorvizo.onlinehospital.app.subject.dialog.SubjectThemesDialog
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityCourseCommonLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import kotlin.jvm.JvmStatic
import org.wrtca.util.StringUtils

class CourseCommonActivity : BaseActivity() {

    private var _binding: ActivityCourseCommonLayoutBinding? = null
    /**
     * Non-null view of _binding; it is set only in onCreate, so any access before that throws.
     */
    private val binding get() = _binding!!

    private var searchSource: String = ""
    private var storeId: String = ""
    /**
     * Starts as "0", but onCreate overwrites it with the intent extra or "". Later the school
     * dialog replaces it with the joined school ids, so the same field carries both the launch
     * channel and the school filter.
     */
    private var channelId: String = "0"
    private var themesId: String = ""
    private var titleShow: String = ""

    /**
     * Assigned in initView; every call goes through ?. and does nothing until then.
     */
    private var viewModel: SubjectViewModel? = null
    /**
     * One-based page number. Load-more raises it, while filter, sort and refresh reset it to 1. A
     * failed request lowers it again when it is above 1.
     */
    private var page = 1
    private var sortType = "1" // 1: 最新, 2: 最热
    /**
     * Comma-joined theme ids sent with each request. loadCourses swaps the initial "0" for the
     * intent's themesId while no theme is picked.
     */
    private var themesIds = "0"
    /**
     * Stays "0" until the lecturer dialog sets it to joined ids or "".
     */
    private var lecturerIds = "0"
    /**
     * This and channelSortId are copied from themesId in loadCourses by searchSource and are only
     * handed to the dialogs.
     */
    private var storeSortId = ""
    private var channelSortId = ""

    /**
     * Current picks in each dialog, passed back in so the dialog opens with them preselected; each
     * is replaced by the list the dialog returns.
     */
    private var themeList: MutableList<String> = mutableListOf()
    private var lecturerList: MutableList<String> = mutableListOf()
    private var schoolList: MutableList<String> = mutableListOf()

    /**
     * Grows across pages; the same instance is submitted to the adapter after every response.
     */
    private val courseList = mutableListOf<CourseListItem>()
    private lateinit var searchCourseAdapter: SearchCourseListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only while _binding is still null.
        if (_binding == null) {
            _binding = ActivityCourseCommonLayoutBinding.inflate(layoutInflater)
            searchSource = intent.getStringExtra(SEARCH_SOURCE) ?: ""
            storeId = intent.getStringExtra(STORE_ID) ?: ""
            channelId = intent.getStringExtra(CHANNEL_ID) ?: ""
            themesId = intent.getStringExtra(THEMES_ID) ?: ""
            titleShow = intent.getStringExtra(TITLE_SHOW) ?: ""
            setContentViewWithBase(binding.root)
            // initView must run before loadCourses and observeCourses, because it assigns
            // viewModel; otherwise the request and the observer would silently be skipped.
            initView()
            initListener()
            loadCourses()
            observeCourses()
        }
    }

    private fun initView() {
        viewModel = ViewModelProvider(this)[SubjectViewModel::class.java]
        // 标题
        setTitle(titleShow)
        setLeftIcon(R.drawable.ic_top_left_back)
        // Only the left title button reacts, by closing the screen.
        setClickListeners {
            if (it.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }

        }
        // Configures the empty-state view's message, icon and text colour.
        binding.layoutEmpty.apply {
            this.setEmptyMsg("暂无数据")
            this.setEmptyIcon(R.drawable.service_pack_not_data)
            mTextView?.setTextColor(this@CourseCommonActivity.resources.getColor(R.color.color_999999))
        }


        // 初始化适配器
        searchCourseAdapter = SearchCourseListAdapter(
            itemClickListener = { courseListItem ->
                if (courseListItem.courseType == "1") {
                    // Course type "1" and "2" differ only in the base URL; any other type does
                    // nothing on tap. For hash id abc the query becomes
                    // ?course_hash_id=abc&loginkey= followed by the stored login key.
                    val url = "${ApiUrls.COURSE_URL_TYPE_1}?course_hash_id=" + courseListItem.courseHashId + "&loginkey=" + UserPrefs.getInstance(this).getLoginKey()
                    WebViewActivity.startWithUrl(this, url)
                } else if (courseListItem.courseType == "2") {
                    val url = "${ApiUrls.COURSE_URL_TYPE_2}?course_hash_id=" + courseListItem.courseHashId + "&loginkey=" + UserPrefs.getInstance(this).getLoginKey()
                    WebViewActivity.startWithUrl(this, url)
                }
            },
        )
        binding.rvList.setAdapter(searchCourseAdapter)
        // With no item animator, the full-list redraws from notifyDataSetChanged are not animated.
        binding.rvList.setItemAnimator(null)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is raised before the request and uses the current filters; if the request
            // fails, onError rolls it back.
            page++
            viewModel?.loadSearchCourses(searchSource, storeId, sortType, themesIds, lecturerIds, channelId, "", page)
        }

        // Refresh goes through loadCourses rather than a direct call, so the intent-theme fallback
        // and visibility rules are applied again.
        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            loadCourses()
        }
    }

    private fun initListener() {
        binding.apply {
            llSearchCourse.setNoFastClickListener {
                // The search screen receives the launch values from the intent, not the filters
                // picked here.
                CourseSearchActivity.start(this@CourseCommonActivity, searchSource, storeId, channelId, themesId)
            }
            // Collapses the app bar and marks only the theme tab as selected. Of the three dialog
            // callbacks, the first applies the chosen ids, the second clears the filter, and the
            // third only restores the tab states.
            tvSelectThemes.setNoFastClickListener {
                appBarLayout.setExpanded(false)
                tvSelectLecturer.isSelected = false
                tvSelectThemes.isSelected = true
                tvSelectSchool.isSelected = false
                tvSelectThemes.setTextColor(Color.parseColor("#1E6FFF"))
                SubjectThemesDialog.show(
                    supportFragmentManager,
                    themeList,
                    searchSource,
                    storeId,
                    channelId,
                    { thmelist ->
                        thmelist.let {
                            themeList = it as MutableList<String>
                            if (it.isNotEmpty()) {
                                // Ids are joined with commas, so ["3","7"] becomes "3,7".
                                themesIds = StringUtils.join(themeList as ArrayList<String>, ",")
                                tvSelectThemes.setTextColor(Color.parseColor("#1E6FFF"))
                            } else {
                                // An empty pick sends "" here. A later refresh goes through
                                // loadCourses, which sees the empty themeList and restores the
                                // intent's themesId.
                                themesIds = ""
                                tvSelectThemes.setTextColor(Color.parseColor("#222222"))
                            }
                            page = 1
                            viewModel?.loadSearchCourses(searchSource, storeId, sortType, themesIds, lecturerIds, channelId, "", page)
                        }
                    },
                    {
                        // Clears the picks so the dialog opens with nothing selected next time,
                        // then reloads page 1 without a theme filter.
                        themeList.clear()
                        page = 1
                        themesIds = ""
                        viewModel?.loadSearchCourses(searchSource, storeId, sortType, themesIds, lecturerIds, channelId, "", page)
                    },
                    { themes ->
                        tvSelectLecturer.isSelected = false
                        tvSelectThemes.isSelected = false
                        tvSelectSchool.isSelected = false
                        if (themes.isNotEmpty()) {
                            tvSelectThemes.setTextColor(Color.parseColor("#1E6FFF"))
                        } else {
                            tvSelectThemes.setTextColor(Color.parseColor("#222222"))
                        }
                    }
                )
            }
            tvSelectLecturer.setNoFastClickListener {
                appBarLayout.setExpanded(false)
                tvSelectLecturer.isSelected = true
                tvSelectSchool.isSelected = false
                tvSelectThemes.isSelected = false
                tvSelectLecturer.setTextColor(Color.parseColor("#1E6FFF"))
                // The lecturer dialog also receives storeSortId and channelSortId, which
                // loadCourses sets from themesId.
                SubjectLecturerDialog.show(
                    supportFragmentManager,
                    lecturerList,
                    searchSource,
                    storeId,
                    storeSortId,
                    channelSortId,
                    channelId,
                    { lecturers ->
                        lecturerList = lecturers as MutableList<String>
                        if (lecturerList.isEmpty()) {
                            lecturerIds = ""
                            tvSelectLecturer.setTextColor(Color.parseColor("#222222"))
                        } else {
                            // Joined the same way as theme ids, e.g. ["12","40"] gives "12,40".
                            lecturerIds = StringUtils.join(lecturerList as ArrayList<String>, ",")
                            tvSelectLecturer.setTextColor(Color.parseColor("#1E6FFF"))
                        }
                        page = 1
                        viewModel?.loadSearchCourses(searchSource, storeId, sortType, themesIds, lecturerIds, channelId, "", page)
                    },
                    {
                        lecturerList.clear()
                        page = 1
                        lecturerIds = ""
                        viewModel?.loadSearchCourses(searchSource, storeId, sortType, themesIds, lecturerIds, channelId, "", page)
                    },
                    { thmList ->
                        tvSelectLecturer.isSelected = false
                        tvSelectSchool.isSelected = false
                        tvSelectThemes.isSelected = false
                        if (thmList.isNotEmpty()) {
                            tvSelectLecturer.setTextColor(Color.parseColor("#1E6FFF"))
                        } else {
                            tvSelectLecturer.setTextColor(Color.parseColor("#222222"))
                        }
                    }
                )
            }
            tvSelectSchool.setNoFastClickListener {
                appBarLayout.setExpanded(false)
                tvSelectSchool.isSelected = true
                tvSelectLecturer.isSelected = false
                tvSelectThemes.isSelected = false
                tvSelectSchool.setTextColor(Color.parseColor("#1E6FFF"))
                SubjectSchoolDialog.show(
                    supportFragmentManager,
                    schoolList,
                    searchSource,
                    storeId,
                    storeSortId,
                    { schools ->
                        schoolList = schools as MutableList<String>
                        if (schoolList.isNotEmpty()) {
                            // Replaces channelId, so after this the launch channel from the intent
                            // is no longer sent.
                            channelId = StringUtils.join(schoolList as ArrayList<String>, ",")
                            tvSelectSchool.setTextColor(Color.parseColor("#1E6FFF"))
                        } else {
                            // With no school picked, channelId becomes "" rather than returning to
                            // the intent value.
                            channelId = ""
                            tvSelectSchool.setTextColor(Color.parseColor("#222222"))
                        }
                        page = 1
                        viewModel?.loadSearchCourses(searchSource, storeId, sortType, themesIds, lecturerIds, channelId, "", page)
                    },
                    {
                        schoolList.clear()
                        page = 1
                        channelId = ""
                        viewModel?.loadSearchCourses(searchSource, storeId, sortType, themesIds, lecturerIds, channelId, "", page)
                    },
                    { channels ->
                        tvSelectSchool.isSelected = false
                        tvSelectLecturer.isSelected = false
                        tvSelectThemes.isSelected = false
                        if (channels.isNotEmpty()) {
                            tvSelectSchool.setTextColor(Color.parseColor("#1E6FFF"))
                        } else {
                            tvSelectSchool.setTextColor(Color.parseColor("#222222"))
                        }
                    }
                )
            }
            // Each option stores its sort code and restarts at page 1, so later load-more requests
            // keep the chosen order.
            rgMost.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_newest -> {
                        page = 1
                        sortType = "1"
                        viewModel?.loadSearchCourses(searchSource, storeId, "1", themesIds, lecturerIds, channelId, "", page)
                    }
                    R.id.rb_hottest -> {
                        page = 1
                        sortType = "2"
                        viewModel?.loadSearchCourses(searchSource, storeId, "2", themesIds, lecturerIds, channelId, "", page)
                    }
                }
            }
        }
    }

    private fun loadCourses() {
        // Refresh also comes through here; the intent's themesId applies only while no theme is
        // picked in the dialog.
        if (themeList.isEmpty()) themesIds = themesId
        // 已指定主题时隐藏主题筛选
        binding.llSelectThemes.visibility = if (themesId.isEmpty()) View.VISIBLE else View.GONE
        // Source "1" uses themesId as the store sort id and shows the school filter; source "2"
        // uses it as the channel sort id and hides the school filter. Any other value leaves both
        // ids empty and the school row as laid out.
        when (searchSource) {
            "1" -> {
                storeSortId = themesId
                binding.llSelectSchool.visibility = View.VISIBLE
            }
            "2" -> {
                channelSortId = themesId
                binding.llSelectSchool.visibility = View.GONE
            }
        }
        // Sends whatever page is current; on refresh the listener has already reset it to 1.
        viewModel?.loadSearchCourses(searchSource, storeId, sortType, themesIds, lecturerIds, channelId, "", page)
    }

    private fun observeCourses() {
        // The observer is bound to this activity's lifecycle.
        viewModel?.searchCourses?.observe(this) { handleCoursesState(it) }
    }

    private fun handleCoursesState(handle: Result<CourseDataBean>) {
        // Both paths stop the refresh and load-more indicators. A response whose currentpage is 1
        // replaces the list, and later pages append, e.g. 10 items on page 1 plus 10 on page 2
        // gives 20. Both branches below call notifyDataSetChanged; only llEmpty visibility
        // differs.
        dispatchResult(handle,
            onError = {
                if (page > 1) page--
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                dismissLoading()
            },
            success = {
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                if (it.currentpage == 1) courseList.clear()
                courseList.addAll(it.list)
                searchCourseAdapter.submitList(courseList)
                // 根据列表是否为空控制空状态布局的显示
                if (courseList.isEmpty()) {
                    // The empty view shows only when the merged list has no items, including after
                    // a first page with none.
                    binding.llEmpty.visibility = View.VISIBLE
                    searchCourseAdapter.notifyDataSetChanged()
                } else {
                    binding.llEmpty.visibility = View.GONE
                    searchCourseAdapter.notifyDataSetChanged()
                }
            }
        )
    }

    fun onPostLoad() {

    }

    companion object {
        /**
         * Keys for the extras that start writes and onCreate reads back; a missing extra becomes
         * "".
         */
        const val SEARCH_SOURCE = "search_source"
        const val STORE_ID = "store_id"
        const val CHANNEL_ID = "channel_id"
        const val THEMES_ID = "themes_id"
        const val TITLE_SHOW = "title_show"
        @JvmStatic
        fun start(context: Context, searchSource: String, storeId: String, channelId: String, themesId: String, titleShow: String) {
            // All five values are always put, so onCreate's "" fallback only applies when the
            // activity is started some other way.
            val starter = Intent(context, CourseCommonActivity::class.java)
            starter.putExtra(SEARCH_SOURCE, searchSource)
            starter.putExtra(STORE_ID, storeId)
            starter.putExtra(CHANNEL_ID, channelId)
            starter.putExtra(THEMES_ID, themesId)
            starter.putExtra(TITLE_SHOW, titleShow)
            context.startActivity(starter)
        }
    }
}

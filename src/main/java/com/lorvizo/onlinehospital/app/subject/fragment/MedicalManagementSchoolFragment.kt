/*
 * Builds a course-school screen: a collapsing header with a banner, function entries, subject
 * channels, hot courses, suggested themes and the user's chosen courses, above a paged, filterable
 * course search list. initViews sets up adapters and listeners, starts the three loads through
 * SubjectViewModel, then subscribes once to its three LiveData streams, whose render methods fill
 * the views. page, sortType and the three id filters are shared state: each filter, reset or sort
 * change sets page to 1 and reissues loadSearchCourses with all of them, and renderSearchResult
 * takes page back from the response. storeId stays empty until the school data arrives and then
 * feeds every later navigation and query.
 */
package com.lorvizo.onlinehospital.app.subject.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.app.subject.activity.CourseCommonActivity
import com.lorvizo.onlinehospital.app.subject.activity.ManageSchoolActivity
import com.lorvizo.onlinehospital.app.subject.activity.MyCourseListActivity
import com.lorvizo.onlinehospital.app.subject.activity.SchoolHomeActivity
import com.lorvizo.onlinehospital.app.subject.activity.ThemesListActivity
import com.lorvizo.onlinehospital.app.subject.adapter.HotCourseAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.ManageSchoolAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.MyCourseAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.SearchCourseListAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.SubjectBannerImageAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.SubjectFunctionalAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.SuggestThemesAdapter
import com.lorvizo.onlinehospital.app.subject.bean.CarouselData
import com.lorvizo.onlinehospital.app.subject.bean.CourseDataBean
import com.lorvizo.onlinehospital.app.subject.bean.CourseListItem
import com.lorvizo.onlinehospital.app.subject.bean.MedicalSchoolBean
import com.lorvizo.onlinehospital.app.subject.bean.StoreInfoBean
import com.lorvizo.onlinehospital.app.subject.dialog.SubjectLecturerDialog
import com.lorvizo.onlinehospital.app.subject.dialog.SubjectSchoolDialog
import com.lorvizo.onlinehospital.app.subject.dialog.SubjectThemesDialog
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentMedicalManagementSchoolBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.youth.banner.listener.OnPageChangeListener
import com.selrero.perfectdoctor.R
import org.wrtca.util.StringUtils

/**
 * Binding, adapters and filter state live in fields, so a repeated createView returns the same
 * inflated layout with its adapters and listeners still attached.
 */
class MedicalManagementSchoolFragment : BaseFragment() {

    /**
     * Assigned in initView. renderSearchResult uses it, so observeData must run after initView,
     * which initViews guarantees by its call order.
     */
    private lateinit var mSearchCourseAdapter: SearchCourseListAdapter
    private var bannerAdapter: SubjectBannerImageAdapter? = null
    /**
     * Counts banner selections already recorded. Recording stops once it reaches the adapter's
     * realCount, so with 3 banners only the first 3 page selections call addResourceRecord, even
     * as the carousel keeps cycling.
     */
    private var bannerIndex = 0
    /**
     * Set on each successful school load; share does nothing while it is null.
     */
    private var storeInfo: StoreInfoBean? = null

    private var functionalAdapter: SubjectFunctionalAdapter? = null
    private var manageSchoolAdapter: ManageSchoolAdapter? = null
    private var hotCourseAdapter: HotCourseAdapter? = null
    private var suggestThemesAdapter: SuggestThemesAdapter? = null
    private var myCourseAdapter: MyCourseAdapter? = null
    /**
     * Accumulates search results across pages. It is cleared when a response reports currentpage
     * 1, and the whole list is submitted to mSearchCourseAdapter after each response.
     */
    private val courseList: MutableList<CourseListItem> = mutableListOf()
    /**
     * Selections last confirmed in each filter dialog are passed back in so the dialog reopens
     * with them; the matching Ids field holds the same values joined with commas.
     */
    private var themeList: MutableList<String> = mutableListOf()
    private var lecturerList: MutableList<String> = mutableListOf()
    private var schoolList: MutableList<String> = mutableListOf()
    /**
     * Page of the search list last shown. It is set from the server's currentpage on success and
     * reset to 1 by refresh, filters and sort changes.
     */
    private var page = 1
    private val studyViewModel: StudyViewModel by viewModels()

    /**
     * Sort value sent to loadSearchCourses: onSortChanged sets "2" for hottest and "1" for newest.
     */
    private var sortType = "1"
    /**
     * The filter ids start as "0". After a dialog confirms or resets, each holds either a
     * comma-joined id list or an empty string, so the first query sends "0" where later unfiltered
     * queries send "".
     */
    private var themeIds = "0"
    private var lecturerIds = "0"
    private var schoolIds = "0"
    private var listType = "1"
    /**
     * Empty until renderMedicalData copies storeHashId from the response; any query or navigation
     * made before that passes the empty value.
     */
    private var storeId = ""
    /**
     * Keeps observeData from attaching a second set of observers if initViews runs again on the
     * reused binding.
     */
    private var observing = false

    companion object {
        const val storeIdKey = "store_id"

        @JvmStatic
        fun newInstance(): MedicalManagementSchoolFragment {
            return MedicalManagementSchoolFragment()
        }
    }

    /**
     * Created in createView and never cleared here, which is what lets createView hand back the
     * same root view on later calls.
     */
    private var binding: FragmentMedicalManagementSchoolBinding? = null
    /**
     * Throws if read before createView has inflated the binding.
     */
    private val requireBinding get() = binding!!
    private val subjectViewModel: SubjectViewModel by viewModels()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflates only on the first call; later calls reuse the existing views together with
        // their adapters and listeners.
        if (binding == null) {
            binding = FragmentMedicalManagementSchoolBinding.inflate(
                inflater, container, false
            )
        }
        return requireBinding.root
    }

    /**
     * Adapters must exist before any result is rendered. The loads start before the observers
     * attach, and LiveData then delivers its latest value once the fragment is active, so early
     * results are not lost.
     */
    override fun initViews(view: View) {
        initView()
        initListener()
        loadData()
        observeData()
    }

    private fun initView() {
        // banner
        bannerAdapter = SubjectBannerImageAdapter(data = mutableListOf<CarouselData>(), onItemClick = ::handleBannerClick)
        // The carousel starts with an empty list; renderMedicalData supplies items with setDatas
        // and hides the banner when there are none.
        requireBinding.medicalTop.bannerMedicalManagementSchool
            .setAdapter(bannerAdapter)
            .setIntercept(false)
            .setIndicator(CircleStrokeIndicator(context))
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorSelectedWidth(CommonUtils.dpToPx(context, 5f))
            .setIndicatorNormalColor(Color.parseColor("#e5e5e5"))
            .setIndicatorNormalWidth(CommonUtils.dpToPx(context, 5f))
            .setBannerRound(CommonUtils.dpToPx(context, 8f).toFloat())
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // Uses the raw position from onPageSelected with getData. bannerIndex only
                    // grows, so the check stops recording after as many selections as the adapter
                    // reports real items.
                    if (bannerIndex < bannerAdapter?.realCount!!) {
                        val resourceId = bannerAdapter?.getData(position)?.id
                        if (resourceId != null) {
                            // Logs the banner's resource id through StudyViewModel;
                            // handleBannerClick calls removeResourceRecord with the same id when
                            // that banner is opened.
                            studyViewModel.addResourceRecord(resourceId)
                        }
                        bannerIndex++
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        // 功能位
        functionalAdapter = SubjectFunctionalAdapter {
            // jumpType picks the target. "1" opens the course list titled with the function name,
            // or an empty title if the name is null. "2" opens the function config page with
            // config_num, store_id, search_source=1 and the login key as query values. "3" opens
            // the item's own jumpUrl, and any other value does nothing.
            when (it.jumpType) {
                "1" -> CourseCommonActivity.start(requireContext(), listType, storeId, "", "", it.functionName?:"")
                "2" -> WebViewActivity.startWithUrl(
                    requireContext(),
                    ApiUrls.functionConfigUrl + "?config_num=${it.keyIndex}&store_id=$storeId&search_source=1&loginkey=${
                        UserPrefs.getInstance(
                            requireContext()
                        ).loginKey
                    }"
                )

                "3" -> WebViewActivity.startWithUrl(activity, it.jumpUrl)
            }
        }
        // 管理学科
        manageSchoolAdapter = ManageSchoolAdapter {
            // A null channel id or name is passed on as an empty string.
            SchoolHomeActivity.start(requireContext(), storeId, it.channelHashId ?: "", it.channelName ?: "")
        }
        // 热门课程
        hotCourseAdapter = HotCourseAdapter {
            // courseType "1" and "2" select two different course page URLs, each given
            // course_hash_id plus the current login key; any other type does nothing. The
            // chosen-course and search adapters below repeat the same choice.
            if (it.courseType == "1") {
                WebViewActivity.startWithUrl(
                    requireContext(),
                    ApiUrls.courseUrlType1 + "?course_hash_id=${it.courseHashId}&loginkey=${
                        UserPrefs.getInstance(
                            requireContext()
                        ).loginKey
                    }"
                )
            } else if (it.courseType == "2") {
                WebViewActivity.startWithUrl(
                    requireContext(),
                    ApiUrls.courseUrlType2 + "?course_hash_id=${it.courseHashId}&loginkey=${
                        UserPrefs.getInstance(
                            requireContext()
                        ).loginKey
                    }"
                )
            }
        }
        // 猜你想听
        suggestThemesAdapter = SuggestThemesAdapter {
            // Opens the course list for one suggested theme, passing its sort id and name through
            // string templates.
            CourseCommonActivity.start(
                requireContext(),
                listType,
                storeId,
                "",
                "${it.storeSortId}",
                "${it.storeSortName}"
            )
        }
        // 已选课程
        myCourseAdapter = MyCourseAdapter() {
            if (it.courseType == "1") {
                WebViewActivity.startWithUrl(
                    requireContext(),
                    ApiUrls.courseUrlType1 + "?course_hash_id=${it.courseHashId}&loginkey=${
                        UserPrefs.getInstance(
                            requireContext()
                        ).loginKey
                    }"
                )
            } else if (it.courseType == "2") {
                WebViewActivity.startWithUrl(
                    requireContext(),
                    ApiUrls.courseUrlType2 + "?course_hash_id=${it.courseHashId}&loginkey=${
                        UserPrefs.getInstance(
                            requireContext()
                        ).loginKey
                    }"
                )
            }
        }

        // Each header list gets its adapter now; renderMedicalData and renderCourseData later
        // decide visibility and contents.
        requireBinding.medicalTop.rvFunctional.adapter = functionalAdapter
        requireBinding.medicalTop.rvManageSchool.adapter = manageSchoolAdapter
        requireBinding.medicalTop.rvHotCourse.adapter = hotCourseAdapter
        requireBinding.medicalTop.rvSuggestThemes.adapter = suggestThemesAdapter
        requireBinding.medicalTop.rvCourse.adapter = myCourseAdapter
        // Sets the message, icon and text colour of the empty-state view for the search list area.
        requireBinding.layoutEmpty.setEmptyMsg("暂无数据")
        requireBinding.layoutEmpty.setEmptyIcon(R.drawable.service_pack_not_data)
        requireBinding.layoutEmpty.mTextView?.setTextColor(resources.getColor(R.color.color_999999))

        // 搜索课程
        mSearchCourseAdapter = SearchCourseListAdapter {
            if (it.courseType == "1") {
                WebViewActivity.startWithUrl(
                    requireContext(),
                    ApiUrls.courseUrlType1 + "?course_hash_id=${it.courseHashId}&loginkey=${
                        UserPrefs.getInstance(
                            requireContext()
                        ).loginKey
                    }"
                )
            } else if (it.courseType == "2") {
                WebViewActivity.startWithUrl(
                    requireContext(),
                    ApiUrls.courseUrlType2 + "?course_hash_id=${it.courseHashId}&loginkey=${
                        UserPrefs.getInstance(
                            requireContext()
                        ).loginKey
                    }"
                )
            }
        }
        requireBinding.rvList.adapter = mSearchCourseAdapter
        // With no item animator, the full-list notifications after each page redraw without change
        // animations.
        requireBinding.rvList.itemAnimator = null
        // Pull-up asks for the next page, while pull-down resets page to 1 and reloads everything.
        // renderSearchResult ends both indicators whichever one started the request.
        requireBinding.smartRefreshLayout.setOnLoadMoreListener(::onLoadMore)
        requireBinding.smartRefreshLayout.setOnRefreshListener(::onRefresh)
    }

    /**
     * Expects the clicked view's tag to hold its CarouselData, and the cast throws otherwise.
     * After removing the resource record, it opens the banner link in WebViewActivity under the
     * "url" extra.
     */
    private fun handleBannerClick(item: View) {
        val data = item.tag as CarouselData
        data.id?.let {
            studyViewModel.removeResourceRecord(it)
        }
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", data.link)
        startActivity(intent)
    }

    private fun onLoadMore(refresh: RefreshLayout) {
        // The page after the last loaded one is fetched with the current sort and filter values;
        // page itself is updated when results arrive.
        subjectViewModel.loadSearchCourses(listType, storeId, sortType, themeIds, lecturerIds, schoolIds, "", page + 1)
    }

    private fun onRefresh(refresh: RefreshLayout) {
        // Refresh reloads the header, the chosen courses and page 1 of the search using the
        // current sort and filters, so the filters survive a refresh.
        page = 1
        loadData()
    }

    private fun initListener() {
        requireBinding.medicalTop.tvCourseMore.setNoFastClickListener {
            MyCourseListActivity.start(requireContext())
        }
        // 猜你想听
        requireBinding.medicalTop.tvSuggestThemesMore.setNoFastClickListener {
            ThemesListActivity.start(requireContext(), listType, storeId, "")
        }
        requireBinding.medicalTop.tvManageSchoolMore.setNoFastClickListener {
            ManageSchoolActivity.start(requireContext(), storeId)
        }
        // Existing scroll listeners are cleared first, so calling initListener again on the reused
        // binding does not stack duplicate listeners.
        requireBinding.medicalTop.rvCourse.clearOnScrollListeners()
        requireBinding.medicalTop.rvCourse.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Fires only while scrolling right with the last item fully visible and more than
                // 4 chosen courses. For example, 6 items with positions 3 to 5 on screen give 3 +
                // 3 >= 6, and the last complete item 5 equals 6 - 1, which opens the full list.
                // Each further rightward scroll event at the end can open it again.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && totalItemCount != 0 && dx > 0) {
                    if (totalItemCount > 4 && lastVisibleItemPosition == totalItemCount - 1) {
                        MyCourseListActivity.start(requireContext())
                    }
                }
            }
        })
        requireBinding.medicalTop.rvManageSchool.clearOnScrollListeners()
        requireBinding.medicalTop.rvManageSchool.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && totalItemCount != 0 && dx > 0) {
                    // Same end-of-list trigger for subject channels, but it needs more than 8
                    // items and opens the channel list for the current storeId.
                    if (totalItemCount > 8 && lastVisibleItemPosition == totalItemCount - 1) {
                        ManageSchoolActivity.start(requireContext(), storeId)
                    }
                }
            }
        })

        requireBinding.tvSelectThemes.setNoFastClickListener {
            // Collapses the header so the filter bar and list stay in view. It then marks only
            // this tab selected and highlights it while the dialog is open.
            requireBinding.appBarLayout.setExpanded(false)
            requireBinding.tvSelectLecturer.isSelected = false
            requireBinding.tvSelectThemes.isSelected = true
            requireBinding.tvSelectSchool.isSelected = false
            requireBinding.tvSelectThemes.setTextColor(Color.parseColor("#1E6FFF"))
            // Callbacks in order are confirm with the chosen ids, reset, and dismiss. Confirm and
            // reset both restart the search at page 1, while dismiss only clears the tab states
            // and keeps the highlight if its list is non-empty.
            SubjectThemesDialog.show(childFragmentManager,
                themeList, listType, storeId, "", {
                    // The casts assume the dialog returns an ArrayList of strings. Joining two ids
                    // such as 3 and 7 gives "3,7" for themeIds.
                    themeList = it as MutableList<String>
                    if (it.isNotEmpty()) {
                        themeIds = StringUtils.join(it as ArrayList<String>, ",")
                        requireBinding.tvSelectThemes.setTextColor(Color.parseColor("#1E6FFF"))
                    } else {
                        themeIds = ""
                        requireBinding.tvSelectThemes.setTextColor(Color.parseColor("#222222"))
                    }
                    page = 1
                    subjectViewModel.loadSearchCourses(
                        listType, storeId, sortType, themeIds, lecturerIds, schoolIds, "", page
                    )
                }, {
                    // Reset clears both the stored selection and the id filter, but leaves the tab
                    // colour to the dismiss callback.
                    themeList.clear()
                    page = 1
                    themeIds = ""
                    subjectViewModel.loadSearchCourses(
                        listType, storeId, sortType, themeIds, lecturerIds, schoolIds, "", page
                    )
                }, {
                    requireBinding.tvSelectLecturer.isSelected = false
                    requireBinding.tvSelectThemes.isSelected = false
                    requireBinding.tvSelectSchool.isSelected = false
                    if (it.isNotEmpty()) {
                        requireBinding.tvSelectThemes.setTextColor(Color.parseColor("#1E6FFF"))
                    } else {
                        requireBinding.tvSelectThemes.setTextColor(Color.parseColor("#222222"))
                    }
                })
        }

        // Same flow as the theme filter, using named callbacks and storing the joined ids in
        // lecturerIds.
        requireBinding.tvSelectLecturer.setNoFastClickListener {
            requireBinding.appBarLayout.setExpanded(false)
            requireBinding.tvSelectLecturer.isSelected = true
            requireBinding.tvSelectThemes.isSelected = false
            requireBinding.tvSelectSchool.isSelected = false
            requireBinding.tvSelectLecturer.setTextColor(Color.parseColor("#1E6FFF"))
            // Unlike the theme and school dialogs, this dialog takes no extra empty-string
            // argument after storeId.
            SubjectLecturerDialog.show(childFragmentManager, lecturerList, listType, storeId, clickCallBack = {
                lecturerList = it as MutableList<String>
                if (it.isEmpty()) {
                    requireBinding.tvSelectLecturer.setTextColor(Color.parseColor("#222222"))
                    lecturerIds = ""
                } else {
                    lecturerIds = StringUtils.join(it as ArrayList<String>, ",")
                    requireBinding.tvSelectLecturer.setTextColor(Color.parseColor("#1E6FFF"))
                }
                page = 1
                subjectViewModel.loadSearchCourses(
                    listType, storeId, sortType, themeIds, lecturerIds, schoolIds, "", page
                )
            }, clickResetCallBack = {
                lecturerList.clear()
                page = 1
                lecturerIds = ""
                subjectViewModel.loadSearchCourses(
                    listType, storeId, sortType, themeIds, lecturerIds, schoolIds, "", page
                )
            }, clickDismissCallBack = {
                requireBinding.tvSelectLecturer.isSelected = false
                requireBinding.tvSelectThemes.isSelected = false
                requireBinding.tvSelectSchool.isSelected = false
                if (it.isNotEmpty()) {
                    requireBinding.tvSelectLecturer.setTextColor(Color.parseColor("#1E6FFF"))
                } else {
                    requireBinding.tvSelectLecturer.setTextColor(Color.parseColor("#222222"))
                }
            })
        }

        // Same flow again for the school filter, storing the joined ids in schoolIds and its
        // selection in schoolList.
        requireBinding.tvSelectSchool.setNoFastClickListener {
            requireBinding.appBarLayout.setExpanded(false)
            requireBinding.tvSelectSchool.isSelected = true
            requireBinding.tvSelectThemes.isSelected = false
            requireBinding.tvSelectLecturer.isSelected = false
            requireBinding.tvSelectSchool.setTextColor(Color.parseColor("#1E6FFF"))
            SubjectSchoolDialog.show(childFragmentManager,
                schoolList, listType, storeId, "", {
                    schoolList = it as MutableList<String>
                    if (it.isEmpty()) {
                        requireBinding.tvSelectSchool.setTextColor(Color.parseColor("#222222"))
                        schoolIds = ""
                    } else {
                        schoolIds = StringUtils.join(it as ArrayList<String>, ",")
                        requireBinding.tvSelectSchool.setTextColor(Color.parseColor("#1E6FFF"))
                    }
                    page = 1
                    subjectViewModel.loadSearchCourses(
                        listType, storeId, sortType, themeIds, lecturerIds, schoolIds, "", page
                    )
                }, {
                    schoolList.clear()
                    page = 1
                    schoolIds = ""
                    subjectViewModel.loadSearchCourses(
                        listType, storeId, sortType, themeIds, lecturerIds, schoolIds, "", page
                    )
                }, {
                    requireBinding.tvSelectSchool.isSelected = false
                    requireBinding.tvSelectThemes.isSelected = false
                    requireBinding.tvSelectLecturer.isSelected = false
                    if (it.isNotEmpty()) {
                        requireBinding.tvSelectSchool.setTextColor(Color.parseColor("#1E6FFF"))
                    } else {
                        requireBinding.tvSelectSchool.setTextColor(Color.parseColor("#222222"))
                    }
                })
        }
        // 按最热和最新排序
        requireBinding.rgMost.setOnCheckedChangeListener { group, checkedId ->
            onSortChanged(group, checkedId)
        }
    }

    /**
     * Only the two known radio ids change the sort. Each resets page to 1 and reloads the search
     * with the current filters, leaving the header data untouched.
     */
    private fun onSortChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_hottest -> {
                page = 1
                sortType = "2"
                subjectViewModel.loadSearchCourses(
                    listType, storeId, sortType, themeIds, lecturerIds, schoolIds, "", page
                )
            }

            R.id.rb_newest -> {
                page = 1
                sortType = "1"
                subjectViewModel.loadSearchCourses(
                    listType, storeId, sortType, themeIds, lecturerIds, schoolIds, "", page
                )
            }

            else -> {}
        }
    }

    /**
     * Runs at start and on refresh. All three requests use the current fields, so the first search
     * goes out with an empty storeId and "0" filters before any school data has arrived.
     */
    private fun loadData() {
        subjectViewModel.loadMedicalSchools()
        subjectViewModel.loadCourses("1", "6")
        subjectViewModel.loadSearchCourses(listType, storeId, sortType, themeIds, lecturerIds, schoolIds, "", page)
    }

    private fun observeData() {
        if (observing) return
        observing = true
        // Observers are bound to the fragment's own lifecycle, not the view's, so they stay
        // attached as long as the fragment exists, matching the reused binding.
        subjectViewModel.medicalSchools.observe(this) { result -> renderMedicalData(result) }
        subjectViewModel.courses.observe(this) { result -> renderCourseData(result) }
        subjectViewModel.searchCourses.observe(this) { result -> renderSearchResult(result) }
    }

    /**
     * Shows loading while pending and dismisses it when done. On success, it stores storeInfo and
     * storeId, then shows each header section only when its list is non-empty and submits that
     * list to the matching adapter.
     */
    private fun renderMedicalData(vs: Result<MedicalSchoolBean>) {
        dispatchResult(vs, onLoading = {
            showLoading()
        }, onFinally = {
            dismissLoading()
        }, success = {
            storeInfo = it.storeInfo
            storeId = it.storeInfo?.storeHashId.toString()
            if (it.carouselData.isNullOrEmpty()) {
                requireBinding.medicalTop.bannerMedicalManagementSchool.visibility = View.GONE
            } else {
                requireBinding.medicalTop.bannerMedicalManagementSchool.visibility = View.VISIBLE
                // setDatas replaces the carousel items. bannerIndex is not reset here, so
                // selections recorded before a reload still count toward the recording limit.
                requireBinding.medicalTop.bannerMedicalManagementSchool.setDatas(it.carouselData)
                bannerAdapter?.notifyDataSetChanged()
            }
            if (it.functionData?.configs.isNullOrEmpty()) {
                requireBinding.medicalTop.rvFunctional.visibility = View.GONE
            } else {
                requireBinding.medicalTop.rvFunctional.visibility = View.VISIBLE
                functionalAdapter?.submitList(it.functionData?.configs)
            }
            if (it.channelData.isNullOrEmpty()) {
                requireBinding.medicalTop.llManageSchool.visibility = View.GONE
            } else {
                requireBinding.medicalTop.llManageSchool.visibility = View.VISIBLE
                manageSchoolAdapter?.submitList(it.channelData)
            }
            if (it.hotCourseData.isNullOrEmpty()) {
                requireBinding.medicalTop.llHotCourse.visibility = View.GONE
            } else {
                requireBinding.medicalTop.llHotCourse.visibility = View.VISIBLE
                hotCourseAdapter?.submitList(it.hotCourseData)
            }
            if (it.storeSortData.isNullOrEmpty()) {
                requireBinding.medicalTop.llSuggestThemes.visibility = View.GONE
            } else {
                requireBinding.medicalTop.llSuggestThemes.visibility = View.VISIBLE
                suggestThemesAdapter?.submitList(it.storeSortData)
            }
        })
    }

    /**
     * Handles only success and finally: the chosen-course section is hidden for a null or empty
     * list, and loading is dismissed either way.
     */
    private fun renderCourseData(vs: Result<CourseDataBean>) {
        dispatchResult(
            vs,
            success = {
                if (it.list.isNullOrEmpty()) {
                    requireBinding.medicalTop.llMyCourse.visibility = View.GONE
                } else {
                    requireBinding.medicalTop.llMyCourse.visibility = View.VISIBLE
                    myCourseAdapter?.submitList(it.list)
                }
            },
            onFinally = {
                dismissLoading()
            }
        )
    }

    /**
     * Page 1 replaces the list and later pages append, so 10 items followed by a currentpage 2
     * response with 10 more gives 20. page follows the server's currentpage, so the next load-more
     * asks for currentpage + 1. Both refresh indicators are finished whichever action started the
     * request.
     */
    private fun renderSearchResult(vs: Result<CourseDataBean>) {
        dispatchResult(vs,
            onFinally = {
                requireBinding.smartRefreshLayout.finishRefresh()
                requireBinding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            }, success = {
                if (it.currentpage == 1) {
                    courseList.clear()
                }
                page = it.currentpage
                courseList.addAll(it.list)
                mSearchCourseAdapter.submitList(courseList)
                if (courseList.isEmpty()) {
                    // Both branches call notifyDataSetChanged after submitting the shared list;
                    // only the empty view's visibility differs between them.
                    requireBinding.llEmpty.visibility = View.VISIBLE
                    mSearchCourseAdapter.notifyDataSetChanged()
                } else {
                    requireBinding.llEmpty.visibility = View.GONE
                    mSearchCourseAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Does nothing until a school load has set storeInfo. It then builds the share dialog from the
     * store's name, image, intro and jump URL, with QQ sharing shown and an empty click listener.
     */
    fun share() {
        if (storeInfo != null) {
            ShareDialog.Builder(requireActivity())
                .setShareTitle(storeInfo?.storeName)
                .setShareThumbUrl(storeInfo?.storeImage)
                .setShareDescription(storeInfo?.intro)
                .setShareUrl(storeInfo?.jumpUrl)
                .setOnViewClickListener { }
                .setShowQq(true)
                .build()
                .show()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    fun onSelected() {
    }
}

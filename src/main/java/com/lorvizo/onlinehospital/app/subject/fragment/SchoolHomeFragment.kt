/*
 * Shows a school home screen: a top section with a banner carousel, function shortcuts, hot
 * courses, suggested themes and the user's own courses, above a paged course search list that can
 * be filtered and sorted. initView reads the store and channel ids from the arguments and builds
 * the adapters and click handlers. loadData then starts three loads through SubjectViewModel, and
 * observeViewModels routes each LiveData result to a handler that fills its section or hides it
 * when it is empty. The search query is built from shared fields (sortType, themeIds, lecturerIds,
 * page). Every filter, sort or refresh change resets page to 1 and sends the whole query again.
 * Banner page selections and banner clicks are reported to StudyViewModel.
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
import com.lorvizo.onlinehospital.app.subject.activity.MyCourseListActivity
import com.lorvizo.onlinehospital.app.subject.activity.ThemesListActivity
import com.lorvizo.onlinehospital.app.subject.adapter.HotCourseAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.MyCourseAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.SchoolSuggestThemesAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.SearchCourseListAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.SubjectBannerImageAdapter
import com.lorvizo.onlinehospital.app.subject.adapter.SubjectFunctionalAdapter
import com.lorvizo.onlinehospital.app.subject.bean.CarouselData
import com.lorvizo.onlinehospital.app.subject.bean.ChannelInfoBean
import com.lorvizo.onlinehospital.app.subject.bean.CourseDataBean
import com.lorvizo.onlinehospital.app.subject.bean.CourseListItem
import com.lorvizo.onlinehospital.app.subject.bean.MedicalSchoolBean
import com.lorvizo.onlinehospital.app.subject.dialog.SubjectLecturerDialog
import com.lorvizo.onlinehospital.app.subject.dialog.SubjectThemesDialog
import com.lorvizo.onlinehospital.app.subject.viewmodel.SubjectViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentSchoolHomeLayoutBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.listener.OnPageChangeListener
import com.selrero.perfectdoctor.R
import org.wrtca.util.StringUtils

/**
 * 学院主页界面
 */
class SchoolHomeFragment : BaseFragment() {

    /**
     * newInstance stores the ids under the "store_id" and "channel_id" keys that initView reads
     * back; a missing key becomes "" there.
     */
    companion object {
        @JvmStatic
        fun newInstance(storeId: String, channelId: String): SchoolHomeFragment {
            return SchoolHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("store_id", storeId)
                    putString("channel_id", channelId)
                }
            }
        }
    }

    /**
     * The binding is inflated once and kept, so a recreated view reuses the same instance;
     * getBinding force-unwraps it and throws if called before createView.
     */
    private var binding: FragmentSchoolHomeLayoutBinding? = null
    private lateinit var searchCourseAdapter: SearchCourseListAdapter
    /**
     * Holds the search results of every page loaded so far. It is cleared only when a result with
     * currentpage 1 arrives, and this same list instance is passed to submitList on each update.
     */
    private val courseList: MutableList<CourseListItem> = mutableListOf()
    private var bannerAdapter: SubjectBannerImageAdapter? = null
    /**
     * Counts banner page selections already reported; once it reaches the adapter's realCount,
     * onPageSelected stops recording.
     */
    private var bannerPosition = 0
    private var functionalAdapter: SubjectFunctionalAdapter? = null
    private var hotCourseAdapter: HotCourseAdapter? = null
    private var suggestThemesAdapter:SchoolSuggestThemesAdapter?=null
    private var myCourseAdapter: MyCourseAdapter? = null
    private var channelInfo : ChannelInfoBean?=null
    private var selectedThemes: MutableList<String> = mutableListOf() // 主题
    private var selectedLecturers: MutableList<String> = mutableListOf()  //讲师
    /**
     * "1" pairs with rb_newest and "2" with rb_hottest in the radio group listener.
     */
    private var sortType = "1" //排序类型
    /**
     * Starts as "0" before any choice. After a reset or an empty confirm it becomes "", and
     * otherwise holds the comma-joined selected names; lecturerIds follows the same rules.
     */
    private var themeIds = "0" // 主题分类id
    private var lecturerIds = "0" //讲师id
    /**
     * Passed as the search source to every search request and to the activities started from here;
     * the function-config URL writes search_source=2 into its query directly.
     */
    private var sourceType = "2"
    /**
     * The last page the server returned, taken from currentpage on success; filter changes and
     * refresh set it back to 1 before querying.
     */
    private var page = 1

    private val subjectViewModel: SubjectViewModel by viewModels()
    private val studyViewModel:StudyViewModel by viewModels()
    private var storeId: String = ""
    private var channelId: String = ""

    private fun getBinding(): FragmentSchoolHomeLayoutBinding {
        return binding!!
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Skipping inflation when a binding exists keeps the same views, and so the same adapters
        // and listeners, across view recreation.
        if (binding == null) {
            binding = FragmentSchoolHomeLayoutBinding.inflate(inflater, container, false)
        }
        return getBinding().root
    }

    /**
     * initView must run first because it sets storeId and channelId, which loadData and the
     * listeners send with their requests; observing after loadData still delivers results, because
     * LiveData hands them over once observation starts.
     */
    override fun initViews(view: View) {
        initView()
        initListener()
        loadData()
        observeViewModels()
    }


    private fun initView() {
        // Missing arguments fall back to "", so requests still go out, carrying empty ids.
        storeId = arguments?.getString("store_id")?:""
        channelId = arguments?.getString("channel_id")?:""
        val binding = getBinding()

        // The banner starts with an empty list; the real slides arrive through setDatas in
        // onLoadStateChanged.
        bannerAdapter = SubjectBannerImageAdapter(mutableListOf<CarouselData>()){onBannerClick(it)}
        binding.medicalTop.bannerMedicalManagementSchool.setAdapter(bannerAdapter)
            .setIntercept(false)
            .setIndicator(CircleStrokeIndicator(context))
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorSelectedWidth(CommonUtils.dpToPx(context, 5f))
            .setIndicatorNormalColor(Color.parseColor("#e5e5e5"))
            .setIndicatorNormalWidth(CommonUtils.dpToPx(context, 5f))
            .setBannerRound(CommonUtils.dpToPx(context, 8f).toFloat())
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // 只在第一轮轮播时记录资源展示
                    if (bannerPosition < bannerAdapter?.realCount!!) {
                        val carouselData = bannerAdapter?.getData(position)
                        carouselData?.id?.let {
                            studyViewModel.addResourceRecord(it)
                        }
                        bannerPosition++
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })


        // jumpType chooses the action: "1" opens the course list with the function name as its
        // title, "2" opens the function-config web page, and "3" opens the item's own jumpUrl. Any
        // other value does nothing.
        functionalAdapter =
            SubjectFunctionalAdapter { functionalData ->

                when (functionalData.jumpType) {
                    "1" -> {  // 显示二级列表
                        CourseCommonActivity.start(
                            context = requireContext(),
                            searchSource = sourceType,
                            storeId = storeId,
                            channelId = channelId,
                            themesId = "",
                            titleShow = functionalData.functionName ?: "",
                        )
                    }

                    "2" -> { // 打开网页
                        // For keyIndex 5 and channel c1 this yields
                        // FUNCTION_CONFIG_URL?config_num=5&channel_id=c1&search_source=2&loginkey=<current
                        // key>.
                        val url =
                            ApiUrls.FUNCTION_CONFIG_URL + "?config_num=" + functionalData.keyIndex + "&channel_id=" + channelId + "&search_source=2&loginkey=" + UserPrefs.getInstance(requireContext()).loginKey
                        WebViewActivity.startWithUrl(requireContext(), url)
                    }
                    "3" -> { // 打开跳转链接
                        WebViewActivity.startWithUrl(activity, functionalData.jumpUrl)
                    }
                }
            }

        // A course of type "1" opens COURSE_DETAIL_URL and type "2" opens COURSE_TYPE2_DETAIL_URL,
        // each with the hash id and login key appended. Other types are ignored. The my-course and
        // search adapters below use the same rule.
        hotCourseAdapter = HotCourseAdapter{
            if(it.courseType == "1"){
                val url = ApiUrls.COURSE_DETAIL_URL + "?course_hash_id=" + it.courseHashId + "&loginkey=" + UserPrefs.getInstance(
                    requireContext()
                ).getLoginKey()
                WebViewActivity.startWithUrl(requireContext(), url)
            }else if(it.courseType == "2"){
                val url = ApiUrls.COURSE_TYPE2_DETAIL_URL + "?course_hash_id=" + it.courseHashId + "&loginkey=" + UserPrefs.getInstance(
                    requireContext()
                ).getLoginKey()
                WebViewActivity.startWithUrl(requireContext(), url)
            }
        }

        // A suggested theme opens the course list filtered by its channelSortId, with its name as
        // the title. The string templates turn a null id or name into the text "null".
        suggestThemesAdapter = SchoolSuggestThemesAdapter {
           CourseCommonActivity.start(
               requireContext(),
               sourceType,
               storeId,
               channelId,
               "${it.channelSortId}",
               "${it.channelSortName}",
           )
        }

        myCourseAdapter = MyCourseAdapter{
            if(it.courseType == "1"){
                val url = ApiUrls.COURSE_DETAIL_URL + "?course_hash_id=" + it.courseHashId + "&loginkey=" + UserPrefs.getInstance(
                    requireContext()
                ).getLoginKey()
                WebViewActivity.startWithUrl(requireContext(), url)
            }else if(it.courseType == "2"){
                val url = ApiUrls.COURSE_TYPE2_DETAIL_URL + "?course_hash_id=" + it.courseHashId + "&loginkey=" + UserPrefs.getInstance(
                    requireContext()
                ).getLoginKey()
                WebViewActivity.startWithUrl(requireContext(), url)
            }
        }
        binding.medicalTop.rvFunctional.adapter = functionalAdapter
        binding.medicalTop.rvHotCourse.adapter = hotCourseAdapter
        binding.medicalTop.rvSuggestThemes.adapter = suggestThemesAdapter
        binding.medicalTop.rvCourse.adapter = myCourseAdapter

        // Sets the message and icon shown when the search list has no results;
        // onSearchStateChanged toggles llEmpty to show it.
        binding.layoutEmpty.setEmptyMsg("暂无数据") //"空数据提示内容"
        binding.layoutEmpty.setEmptyIcon(R.drawable.service_pack_not_data)
        binding.layoutEmpty.mTextView?.setTextColor(resources.getColor(R.color.color_999999))


        searchCourseAdapter = SearchCourseListAdapter(itemClickListener = {
            if(it.courseType == "1"){
                val url = ApiUrls.COURSE_DETAIL_URL + "?course_hash_id=" + it.courseHashId + "&loginkey=" + UserPrefs.getInstance(
                    requireContext()
                ).getLoginKey()
                WebViewActivity.startWithUrl(requireContext(), url)
            }else if(it.courseType == "2"){
                val url = ApiUrls.COURSE_TYPE2_DETAIL_URL + "?course_hash_id=" + it.courseHashId + "&loginkey=" + UserPrefs.getInstance(
                    requireContext()
                ).getLoginKey()
                WebViewActivity.startWithUrl(requireContext(), url)
            }
        })
        binding.rvList.adapter = searchCourseAdapter
        // With no item animator, updates from submitList and notifyDataSetChanged are drawn
        // without change animations.
        binding.rvList.setItemAnimator(null)
        // Load-more and refresh both go through the view model. The spinners stop in
        // onSearchStateChanged's onFinally, not here.
        binding.smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            onLoadMore(it)
        })
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener { onRefresh(it) })
    }

    /**
     * The clicked view's tag must hold a CarouselData, or the cast throws. The slide's id is
     * passed to removeResourceRecord, then its link opens in WebViewActivity under the "url"
     * extra.
     */
    private fun onBannerClick(itemView: View) {
        val bannerImageDto = itemView.tag as CarouselData
        bannerImageDto.id?.let {
            studyViewModel.removeResourceRecord(it)
        }
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", bannerImageDto.link)
        startActivity(intent)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page after the last loaded one is sent; page itself is updated when results arrive.
        // Page 1 loaded means this asks for 2.
        subjectViewModel.loadSearchCourses(sourceType,storeId,sortType,themeIds,lecturerIds,channelId,"",page + 1)
    }

    /**
     * Refresh reloads all three sections, not just the search list, because loadData issues every
     * request with page now 1.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    private fun initListener() {
        val binding = getBinding()
        // The no-fast-click listener ignores rapid repeat taps, so one tap opens one activity.
        binding.medicalTop.tvCourseMore.setNoFastClickListener {
            MyCourseListActivity.start(requireContext())
        }

        binding.medicalTop.tvSuggestThemesMore.setNoFastClickListener {
            ThemesListActivity.start(requireContext(),sourceType,storeId,channelId)
        }

        // Clearing first stops duplicate scroll listeners from piling up if initListener runs
        // again on a reused binding.
        binding.medicalTop.rvCourse.clearOnScrollListeners()
        binding.medicalTop.rvCourse.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast assumes rvCourse uses a LinearLayoutManager; the next line throws if it
                // has none.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val visibleItemCount = layoutManager!!.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // The activity opens only while scrolling right (dx > 0) with more than 4 items
                // and the last one fully shown. With 6 items and item 5 fully visible, it opens;
                // with 4 items it never does.
                val completelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                //滑动到最右端后继续向右滑动时打开MyCourseListActivity
                if (visibleItemCount + firstVisibleItem >= totalItemCount && totalItemCount != 0 && dx > 0 && totalItemCount > 4 && (completelyVisibleItemPosition == totalItemCount - 1)) {
                    MyCourseListActivity.start(requireContext())
                }
            }
        })

        // Collapses the app bar so the filter row stays in view, and marks the themes tab as
        // active before showing the dialog with the current selection.
        binding.tvSelectThemes.setNoFastClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.tvSelectLecturer.setSelected(false)
            binding.tvSelectThemes.setSelected(true)
            binding.tvSelectThemes.setTextColor(Color.parseColor("#1E6FFF"))
            // Confirm stores the chosen names and searches from page 1, and reset clears the
            // themes and searches again. Dismiss only resets both tabs' selected state and
            // recolours the themes tab by whether names is empty.
            SubjectThemesDialog.show(
                childFragmentManager,selectedThemes,sourceType,storeId,
                channelId,
                clickCallBack = { names ->
                    selectedThemes = names as MutableList<String>
                    if(selectedThemes.isNotEmpty()){
                        // Selected names are joined with commas, so ["a", "b"] becomes "a,b". An
                        // empty confirm clears themeIds to "".
                        themeIds = StringUtils.join(names as ArrayList<String>,",")
                        binding.tvSelectThemes.setTextColor(Color.parseColor("#1E6FFF"))
                    }else{
                        themeIds = ""
                        binding.tvSelectThemes.setTextColor(Color.parseColor("#222222"))
                    }
                    page = 1
                    subjectViewModel.loadSearchCourses(sourceType,storeId,sortType,themeIds,lecturerIds,channelId,"",page)
                },
                clickResetCallBack = {
                    selectedThemes.clear()
                    page = 1
                    themeIds = ""
                    subjectViewModel.loadSearchCourses(sourceType,storeId,sortType,themeIds,lecturerIds,channelId,"",page)
                },
                clickDismissCallBack = { names ->
                    binding.tvSelectLecturer.setSelected(false)
                    binding.tvSelectThemes.setSelected(false)
                    if(names.isNotEmpty()){
                        binding.tvSelectThemes.setTextColor(Color.parseColor("#1E6FFF"))
                    }else{
                        binding.tvSelectThemes.setTextColor(Color.parseColor("#222222"))
                    }
                }
            )
        }

        // Mirrors the themes filter for lecturers, changing lecturerIds while themeIds and
        // sortType stay as they are.
        binding.tvSelectLecturer.setNoFastClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.tvSelectLecturer.setSelected(true)
            binding.tvSelectThemes.setSelected(false)
            binding.tvSelectLecturer.setTextColor(Color.parseColor("#1E6FFF"))
            // The casts in clickCallBack assume the dialog passes back a mutable ArrayList; any
            // other list type makes them throw.
            SubjectLecturerDialog.show(
                childFragmentManager,
                selectedLecturers,sourceType,
                storeId,
                channel_hash_id = channelId,
                clickCallBack = { names ->
                    selectedLecturers = names as MutableList<String>
                    if(selectedLecturers.isEmpty()){
                        // As with themes, an empty lecturer confirm clears the id string to "".
                        lecturerIds = ""
                        binding.tvSelectLecturer.setTextColor(Color.parseColor("#222222"))
                    }else{
                        lecturerIds = StringUtils.join(names as ArrayList<String>,",")
                        binding.tvSelectLecturer.setTextColor(Color.parseColor("#1E6FFF"))
                    }

                    page = 1
                    subjectViewModel.loadSearchCourses(sourceType,storeId,sortType,themeIds,lecturerIds,channelId,"",page)
                },
                clickResetCallBack = {
                    selectedLecturers.clear()
                    page = 1
                    lecturerIds = ""
                    subjectViewModel.loadSearchCourses(sourceType,storeId,sortType,themeIds,lecturerIds,channelId,"",page)
                },
                clickDismissCallBack = { names ->
                    binding.tvSelectLecturer.setSelected(false)
                    binding.tvSelectThemes.setSelected(false)
                    if(names.isNotEmpty()){
                        binding.tvSelectLecturer.setTextColor(Color.parseColor("#1E6FFF"))
                    }else{
                        binding.tvSelectLecturer.setTextColor(Color.parseColor("#222222"))
                    }
                }
            )
        }

        // Switching sort resets page to 1 and re-queries with the existing theme and lecturer
        // filters, so the filters carry across sort changes.
        binding.rgMost.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rb_hottest -> {
                    page = 1
                    sortType = "2"
                    subjectViewModel.loadSearchCourses(sourceType,storeId,sortType,themeIds,lecturerIds,channelId,"",page)
                }
                R.id.rb_newest -> {
                    page = 1
                    sortType = "1"
                    subjectViewModel.loadSearchCourses(sourceType,storeId,sortType,themeIds,lecturerIds,channelId,"",page)
                }
            }
        }
    }

    /**
     * Sends the channel, course and search requests together. The search uses the current page,
     * which is 1 on the first load and after refresh.
     */
    private fun loadData(){
        subjectViewModel.loadChannelMedicalSchools(storeId,channelId)
        subjectViewModel.loadCourses("1","6")
        subjectViewModel.loadSearchCourses(sourceType,storeId,sortType,themeIds,lecturerIds,channelId,"",page)
    }



    override fun onResume() {
        super.onResume()

    }

    private fun observeViewModels() {
        // Each observer is tied to the fragment's lifecycle, so results arrive only while it is
        // started, and the latest value is delivered again when it starts.
        subjectViewModel.channelMedicalSchools.observe(this) { result ->
            onLoadStateChanged(result)
        }
        subjectViewModel.courses.observe(this) { result ->
            onCourseStateChanged(result)
        }
        subjectViewModel.searchCourses.observe(this) { result ->
            onSearchStateChanged(result)
        }
    }

    /**
     * Only this handler shows the loading indicator. On success it saves channelInfo for share and
     * shows each top section only when its list is non-empty, hiding it for null or empty data.
     */
    private fun onLoadStateChanged(result: Result<MedicalSchoolBean>) {
        dispatchResult(
            data = result,
            onLoading = {showLoading()},
            onFinally = {
                dismissLoading()
            },
            success = { data ->
                val binding = getBinding()
                channelInfo = data.channelInfo

                if(data.carouselData.isNullOrEmpty()){
                    // Hiding the banner when there are no slides keeps an empty carousel off the
                    // screen; the old slides are not cleared, and they come back if later data has
                    // any.
                    binding.medicalTop.bannerMedicalManagementSchool.visibility = View.GONE
                }else{
                    binding.medicalTop.bannerMedicalManagementSchool.visibility = View.VISIBLE
                    binding.medicalTop.bannerMedicalManagementSchool.setDatas(data.carouselData)
                    bannerAdapter?.notifyDataSetChanged()
                }

                if(data.functionData?.configs.isNullOrEmpty()){
                    binding.medicalTop.rvFunctional.visibility = View.GONE
                }else{
                    binding.medicalTop.rvFunctional.visibility = View.VISIBLE
                    functionalAdapter?.submitList(data.functionData?.configs)
                }

                if(data.hotCourseData.isNullOrEmpty()){
                    binding.medicalTop.llHotCourse.visibility = View.GONE
                }else{
                    binding.medicalTop.llHotCourse.visibility = View.VISIBLE
                    hotCourseAdapter?.submitList(data.hotCourseData)
                }

                if(data.channelSortData.isNullOrEmpty()){
                    binding.medicalTop.llSuggestThemes.visibility = View.GONE
                }else{
                    binding.medicalTop.llSuggestThemes.visibility = View.VISIBLE
                    suggestThemesAdapter?.submitList(data.channelSortData)
                }
            }
        )
    }


    /**
     * Shows the my-courses row only when the list has items. Loading is dismissed on every
     * outcome, but this handler never shows it.
     */
    private fun onCourseStateChanged(result: Result<CourseDataBean>) {
        dispatchResult(
            data = result,
            onFinally = {
                dismissLoading()
            },
            success = { data ->
                val binding = getBinding()
                if(data.list.isNullOrEmpty()){
                    binding.medicalTop.llMyCourse.visibility = View.GONE
                }else{
                    binding.medicalTop.llMyCourse.visibility = View.VISIBLE
                    myCourseAdapter?.submitList(data.list)
                }
            }
        )
    }

    /**
     * Merges paged search results. A currentpage 1 result replaces the list, and later pages are
     * appended. For example, page 1 with 10 items, then page 2 with 10, gives 20 rows and page 2.
     */
    private fun onSearchStateChanged(result: Result<CourseDataBean>){
        dispatchResult(
            data = result,
            onFinally = {
                val binding = getBinding()
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                dismissLoading()
            },
            success = {
                if(it.currentpage == 1){
                    courseList.clear()
                }
                page = it.currentpage
                courseList.addAll(it.list)
                searchCourseAdapter.submitList(courseList)

                val binding = getBinding()
                if(courseList.isEmpty()){
                    binding.llEmpty.visibility = View.VISIBLE
                }else{
                    binding.llEmpty.visibility = View.GONE
                }

                searchCourseAdapter.notifyDataSetChanged()
            }
        )
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Does nothing until the channel data has loaded. It shares the channel's name, home image,
     * intro and jump URL through a cancelable dialog.
     */
    fun share(){
        channelInfo?.let {
            ShareDialog.Builder(requireActivity()) //分享参数设置
                .setShareTitle(it.channelName) //标题
                .setShareThumbUrl(it.channelHomeImage) //封面
                .setShareDescription(it.intro) //描述
                .setShareUrl(it.jumpUrl) //目标地址
                .setOnViewClickListener {

                }.build().apply { setCancelable(true) }.show()
        }
    }

    fun onPageHidden(){

    }

    }

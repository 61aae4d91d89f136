/*
 * Runs a study search screen where the user types a keyword or taps a saved-history or hot-keyword
 * tag, and results appear in a single StudySearchFragment. Submitted keywords are saved to a local
 * DbUtils table, and the hot keywords come from StudyViewModel as LiveData. performSearch is the
 * shared endpoint: it hides the history and hot panels, shows the tab row and passes a type code
 * and the current keyword to the fragment. All four tabs reuse that one fragment and only change
 * the type code. The keyword field is shared state, written by the text watcher, the search key
 * and both tag click handlers, and read by the tabs and performSearch.
 */
package com.lorvizo.onlinehospital.app.study

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.lidroid.xutils.DbUtils
import com.lidroid.xutils.db.exception.DbException
import com.lidroid.xutils.db.sqlite.Selector
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.bean.HotKeywordBean
import com.lorvizo.onlinehospital.app.study.bean.StudySearchHistoryBean
import com.lorvizo.onlinehospital.app.study.fragment.StudySearchFragment
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.ActivityStudySearchLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout

class StudySearchActivity : BaseActivity() {
    
    /**
     * Created in initView before loadSearchHistory runs, because that method dereferences it with
     * !! and would throw if the order were swapped.
     */
    private var dbUtils: DbUtils? = null
    /**
     * Index into fragments used by performSearch; fragments holds one entry, so only 0 is valid
     * here.
     */
    private var currentTabIndex = 0
    private lateinit var binding: ActivityStudySearchLayoutBinding
    private var hotKeywords: List<HotKeywordBean>? = null
    
    /**
     * Starts empty and is filled once in initView; the adapter and offscreenPageLimit are built
     * from whatever it holds at that point.
     */
    private var fragments = arrayOf<Fragment>()
    private val tabTitles = arrayOf("综合", "文章", "指南", "直播")
    
    /**
     * Always stored trimmed, so a tab switch or tag tap searches with the same text the search box
     * shows, minus surrounding spaces.
     */
    private var keyword = ""
    /**
     * Overwritten by performSearch from the selected tab position, so this starting value only
     * holds until the first search.
     */
    private var type = "0" // 0-综合 -1-文章 7-指南 8-直播
    
    // 使用 ViewModel
    private val viewModel: StudyViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen from any Context with no extras, so nothing is carried in from the
            // caller.
            val intent = Intent(context, StudySearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun onRetry() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudySearchLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // initView must run first because it creates dbUtils and wires the views; observeViewModel
        // is registered after the hot-keyword request starts, and LiveData still delivers a result
        // posted before the observer attached.
        initView()
        loadHotKeywords()
        observeViewModel()
    }

    private fun initView() {
        dbUtils = DbUtils.create(this)
        loadSearchHistory()

        // 初始化Fragment
        val studySearchFragment = StudySearchFragment.newInstance()
        // Guards against replacing an existing fragment instance, so the adapter and the tab
        // handlers all refer to the same StudySearchFragment.
        if (fragments.isEmpty()) {
            fragments = arrayOf(studySearchFragment)
        }

        // 设置焦点
        binding.searchKeyEdit.isFocusable = true
        binding.searchKeyEdit.isFocusableInTouchMode = true
        // Focuses the search box on open so the user can type straight away.
        binding.searchKeyEdit.requestFocus()
        binding.tabLayout.visibility = View.GONE
        
        // 清除搜索按钮
        binding.cancelIcon.setNoFastClickListener {
            // Clearing keyword here and again through afterTextChanged leaves it empty, so a later
            // tab tap shows the empty-input toast instead of searching.
            keyword = ""
            binding.searchKeyEdit.setText("")
            binding.cancelIcon.visibility = View.GONE
        }

        // 搜索键监听
        binding.searchKeyEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reads the box directly instead of relying on the watcher, so a blank or
                // all-space entry trims to "" and only shows the toast.
                keyword = v?.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showToastMessage("请输入搜索条件")
                } else {
                    KeyboardUtils.hideKeyboard(this, binding.searchKeyEdit)
                    
                    // 记录搜索历史
                    try {
                        // Stamps the entry with the current time so the newest-first history sort
                        // in loadSearchHistory places this keyword on top.
                        val historyBean = StudySearchHistoryBean(keyword, System.currentTimeMillis())
                        dbUtils?.saveOrUpdate(historyBean)
                    } catch (e: DbException) {
                        e.printStackTrace()
                    }
                    
                    performSearch()
                }
            }
            // Returns true for every IME action, not only search, so the default editor behaviour
            // never runs for this field.
            true
        }

        // 文本变化监听
        binding.searchKeyEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This keeps the trimmed text, so a tab switch searches with the same value as the
                // search key. It also runs for the
                // programmatic setText calls, where it rewrites keyword with the same value.
                keyword = s.toString().trim()
                // Checks the untrimmed text, so a box holding only spaces still shows the clear
                // icon even though keyword is empty.
                val visible = s.toString().isNotEmpty()
                binding.cancelIcon.visibility = if (visible) View.VISIBLE else View.GONE
            }
        })

        // 取消按钮
        binding.cancelText.setNoFastClickListener {
            finish()
        }

        // 历史记录删除
        binding.historyDeleteIcon.setNoFastClickListener {
            // Opens a confirm dialog; the history table is cleared only when the clicked view is
            // the positive button, and any other button just closes it.
            DialogUtils2.createTitledDialog(
                this, "",
                "清除全部查询记录", "确定", "取消",
                { view: View ->
                    if (view.id == R.id.positive_btn_layout) {
                        // Hides the panel before deleting, so the UI clears even if deleteAll
                        // throws and the exception is only logged.
                        binding.searchHistoryContainer.visibility = View.GONE
                        try {
                            dbUtils?.deleteAll(StudySearchHistoryBean::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }, false, false
            )
        }

        // 设置ViewPager
        binding.viewPager.isUserInputEnabled = false
        // Swiping is disabled and state saving is off, so pages change only through currentItem
        // and the fragment is not restored by the pager.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = MyViewPagerAdapter(this, fragments)
        // With one fragment this keeps that single page resident.
        binding.viewPager.offscreenPageLimit = fragments.size

        // 设置TabLayout
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(binding.tabLayout, tabTitles[0], true)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(binding.tabLayout, tabTitles[1], false)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(binding.tabLayout, tabTitles[2], false)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(binding.tabLayout, tabTitles[3], false)))

        // Every branch searches the same fragment at index 0 with a different type code (tab 1
        // uses "-1", tab 2 "7", tab 3 "8") and keeps the pager on page 0.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    when (tab.position) {
                        0 -> {
                            // 综合
                            val fragment = fragments[0]
                            if (fragment is StudySearchFragment) {
                                if (keyword.isNotEmpty()) {
                                    // When keyword is empty no search runs and only a toast
                                    // appears, but the tab still becomes selected and is
                                    // recoloured below.
                                    fragment.search("0", keyword)
                                } else {
                                    ToastUtils.showToastMessage("请输入搜索条件")
                                }
                            }
                            binding.viewPager.currentItem = 0
                        }
                        1 -> {
                            // 文章
                            val fragment = fragments[0]
                            if (fragment is StudySearchFragment) {
                                if (keyword.isNotEmpty()) {
                                    fragment.search("-1", keyword)
                                } else {
                                    ToastUtils.showToastMessage("请输入搜索条件")
                                }
                            }
                            binding.viewPager.currentItem = 0
                        }
                        2 -> {
                            // 指南
                            val fragment = fragments[0]
                            if (fragment is StudySearchFragment) {
                                if (keyword.isNotEmpty()) {
                                    fragment.search("7", keyword)
                                } else {
                                    ToastUtils.showToastMessage("请输入搜索条件")
                                }
                            }
                            binding.viewPager.currentItem = 0
                        }
                        3 -> {
                            // 直播
                            val fragment = fragments[0]
                            if (fragment is StudySearchFragment) {
                                if (keyword.isNotEmpty()) {
                                    fragment.search("8", keyword)
                                } else {
                                    ToastUtils.showToastMessage("请输入搜索条件")
                                }
                            }
                            binding.viewPager.currentItem = 0
                        }
                    }
                    // Recolours the tab's custom title view, because its colour is set by hand and
                    // is not driven by the TabLayout selection state.
                    val textView = tab.customView?.findViewById<TextView>(R.id.text_tv)
                    textView?.setTextColor(Color.parseColor("#222222"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.customView?.findViewById<TextView>(R.id.text_tv)
                // Greys the tab that lost selection, which pairs with the dark colour set in
                // onTabSelected so only one tab looks active.
                textView?.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        
        binding.viewPager.currentItem = 0
    }

    /**
     * 加载热门搜索
     */
    private fun loadHotKeywords() {
        // Requests hot keywords with the stored login key; the result arrives through the LiveData
        // observed in observeViewModel.
        val loginKey = UserPrefs.getInstance(this).loginKey
        viewModel.loadHotKeywords(loginKey, "1")
    }

    /**
     * 观察 ViewModel 数据变化
     */
    private fun observeViewModel() {
        // On success dispatchResult hands over the list, which is cached in hotKeywords before
        // showHotKeywords reads it.
        viewModel.getHotKeywords.observe(this) { result ->
            dispatchResult(result) { hotKeywords ->
                dismissLoading()
                this.hotKeywords = hotKeywords
                showHotKeywords()
            }
        }
    }

    /**
     * 加载搜索历史
     */
    private fun loadSearchHistory() {
        try {
            var dataList: List<StudySearchHistoryBean>? = null

            // Queries only when the table exists, so a fresh install with no saved history leaves
            // dataList null and hides the history panel.
            if(dbUtils!!.tableIsExist(StudySearchHistoryBean::class.java)) {
                // The true flag sorts by time descending, so the most recently saved keyword comes
                // first.
                dataList = dbUtils!!.findAll(
                    Selector.from(StudySearchHistoryBean::class.java).orderBy("time", true))
            }

            // Both panels share searchLayout, so showing either history or hot keywords makes the
            // container visible.
            if(dataList != null && dataList.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.ll_search_history)?.visibility = View.VISIBLE
                binding.searchLayout.visibility = View.VISIBLE

                findViewById<TagFlowLayout>(R.id.fl_search_history)?.adapter = object : TagAdapter<StudySearchHistoryBean>(dataList) {
                    override fun getView(layout: FlowLayout, position: Int, t: StudySearchHistoryBean?): View {
                        val inflater = LayoutInflater.from(this@StudySearchActivity)
                        val view = inflater.inflate(R.layout.view_eclass_search_flow_item_layout, null, false)
                        val tv = view.findViewById<TextView>(R.id.view_search_tv_title)
                        
                        val key = dataList[position].keyword
                        // Labels are cut to 15 characters; a 20-character keyword shows only its
                        // first 15, while a tap still searches with the full text from dataList.
                        tv.text = if (key!!.length > 15) {
                            key.substring(0, 15)
                        } else {
                            key.toString()
                        }
                        
                        return view
                    }

                    // Caps the tags at 10, so with 25 saved rows only the 10 newest are shown.
                    override fun getCount(): Int {
                        val count = dataList!!.size
                        return if (count > 10) 10 else count
                    }
                }
                
                findViewById<TagFlowLayout>(R.id.fl_search_history)?.setOnTagClickListener { view, position, _ ->
                    try {
                        // setText below fires afterTextChanged, which writes the same trimmed
                        // value back into keyword and shows the clear icon.
                        keyword = dataList[position].keyword.toString()
                        findViewById<EditText>(R.id.edt_search_key).setText(keyword)
                        findViewById<EditText>(R.id.edt_search_key).setSelection(keyword.length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs even if filling the box threw, using whatever keyword holds at that
                    // moment.
                    performSearch()
                    true
                }

            } else {
                findViewById<LinearLayout>(R.id.ll_search_history)?.visibility = View.GONE
            }
        } catch (e: DbException) {
            e.printStackTrace()
        }
    }

    /**
     * 显示热门搜索
     */
    private fun showHotKeywords() {
        try {
            // With a null or empty list the hot panel is hidden, and searchLayout keeps the
            // visibility set by the history step.
            if( hotKeywords != null && hotKeywords!!.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.ll_hottest_search)?.visibility = View.VISIBLE
                binding.searchLayout.visibility = View.VISIBLE
                
                findViewById<TagFlowLayout>(R.id.fl_search_hottest)?.adapter = object : TagAdapter<HotKeywordBean>(hotKeywords) {
                    override fun getView(layout: FlowLayout, position: Int, t: HotKeywordBean?): View {
                        val inflater = LayoutInflater.from(this@StudySearchActivity)
                        val view = inflater.inflate(R.layout.view_eclass_search_flow_item_layout, null, false)
                        val tv = view.findViewById<TextView>(R.id.view_search_tv_title)
                        // Reads the cached field at bind time and falls back to an empty label
                        // when the keyword is null.
                        tv.text = hotKeywords!![position]?.keyword ?: ""
                        return view
                    }

                    override fun getCount(): Int {
                        return super.getCount()
                    }
                }
                
                findViewById<TagFlowLayout>(R.id.fl_search_hottest)?.setOnTagClickListener { view, position, _ ->
                    try {
                        // 检查是否有 jump_url，如果有则跳转到 WebView
                        val jumpUrl = hotKeywords!![position].jump_url ?: ""
                        // Only a non-empty URL starting with "http" opens the web page and reports
                        // the keyword with code "2"; any other value runs a normal keyword search.
                        if (jumpUrl.isNotEmpty() && jumpUrl.startsWith("http")) {
                            // 跳转到 WebView
                            WebViewActivity.startWithUrl(this, jumpUrl)
                            
                            // 提交搜索结果
                            viewModel.submitSearchResult(
                                hotKeywords!![position].keyword.toString(),
                                "2"
                            )

                        } else {
                            // 如果没有 jump_url，则执行搜索
                            keyword = hotKeywords!![position].keyword.toString()
                            // Filling the box triggers the watcher, so keyword and the clear icon
                            // stay in step with the tapped tag before the search runs.
                            findViewById<EditText>(R.id.edt_search_key).setText(keyword)
                            findViewById<EditText>(R.id.edt_search_key).setSelection(keyword.length)
                            performSearch()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                }

            } else {
                findViewById<LinearLayout>(R.id.ll_hottest_search)?.visibility = View.GONE
            }
        } catch (e: DbException) {
            e.printStackTrace()
        }
    }

    /**
     * 执行搜索
     */
    private fun performSearch() {
        // 隐藏历史搜索和热门搜索
        findViewById<LinearLayout>(R.id.ll_search_history)?.visibility = View.GONE
        // Switches the screen from suggestions to results: both tag panels and their container are
        // hidden and the tab row appears.
        findViewById<LinearLayout>(R.id.ll_hottest_search)?.visibility = View.GONE
        binding.searchLayout.visibility = View.GONE
        binding.tabLayout.visibility = View.VISIBLE

        // 执行搜索
        val fragment = fragments[currentTabIndex]
        // Derives the type from the selected tab, so a new keyword entered while tab 2 is active
        // searches with "7" instead of resetting to "0".
        type = when (binding.tabLayout.selectedTabPosition) { 1 -> "-1"; 2 -> "7"; 3 -> "8"; else -> "0" }
        if (fragment is StudySearchFragment) {
            fragment.search(type, keyword)
        }
    }

    /**
     * 创建Tab视图
     */
    private fun createTabView(parent: TabLayout, title: String, select: Boolean): View {
        // Inflates the title with parent set but not attached, so TabLayout can attach the view
        // itself through setCustomView.
        val view = LayoutInflater.from(this).inflate(R.layout.study_search_tab_title_item, parent, false)
        val tv = view.findViewById<TextView>(R.id.text_tv)
        tv.text = title
        // The select flag only sets the starting colour; later changes come from the tab selection
        // listener.
        if (select) {
            tv.setTextColor(Color.parseColor("#222222"))
        } else {
            tv.setTextColor(Color.parseColor("#999999"))
        }
        return view
    }

    /**
     * ViewPager适配器
     */
    class MyViewPagerAdapter(fragmentActivity: FragmentActivity, var fragments: Array<Fragment>) : FragmentStateAdapter(fragmentActivity) {
        /**
         * The page count follows the fragments array handed in, which is one here.
         */
        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Returns the existing instance instead of creating a new one, so the activity's search
         * calls reach the fragment the pager shows.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}

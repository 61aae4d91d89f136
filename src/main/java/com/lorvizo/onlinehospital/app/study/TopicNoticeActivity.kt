/*
 * Shows a set of tabs, one per department entry loaded by StudyViewModel, and each tab is backed
 * by a TopicNoticeFragment inside a non-swipeable ViewPager2. The start helper passes a title,
 * content type and type as extras, and the lazy properties read them back. onCreate builds the
 * adapter and the tab mediator over the shared details list, then observes the load result.
 * details starts empty, so the pager has no pages until a successful load replaces the list and
 * notifies the adapter, which makes the mediator rebuild the tabs.
 */
package com.lorvizo.onlinehospital.app.study

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.study.bean.InfoDepartmentBean
import com.lorvizo.onlinehospital.app.study.fragment.TopicNoticeFragment
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.databinding.ActivityTopicNoticeBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult

class TopicNoticeActivity : BaseActivity() {

    private lateinit var binding: ActivityTopicNoticeBinding
    /**
     * A missing extra falls back to an empty string, so these three values are never null.
     */
    private val titleName by lazy { intent.getStringExtra(TITLE_NAME) ?: "" }
    private val contentType by lazy { intent.getStringExtra(CONTENT_TYPE) ?: "" } // 内容类型
    /**
     * Passed unchanged to every fragment the pager creates.
     */
    private val type by lazy { intent.getStringExtra(TYPE) ?: "" } // Meeting Drug

    /**
     * The adapter's count and the tab labels both index this list, so it must be replaced before
     * notifyDataSetChanged runs, never after.
     */
    private var details: MutableList<InfoDepartmentBean> = arrayListOf()
    private val viewModel: StudyViewModel by viewModels()

    companion object {
        const val LATEST_MEETING_NEWS = "latest_meeting_news" // 最新会议资讯
        const val HOT_NEWS = "hot_news" // 学术热点

        const val MEETING = "meeting" // 会议推广
        const val DRUG = "drug" // 药品推广

        const val TITLE_NAME = "title_name"
        const val CONTENT_TYPE = "content_type"
        const val TYPE = "type"

        @JvmStatic
        fun start(context: Context, titleName: String, contentType: String, type: String) {
            val starter = Intent(context, TopicNoticeActivity::class.java)
            starter.putExtra(TITLE_NAME, titleName)
            starter.putExtra(CONTENT_TYPE, contentType)
            starter.putExtra(TYPE, type)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopicNoticeBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setLeftIcon(R.drawable.ic_top_left_back)
        setTitle(titleName)
        initView()
        observeViewModel()
    }

    fun onReady() {
    }

    private fun initView() {
        // The when has only an else branch, so any view this listener is bound to finishes the
        // activity.
        setClickListeners {
            when (it) {
                else -> finish() // 默认结束Activity
            }
        }

        // The adapter reads the details field on each call rather than a captured copy, so the
        // reassignment in observeViewModel takes effect after a notify.
        binding.viewPagerTopicNotice.adapter = object : FragmentStateAdapter(this.supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return details.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position maps directly to details, and each fragment receives its index,
                // contentType, the entry's kid and level, and type.
                return TopicNoticeFragment.newInstance(position, contentType, details[position].kid, details[position].level, type)
            }
        }

        // With the mediator's default behaviour, the tabs are repopulated whenever the adapter
        // reports a data change, so the labels follow the new details list.
        TabLayoutMediator(binding.tabLayoutTopicNotice, binding.viewPagerTopicNotice)
        { tab, position ->
            tab.customView = createTabView(position, details)
        }.attach()

        // Swiping is off, so pages change only by tapping a tab.
        binding.viewPagerTopicNotice.isUserInputEnabled = false
        binding.tabLayoutTopicNotice.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayoutTopicNotice.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyles(tab)
            } // 选中时更新样式

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 重新选中时不更新样式
            }
        })

        // The result comes back through getInfoDepartmentList, which observeViewModel subscribes
        // to right after this call.
        viewModel.loadInfoDepartments()
    }

    /**
     * Restyles every tab, not just the selected and unselected pair. The tab equal to the argument
     * gets the dark colour, bold text and a visible indicator, and every other tab turns grey and
     * normal with the indicator gone. A null argument leaves no tab highlighted.
     */
    private fun updateTabStyles(tab: TabLayout.Tab?) {
        for (i in 0 until binding.tabLayoutTopicNotice.tabCount) {
            val textView =
                binding.tabLayoutTopicNotice.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val indicatorView = binding.tabLayoutTopicNotice.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)
            if (binding.tabLayoutTopicNotice.getTabAt(i) == tab) {
                textView?.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                indicatorView?.visibility = View.VISIBLE
                textView?.setTypeface(null, Typeface.BOLD)
                textView?.textSize = 17f
            } else {
                textView?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                indicatorView?.visibility = View.GONE
                textView?.setTypeface(null, Typeface.NORMAL)
                textView?.textSize = 17f
            }
        }
    }

    /**
     * Tab 0 is drawn selected because the tab layout selects the first tab when it is populated.
     * With three entries, tab 0 is bold with an indicator while tabs 1 and 2 are grey.
     */
    private fun createTabView(position: Int, details: List<InfoDepartmentBean>): View {
        val tabView = layoutInflater.inflate(R.layout.layout_tab_item_topic_notice, binding.tabLayoutTopicNotice, false)
        val tabTextView = tabView.findViewById<TextView>(R.id.tv_tab_title)
        val indicatorView = tabView.findViewById<View>(R.id.view_indicator)
        if (position == 0) { // 默认选中的第一项
            tabTextView.setTypeface(null, Typeface.BOLD) // 默认选中的Tab设置为加粗字体
            tabTextView.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            tabTextView.textSize = 17f
            indicatorView.visibility = View.VISIBLE
            tabTextView.text = details[position].name
        } else {
            tabTextView.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            //未选中的底线隐藏
            indicatorView.visibility = View.GONE
            tabTextView.textSize = 17f
            tabTextView.setTypeface(null, Typeface.NORMAL)
            tabTextView.text = details[position].name
        }
        return tabView
    }

    private fun observeViewModel() {
        // The loading indicator is shown while the request runs and is dismissed when it finishes.
        // On success, the data is cast to a mutable list and replaces details before the adapter
        // is notified.
        viewModel.getInfoDepartmentList.observe(this) { result ->
            dispatchResult(result, onLoading = {
                showLoading()
            }, onFinally = {
                dismissLoading()
            }, success = { data ->
                details = data as MutableList<InfoDepartmentBean>
                binding.viewPagerTopicNotice.adapter?.notifyDataSetChanged()
            })
        }
    }
}

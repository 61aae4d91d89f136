/*
 * Shows two team lists in a swipeable ViewPager2 under a fixed two-tab TabLayout, with page 0 for
 * created teams and page 1 for joined teams. The start helper passes a string extra that picks the
 * opening page. Each tab header is a custom view inflated per tab. createTabView gives the headers
 * their first look, and updateTabStyles recolours every tab whenever one is selected. The
 * selection listener is attached before the opening page is set, so jumping to page 1 restyles the
 * headers.
 */
package com.lorvizo.onlinehospital.app.team

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.ActivityMyTeamBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

class MyTeamNewActivity : BaseActivity() {

    fun onSetupComplete() {
        
    }

    private lateinit var binding: ActivityMyTeamBinding
    /**
     * Titles are indexed by tab position, so their order must match the fragments that
     * createFragment builds.
     */
    private val tabTitles = arrayListOf("我创建的团队", "我加入的团队")
    companion object {
        // Intent extra key; only the value "1" opens the created-teams page.
        const val TEAM_SHOW_SORT = "team_show_sort"

        @JvmStatic
        fun start(activity: Activity, teamShowSort:String) {
            val intent = Intent(activity, MyTeamNewActivity::class.java)
            intent.putExtra(TEAM_SHOW_SORT, teamShowSort)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityMyTeamBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("我的团队")
        setLeftButton("", R.drawable.ic_top_left_back)
        initView()

    }

    private fun initView() {
        val teamShowSort=intent.getStringExtra(TEAM_SHOW_SORT)
        // The page count is fixed at 2. Position 0 gives the created-team fragment and every other
        // position gives the joined-team fragment.
        binding.viewPagerMyTeam.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) MyCreateTeamFragment.createInstance()
                else MyJoinTeamFragment.newInstance()
            }
        }
        // The mediator builds one tab per adapter page and keeps tab selection and the current
        // page in step in both directions.
        TabLayoutMediator(binding.tabLayout, binding.viewPagerMyTeam) { tab, position ->
            tab.customView = createTabView(position, tabTitles)

        }.attach()
        binding.viewPagerMyTeam.isUserInputEnabled = true
        // With only two pages, a limit of 1 keeps the neighbouring page created too, so both
        // fragments stay alive while switching.
        binding.viewPagerMyTeam.offscreenPageLimit = 1
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // Only selection is handled. updateTabStyles walks all tabs, so the previously selected
        // tab is reset without an unselect callback.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyles(tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Example: "1" stays on page 0, whose header createTabView already styled as selected.
        // Null or any other value moves to page 1, which fires onTabSelected through the mediator
        // and restyles the headers.
        binding.viewPagerMyTeam.setCurrentItem(if (teamShowSort!="1") 1 else 0)
        setClickListeners {
            finish()
        }
    }

    /**
     * Compares each tab with the selected one by identity, so a null selection leaves every tab
     * styled as unselected. Title and indicator are looked up by id inside each tab's view, which
     * comes from the layout inflated in createTabView.
     */
    private fun updateTabStyles(selectedTab: TabLayout.Tab?) {
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tabTitle = binding.tabLayout.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val indicator = binding.tabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)

            if (binding.tabLayout.getTabAt(i) == selectedTab) {
                // 选中状态：蓝色文字 + 显示指示器
                tabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
                indicator?.visibility = View.VISIBLE
                tabTitle?.setTypeface(null, Typeface.BOLD)
                tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            } else {
                // 未选中状态：灰色文字 + 隐藏指示器
                tabTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                indicator?.visibility = View.GONE
                tabTitle?.setTypeface(null, Typeface.BOLD)
                tabTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }

    private fun createTabView(position: Int, tabTitles: ArrayList<String>): View {
        // Inflated with the tab layout as parent for layout params but not attached; the mediator
        // places it into the tab.
        val view = layoutInflater.inflate(R.layout.layout_tab_item_team, binding.tabLayout, false)
        val tabTitle = view.findViewById<TextView>(R.id.tv_tab_title)
        val indicator = view.findViewById<View>(R.id.view_indicator)

        // Position 0 starts styled as selected because the pager opens on page 0 before any page
        // change happens.
        if (position == 0) {
            tabTitle.setTypeface(null, Typeface.BOLD)
            tabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            indicator.visibility = View.VISIBLE
            tabTitle.text = tabTitles[position]
        }else {
            tabTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            indicator.visibility = View.GONE
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tabTitle.setTypeface(null, Typeface.BOLD)
            tabTitle.text = tabTitles[position]
        }
        return view
    }

}

/*
 * Hosts a tabbed history screen. A ViewPager2 supplies one TakeMedicalHistoryFragment per entry in
 * tabTitles, each built with its tab position, and a TabLayout shows a custom view for each page.
 * Tab styling is set twice: createTabView gives position 0 the selected look when the views are
 * made, and updateTabStyles restyles every tab whenever one is selected.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical

import android.content.Context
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
import com.lorvizo.onlinehospital.databinding.ActivityTakeMedicalHistoryBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

class TakeMedicalHistoryActivity : BaseActivity() {

    /**
     * The list size sets the page count, and each index is handed to the matching fragment, so
     * adding or reordering titles changes which index each page receives.
     */
    private val tabTitles = arrayListOf("全部", "待审核", "审核通过", "审核不通过")
    private lateinit var binding: ActivityTakeMedicalHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView runs, because every view used there is reached
        // through it.
        binding = ActivityTakeMedicalHistoryBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setupBackTitle("拍方上传记录")
        initView()
        onInitComplete()
    }

    private fun initView() {
        // Fragments are tied to the activity's fragment manager and lifecycle; position N yields a
        // new fragment created with index N.
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment {
                return TakeMedicalHistoryFragment.Factory.createWithIndex(position)
            }
        }
        // attach() runs after the adapter is set, which TabLayoutMediator needs; it then calls
        // bindTabView once per page to install the custom tab view.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            bindTabView(tab, position)
        }.attach()
        // Swiping is off, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        // The unselected and reselected callbacks can stay empty because onTabSelected restyles
        // every tab, which also clears the previous selection.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabStyles(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun bindTabView(tab: TabLayout.Tab, i: Int) {
        tab.customView = createTabView(i, tabTitles)
    }

    /**
     * Tabs are matched to the selected one by identity; a null tab leaves every tab in the
     * unselected style. Both branches set 17sp, so only colour, weight and indicator visibility
     * differ.
     */
    private fun updateTabStyles(tab: TabLayout.Tab?) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tabView = binding.tabLayout.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val indicatorView = binding.tabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)

            if (binding.tabLayout.getTabAt(i) == tab) {
                // 选中状态：黑色粗体 + 下划线
                tabView?.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                indicatorView?.visibility = View.VISIBLE
                tabView?.setTypeface(null, Typeface.BOLD)
                tabView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
            } else {
                // 未选中状态：灰色普通字体 + 隐藏下划线
                tabView?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                indicatorView?.visibility = View.GONE
                tabView?.setTypeface(null, Typeface.NORMAL)
                tabView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
            }
        }
    }

    /**
     * Inflated with the tab layout as parent but not attached, so layout params come from it while
     * TabLayout adds the view itself. Index 0 gets the selected look because the pager opens on
     * its first page, and this styling has to match updateTabStyles.
     */
    private fun createTabView(index: Int, tabTitles: List<String>): View {
        val customView = layoutInflater.inflate(R.layout.layout_tab_item_topic_notice, binding.tabLayout, false)
        val tabTitleTextView = customView.findViewById<TextView>(R.id.tv_tab_title)
        val indicatorView = customView.findViewById<View>(R.id.view_indicator)

        if (index == 0) {
            tabTitleTextView.setTypeface(null, Typeface.BOLD)
            tabTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            tabTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            indicatorView.visibility = View.VISIBLE
            tabTitleTextView.text = tabTitles[index]

        } else {
            tabTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            indicatorView.visibility = View.GONE
            tabTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            tabTitleTextView.setTypeface(null, Typeface.NORMAL)
            tabTitleTextView.text = tabTitles[index]
        }
        return customView
    }


    companion object Launcher {
        /**
         * Starts the screen with no extras; each page loads its own data from its index.
         */
        fun start(context: Context) {
            val intent = Intent(context, TakeMedicalHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun onInitComplete() {
    }

}

/*
 * Shows a screen with two tabs, this month's promotions and past promotions, each backed by a
 * fragment in a ViewPager2 that the user cannot swipe. initViews builds the fragments once, sets
 * up the pager and tabs, and links them with a TabLayoutMediator. The mediator is attached last,
 * after the adapter is set. Each tab uses an inflated custom view whose text turns fully white
 * when selected and translucent white when not. setStatusBar colours the status bar and sets or
 * clears the light-status-bar flag.
 */
package com.lorvizo.onlinehospital.app.home.order.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.fragment.HistoryPromotionFragment
import com.lorvizo.onlinehospital.app.home.order.fragment.ThisMonthPromotionFragment
import com.lorvizo.onlinehospital.ui.BaseActivity

class PromotionManagementActivity : BaseActivity() {
    /**
     * Starts empty and is filled only by initViews; the isEmpty check keeps an existing pair of
     * fragments instead of creating new ones.
     */
    private var fragments = arrayOf<Fragment>()

    /**
     * Indexed by pager position in the mediator callback, so it needs at least as many entries as
     * fragments has (two).
     */
    private val tabTitles = arrayOf("本月推广", "历史推广")

    /**
     * The 0x66 alpha gives the unselected tab text about 40% opacity over the same white as the
     * selected colour.
     */
    private val unselectedColor = Color.parseColor("#66ffffff")
    private val selectedColor = Color.parseColor("#ffffff")

    private lateinit var viewPager: ViewPager2
    private var currentPage = 0

    fun onAfterLayout() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_management)
        setStatusBar(R.color.color_1e6fff, false)
        initViews()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.iv_left_back).setOnClickListener { onBackClick(it) }
        if (fragments.isEmpty()) {
            fragments = arrayOf(
                ThisMonthPromotionFragment.newInstance(),
                HistoryPromotionFragment.newInstance()
            )
        }
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        viewPager = findViewById<ViewPager2>(R.id.viewPager2).apply {
            // With only two pages, a limit of 3 keeps both fragments alive once they are created,
            // so switching tabs does not rebuild them.
            offscreenPageLimit = 3
            setCurrentItem(currentPage)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.text_tv)
                        ?.setTextColor(selectedColor)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.text_tv)
                        ?.setTextColor(unselectedColor)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })
            // Swiping is off, so the page changes only when a tab is tapped.
            isUserInputEnabled = false
        }

        // TabLayoutMediator needs the pager's adapter before attaching
        viewPager.adapter = MyViewPagerAdapter(this, fragments)

        // For each position, the mediator creates a tab and gives it a custom title view taken
        // from tabTitles at the same index.
        val tabLayoutMediatorNew = TabLayoutMediator(
            tabLayout, viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = createTabView(tabLayout, tabTitles[position])
        }
        tabLayoutMediatorNew.attach()

    }

    /**
     * Inflates against the TabLayout so the view gets its layout params, but passes false so the
     * mediator, not the inflater, attaches it.
     */
    private fun createTabView(layout: TabLayout, text: String): View {
        val tabView = LayoutInflater.from(this)
            .inflate(R.layout.promotion_tab_title_item, layout, false)
        tabView.findViewById<TextView>(R.id.text_tv).text = text
        return tabView
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Does nothing below API 23. dark=true adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; false masks it
     * out and leaves every other visibility flag unchanged.
     */
    fun setStatusBar(color: Int, dark: Boolean) {
        if (Build.VERSION.SDK_INT >= 23) {
            val window = window
            window.statusBarColor = getColor(color)
            val decorView = window.decorView
            var visibility = decorView.systemUiVisibility
            visibility = if (dark) {
                visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = visibility

        }
    }

    /**
     * Page count is the array length, and createFragment returns the array element at that
     * position.
     */
    class MyViewPagerAdapter constructor(
        fragment: FragmentActivity,
        myFragments: Array<Fragment>
    ) :
        FragmentStateAdapter(fragment) {
        var fragments = myFragments


        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }


}

/*
 * Hosts the live section as two tabs over a ViewPager2: one page is a LiveTrailerFragment and the
 * other a LiveBackFragment. Tab titles are taken in order from tabTitles. TabLayoutMediator links
 * the tabs to the pager and builds each tab's custom view, while a selection listener switches the
 * tab text between the selected and unselected colors. Swiping is turned off, so pages change only
 * through the tabs. A separate row opens OtherDoctorLiveActivity.
 */
package com.lorvizo.onlinehospital.app.home.live.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.fragment.LiveBackFragment
import com.lorvizo.onlinehospital.app.home.live.fragment.LiveTrailerFragment
import com.lorvizo.onlinehospital.ui.BaseActivity

class LorviZoLiveActivity : BaseActivity() {
    private var viewPager: ViewPager2?=null
    private var bottomButtons:LinearLayout?=null
    /**
     * Starts empty and is filled in initViews; its order must match tabTitles, because both are
     * indexed by the same pager position.
     */
    private var fragments = arrayOf<Fragment>()

    private val tabTitles = arrayOf(
        "直播预告",
        "直播回放"
    )

    /**
     * Text color applied to a tab when it loses selection; selectedColor is applied to the newly
     * selected tab.
     */
    private val unselectedColor: Int = Color.parseColor("#999999")
    private val selectedColor: Int = Color.parseColor("#222222")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_lorvizo_live)
        initViews()
    }

    private fun initViews(){
        setTitle("妙手直播")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners{
            finish()
        }
        findViewById<LinearLayout>(R.id.lorvizo_live_ll_other).setOnClickListener {
            var intent= Intent(this@LorviZoLiveActivity,OtherDoctorLiveActivity::class.java)
            startActivity(intent)
        }
        // Builds the fragments only when none exist yet, so a repeated initViews keeps the same
        // instances.
        if (fragments.isEmpty()){
            fragments= arrayOf(LiveTrailerFragment.newInstance(),LiveBackFragment.newInstance())
        }
        val tabLayout: TabLayout = findViewById(R.id.tabLayout)
        viewPager=findViewById(R.id.viewPager2)
        bottomButtons=findViewById(R.id.lorvizo_ll_bottom_btn)
        viewPager?.apply {
            adapter=MyViewPagerAdapter(this@LorviZoLiveActivity,fragments)
            // With two pages, a limit of one keeps the page next to the visible one alive, so both
            // fragments stay created.
            offscreenPageLimit=1
        }
        tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.let { tab->
                    tab.customView?.also {customView->
                        customView.findViewById<TextView>(R.id.text_tv).apply {
                            setTextColor(selectedColor)
                        }
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.let { tab->
                    tab.customView?.also {customView->
                        customView.findViewById<TextView>(R.id.text_tv).apply {
                            setTextColor(unselectedColor)
                        }
                    }
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })
        // Disables swiping, so pages change only when a tab is tapped.
        viewPager?.isUserInputEnabled=false
        // The mediator calls the strategy once per adapter position, so position i takes its label
        // from tabTitles[i]; the adapter's two items match the two titles.
        TabLayoutMediator(tabLayout, viewPager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab, i ->
                var view=createTabView(tabLayout,tabTitles[i])
                tab.customView = view
            }).attach()
    }

    private fun createTabView(tabLayout: TabLayout, label: String): View {
        // Inflated with the tab layout as parent for layout params but not attached, since the
        // mediator sets it as the tab's custom view.
        val root = LayoutInflater.from(this).inflate(R.layout.tab_title_lorvizo_live_item, tabLayout, false)
        root.findViewById<TextView>(R.id.text_tv).apply {
            text=label
        }
        return root
    }
    /**
     * Returns the prebuilt fragments by position instead of creating new ones, so the item count
     * is simply the array size.
     */
    class MyViewPagerAdapter(fragment: FragmentActivity, var myFragments: Array<Fragment>) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return myFragments.size
        }

        override fun createFragment(position: Int): Fragment {

            return myFragments[position]
        }

    }
}

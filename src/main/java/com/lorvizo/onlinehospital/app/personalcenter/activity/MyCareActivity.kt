/*
 * Shows the user's follows as four swipeable tabs. ViewPager2 asks the FragmentStateAdapter for a
 * page by position, and the adapter builds that page from the matching factory in fragments.
 * TabLayoutMediator then labels each tab with tabTitles at the same position. The two arrays must
 * stay the same length and order: the page count comes from fragments.size, while the labels index
 * tabTitles.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.fragment.DoctorCareFragment
import com.lorvizo.onlinehospital.app.personalcenter.fragment.LiveCareFragment
import com.lorvizo.onlinehospital.app.personalcenter.fragment.SchoolCareFragment
import com.lorvizo.onlinehospital.app.personalcenter.fragment.ZoneCareFragment
import com.lorvizo.onlinehospital.databinding.ActivityMyCareLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity

/**
 * 我的关注：关注的医生、直播、学院和专区，各在一个标签页。
 */
class MyCareActivity : BaseActivity() {

    companion object Starter {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCareActivity::class.java))
        }
    }

    /**
     * Indexed by page position in the TabLayoutMediator callback, so entry i names the page built
     * by fragments[i].
     */
    private val tabTitles = arrayOf("医生", "直播", "学院", "专区")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMyCareLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("我的关注")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { v ->
            when (v.id) {
                // A tap on the left title view closes the screen. No other clicked id has an
                // action.
                com.selrero.perfectdoctor.R.id.title_left_tv -> finish()
            }
        }
        // These are factories rather than ready fragments, so each call to createFragment returns
        // a new instance, which FragmentStateAdapter requires when it recreates a page whose state
        // it dropped.
        val fragments = arrayOf<() -> Fragment>(
            { DoctorCareFragment.newInstance() },
            { LiveCareFragment.createInstance() },
            { SchoolCareFragment.newInstance("") },
            { ZoneCareFragment.createInstance() }
        )
        // Passing the activity ties the pages to its FragmentManager and lifecycle, so pages are
        // saved and restored with it.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]()
        }
        // The tabs are created and kept in sync with the pager only once attach() is called.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}

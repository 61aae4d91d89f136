/*
 * Shows two collection pages in a ViewPager2, switched only through a TabLayout whose tabs use
 * custom title views. createView inflates the binding once and reuses it. initViews builds the two
 * page fragments once, wires the pager and rebuilds the tabs. The tab listener moves the pager to
 * the chosen page and recolours the titles: dark for the selected tab, grey for the others.
 */
package com.lorvizo.onlinehospital.app.personalcenter.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.FragmentCollectHomeBinding
import com.lorvizo.onlinehospital.ui.BaseFragment

class CollectHomeFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() =  CollectHomeFragment()
    }

    /**
     * Holds the position of the last selected tab; only the tab listener writes it.
     */
    private var selectedTab = 0

    private val tabTitles = arrayOf("学习内容", "专区内容")
    private var binding: FragmentCollectHomeBinding? = null
    /**
     * Throws if read before createView has inflated the binding.
     */
    private val getBinding: FragmentCollectHomeBinding get() = binding!!

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives later createView calls, so the same root view is returned each
        // time.
        if (binding == null) {
            binding = FragmentCollectHomeBinding.inflate(inflater, container, false)
        }
        return getBinding.root
    }

    /**
     * Selecting a tab fires the listener, which switches the pager page, so callers only pass 0 or
     * 1.
     */
    fun selectTab(tab:Int){
        getBinding.tabLayout.selectTab(getBinding.tabLayout.getTabAt(tab))
    }

    override fun initViews(view: View) {
        var studyFragment = StudyContentFragment.createInstance()
        var zoneFragment = ZoneContentFragment.newInstance()
        // The array is filled only on the first call, so later calls keep the original page
        // instances and drop the two just created.
        if (fragments.isEmpty()) {
            fragments = arrayOf(
                studyFragment,
                zoneFragment
            )
        }
        // With swiping off, pages change only through the tab listener.
        getBinding.viewPager.isUserInputEnabled = false
        getBinding.viewPager.isSaveEnabled = false
        // The adapter is hosted by the activity rather than this fragment.
        getBinding.viewPager.adapter = MyViewPagerAdapter(requireActivity(),fragments)
        // A limit equal to the page count (2) keeps both pages created at once.
        getBinding.viewPager.offscreenPageLimit = fragments.size

        // Clearing listeners and tabs first stops a repeat initViews from adding duplicate tabs or
        // listeners.
        getBinding.tabLayout.clearOnTabSelectedListeners()
        getBinding.tabLayout.removeAllTabs()
        // Only the first tab starts styled as selected, which matches the setCurrentItem(0) at the
        // end.
        getBinding.tabLayout.addTab(getBinding.tabLayout.newTab().setCustomView(createTabView(getBinding.tabLayout,tabTitles[0],true)))
        getBinding.tabLayout.addTab(getBinding.tabLayout.newTab().setCustomView(createTabView(getBinding.tabLayout,tabTitles[1],false)))
        getBinding.tabLayout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab != null){
                    selectedTab = tab.position
                    when(tab.position){
                        0 ->{
                            if(fragments[0] is StudyContentFragment){

                            }
                            getBinding.viewPager.setCurrentItem(0)
                        }
                        1 ->{
                            if(fragments[0] is StudyContentFragment){

                            }
                            getBinding.viewPager.setCurrentItem(1)
                        }
                    }

                    tab.customView?.findViewById<TextView>(R.id.text_tv)?.setTextColor(Color.parseColor("#222222"))
                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.text_tv)?.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        getBinding.viewPager.setCurrentItem(0)
    }

    /**
     * Starts empty; initViews fills it.
     */
    private var fragments = arrayOf<Fragment>()
    /**
     * Returns the prebuilt fragments by position instead of creating new ones.
     */
    class MyViewPagerAdapter(fragment: FragmentActivity,fragments: Array<Fragment>): FragmentStateAdapter(fragment) {
        var fragments = fragments

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    private fun createTabView(layout: TabLayout,title:String,isSelected:Boolean):View{
        // Inflates without attaching, because the TabLayout attaches the custom view itself.
        var view = LayoutInflater.from(requireContext()).inflate(R.layout.study_collect_home_title_item, layout, false)
        var tvTitle = view.findViewById<TextView>(R.id.text_tv)
        tvTitle.text = title
        if(isSelected){
            tvTitle.setTextColor(Color.parseColor("#222222"))
        }else{
            tvTitle.setTextColor(Color.parseColor("#999999"))
        }
        return view
    }

    fun onLazyInit() {

    }
}

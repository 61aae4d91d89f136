/*
 * Hosts the bottom-tab circle screen, where four tabs drive a two-page ViewPager2. The first three
 * tabs reuse one CircleHomeFragment page and pass it a type string, while the fourth shows
 * AllAreaFragment. initViews builds the pages, wires the write and search buttons and the tab
 * listener, then observes BoardsViewModel's posting-switch result. Tapping write either opens the
 * discussion composer at once or asks the view model for the switch, and handleViewState then
 * picks between the composer and a real-name prompt.
 */
package com.lorvizo.onlinehospital.app.circle

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.data.RealSwitchBean
import com.lorvizo.onlinehospital.app.circle.boards.search.SearchNetPostActivity
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.discuss.InitiateDisCussActivity
import com.lorvizo.onlinehospital.app.circle.home.fragment.AllAreaFragment
import com.lorvizo.onlinehospital.app.circle.home.fragment.CircleHomeFragment
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentTabCircleHomeBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * @Description 底部tab圈子首页
 */
class TabCircleHomeFragment : BaseFragment() {

    companion object Factory {

        @JvmStatic
        fun newInstance() = TabCircleHomeFragment()
    }

    private var binding: FragmentTabCircleHomeBinding? = null
    /**
     * Throws if read before createView has set binding, so it must only be used once the view
     * exists.
     */
    private val mBinding get() = binding!!

    /**
     * Once filled it holds exactly two pages: index 0 is the shared home page and index 1 is the
     * all-areas page.
     */
    private var fragments: Array<Fragment> = emptyArray()
    private val tabTitles = arrayOf("推荐", "求助", "关注", "所有版区")
    private var selectedTabIndex = 0
    private val viewModel by viewModels<BoardsViewModel>()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is cached, so a later createView returns the same root instead of inflating
        // again.
        if (binding == null) {
            binding = FragmentTabCircleHomeBinding.inflate(inflater, container, false)
        }
        return mBinding.root
    }

    /**
     * Selecting a tab runs the same listener as a user tap, so selectTab(1) sets type "2" on page
     * 0 and shows that page.
     */
    fun selectTab(index: Int) {
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(index))
    }

    override fun initViews(view: View) {
        //0 是推荐，1 是求助，2 是关注，共用第一个页面；3 是所有版区，有自己的页面
        val tabFragment = CircleHomeFragment.newInstance()
        if (fragments.isEmpty()) {
            fragments = arrayOf(tabFragment, AllAreaFragment.newInstance())
        }
        tabFragment.setTabFragment(this)
        val binding = mBinding
        binding.ivCircleWrite.setNoFastClickListener {
            //已实名认证可直接发帖，否则先查询发帖开关
            if (LoginInfoHolder.getLoginInfo().is_autonym_auth_alias == "2") {
                InitiateDisCussActivity.start(requireContext())
            } else {
                // The answer arrives later through realSwitchLiveData and is handled in
                // handleViewState.
                viewModel.loadRealSwitch()
            }

        }
        binding.rlSearchPost.setNoFastClickListener {
            SearchNetPostActivity.start(requireActivity())
        }
        val viewPager2 = binding.viewPager2
        // Swiping is off, so pages change only through tab selection and cannot drift out of step
        // with the tab strip.
        viewPager2.isUserInputEnabled = false
        viewPager2.isSaveEnabled = false
        viewPager2.adapter = MyViewPagerAdapter(this, fragments)
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not rebuild them.
        viewPager2.offscreenPageLimit = fragments.size
        val tabLayout = binding.tabLayout
        // Only the first tab starts in the dark selected colour; the listener recolours tabs after
        // that.
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(tabLayout, tabTitles[0], true)))
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(tabLayout, tabTitles[1])))
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(tabLayout, tabTitles[2])))
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(tabLayout, tabTitles[3])))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                selectedTabIndex = tab.position
                // Tabs 0 to 2 give types "1", "2" and "3" to the shared page and show page 0,
                // while tab 3 shows page 1 and leaves the type alone.
                when(tab.position) {
                    0 -> {
                        (fragments[0] as? CircleHomeFragment)?.setType("1")
                        viewPager2.currentItem = 0
                    }
                    1 -> {
                        (fragments[0] as? CircleHomeFragment)?.setType("2")
                        viewPager2.currentItem = 0
                    }
                    2 -> {
                        (fragments[0] as? CircleHomeFragment)?.setType("3")
                        viewPager2.currentItem = 0
                    }
                    3 -> {
                        viewPager2.currentItem = 1
                    }
                }
                tab.customView?.findViewById<TextView>(R.id.text_tv)?.setTextColor(Color.parseColor("#222222"))
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.text_tv)?.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // TabLayout selects the first tab when it is added, which happens before the listener
        // exists, so page 0 is set here directly.
        viewPager2.currentItem = 0

        viewModel.also { vm ->
            vm.realSwitchLiveData.observe(this, ::handleViewState)
        }
    }
    private fun handleViewState(vs: Result<RealSwitchBean?>) {
        // The loading indicator wraps the request, and a null bean ends handling without opening
        // anything.
        dispatchResultSimple(vs, ::showLoading, onFinally = ::dismissLoading) { result ->
            result ?: return@dispatchResultSimple
            //发帖开关为 "1" 时需先实名认证
            if (result.post_switch == "1") {
                // Cancel only closes the dialog, while confirm opens the real-name info screen.
                CommonDialog2.showIconDialog(requireActivity(), content = "专业社区，实名认证才可以评论哦～", confirmText = "立即实名认证", cancelText = "取消", negativeAction = {}, onConfirm = {
                    startActivity(
                        Intent(requireContext(), RealNameBasicInfoActivity::class.java))
                })
            } else {
                InitiateDisCussActivity.start(requireContext())
            }


        }
    }

    /**
     * Each tab gets a custom label view, and its colour is later switched by onTabSelected and
     * onTabUnselected through the same text_tv id.
     */
    private fun createTabView(parent: TabLayout, name: String, isSelected: Boolean = false): View {
        return LayoutInflater.from(requireContext()).inflate(R.layout.directional_title_item, parent, false).apply {
            findViewById<TextView>(R.id.text_tv).apply {
                text = name
                if (isSelected) setTextColor(Color.parseColor("#222222"))
                else setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    class MyViewPagerAdapter(fragment: Fragment, var fragments: Array<Fragment>) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fragments.size
        /**
         * Returns the pre-built instances instead of new ones, so positions 0 and 1 always map to
         * the same fragment objects held in fragments.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    fun onRetry() {
    }
}

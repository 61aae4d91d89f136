/*
 * Hosts the doctor-friends page: a two-tab pager (by time, by group) above four entry rows that
 * open search, people-you-may-know, add-friends and group-management screens. The ViewModel is
 * fetched from a store kept in vMStores under "shareViewModels_doctorFriends", so the group-list
 * child page gets the same instance. Every resume asks it to load groups, and its friendsList
 * decides whether the tabs or an empty-data view are shown. The binding is inflated in createView,
 * and initViews then sets up the views, the listeners and the observer, in that order.
 */
package com.lorvizo.onlinehospital.app.circle.friend.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.DoctorSearchActivity
import com.lorvizo.onlinehospital.app.circle.friend.activity.AddFriendsActivity
import com.lorvizo.onlinehospital.app.circle.friend.activity.FriendsGroupManageActivity
import com.lorvizo.onlinehospital.app.circle.friend.activity.PossibleKnowActivity
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel
import com.lorvizo.onlinehospital.databinding.FragmentMyDorctorFriendsBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.TabIndicatorHelper
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.vMStores

/**

 * 医友圈-我的医生好友
 */
class MyDoctorFriendsFragment : BaseFragment() {

    /**
     * Created once in createView and kept, so a recreated view reuses the same layout; the later
     * !! calls assume createView has already run.
     */
    private var binding: FragmentMyDorctorFriendsBinding? = null

    //与同作用域的页面共享ViewModel
    private val viewModel: DoctorFriendsViewModel by run {
        val store: VMStore
        // Looks up the shared store, or creates it and puts it in the map, so the first fragment
        // to use the key creates the store and later ones reuse it.
        if (vMStores.keys.contains("shareViewModels_doctorFriends")) {
            store = vMStores["shareViewModels_doctorFriends"]!!
        } else {
            store = VMStore()
            vMStores["shareViewModels_doctorFriends"] = store
        }
        store.register(this)
        // Resolves the ViewModel from the shared store's viewModelStore, so every fragment using
        // this key gets one instance; NewInstanceFactory needs a no-argument constructor.
        ViewModelLazy(
            DoctorFriendsViewModel::class,
            { store.viewModelStore },
            { ViewModelProvider.NewInstanceFactory() }
        )
    }

    companion object {
        fun createInstance() = MyDoctorFriendsFragment()

        /**
         * Its size sets the pager's page count: index 0 is the time list and index 1 the group
         * list.
         */
        val tabTitles = arrayListOf("按时间", "按分组")
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentMyDorctorFriendsBinding.inflate(inflater, container, false)
        }
        return binding!!.root
    }

    /**
     * The listeners and the observer use the binding, so they are set up after the views.
     */
    override fun initViews(rootView: View?) {
        initView()
        initListeners()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the groups are reloaded each time the user comes back from
        // another screen.
        viewModel.loadGroups()
    }

    private fun initView() {
        // Sets up the pager, turns off swiping so pages change only through the tabs, and binds
        // the tabs with the titles above.
        binding!!.let {
            //初始化ViewPager2和TabLayout联动
            it.viewPager2.adapter = object : FragmentStateAdapter(this) {

                override fun getItemCount(): Int {
                    return tabTitles.size
                }

                // Any position other than 0 gives the group list. The adapter uses this fragment's
                // child FragmentManager, so these pages are child fragments.
                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        MyDoctorFriendsSortByTimeFragment.newInstance()
                    } else {
                        MyDoctorFriendsSortByGroupFragment.createInstance()
                    }
                }

            }
            //设置VIewPager2不可滑动
            it.viewPager2.isUserInputEnabled = false
            //绑定ViewPager2、FlashTabLayout
            TabIndicatorHelper.bindTabs(
                layoutInflater,
                it.tabLayout,
                it.viewPager2,
                tabTitles,
                selectedColor = R.color.color_222222
            )
        }
    }

    private fun initListeners() {
        // Each row opens its screen through setNoFastClickListener; the group-management screen is
        // started with the activity rather than the context.
        binding!!.let {
            it.layoutSearchDoctor.setNoFastClickListener {
                DoctorSearchActivity.start(requireContext())
            }
            it.layoutPeopleYouMayKnow.setNoFastClickListener {
                PossibleKnowActivity.start(requireContext())
            }
            it.layoutAddDoctorFriends.setNoFastClickListener {
                AddFriendsActivity.start(requireContext())
            }
            it.layoutGroupManage.setNoFastClickListener {
                FriendsGroupManageActivity.start(requireActivity())
            }
        }
    }

    private fun observeViewModel() {
        // An empty friend list switches to the empty view, and any other list shows the tabs and
        // pager.
        viewModel.friendsList.observe(this) {
            if (it.isEmpty()) {
                setEmptyState(true)
            } else {
                setEmptyState(false)
            }
        }
    }

    private fun setEmptyState(isEmpty: Boolean = false) {
        binding!!.let {
            it.layoutGroupManage.visibility = if (isEmpty) View.GONE else View.VISIBLE
            it.tabLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            it.viewPager2.visibility = if (isEmpty) View.GONE else View.VISIBLE
            it.pageNoDataView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            //无数据时，禁用折叠效果
            val pageTopLayoutParams = it.llPatientTop.layoutParams as AppBarLayout.LayoutParams
            // When empty, the header uses only EXIT_UNTIL_COLLAPSED, with no SCROLL flag, so it
            // stays in place; otherwise SCROLL with SNAP lets it scroll away and settle fully open
            // or fully closed.
            if (isEmpty) {
                pageTopLayoutParams.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            } else {
                pageTopLayoutParams.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            }
            // Setting the params again applies the changed scroll flags.
            it.llPatientTop.layoutParams = pageTopLayoutParams
        }
    }

}

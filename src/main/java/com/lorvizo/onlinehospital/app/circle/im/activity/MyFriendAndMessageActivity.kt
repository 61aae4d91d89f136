/*
 * Shows a back button and a two-tab ViewPager2 whose titles and page count both come from
 * tabTitles. It opens on the index given to start, and creation also starts loadFriends on the
 * activity's view model.
 */
package com.lorvizo.onlinehospital.app.circle.im.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvizo.onlinehospital.app.circle.friend.fragment.MyDoctorFriendsFragment
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel
import com.lorvizo.onlinehospital.app.circle.im.fragment.DoctorFriendsMessageListFragment
import com.lorvizo.onlinehospital.databinding.ActivityMyFriendAndMessageBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.TabIndicatorHelper
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 医友圈-消息与好友：页签 0 是好友会话与系统消息，1 是我的医生好友。进入时同步一次好友列表，
 * 消息页用它显示会话的好友名称。
 */
class MyFriendAndMessageActivity : BaseActivity() {

    companion object {
        private const val EXTRA_INDEX = "index"

        fun start(context: Context, index: Int) {
            context.startActivity(Intent(context, MyFriendAndMessageActivity::class.java).putExtra(EXTRA_INDEX, index))
        }
    }

    private lateinit var binding: ActivityMyFriendAndMessageBinding
    private val tabTitles = arrayListOf("消息", "好友")
    private val friendsViewModel: DoctorFriendsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyFriendAndMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setNoFastClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Page count follows tabTitles. createFragment sends every position other than 0 to
            // the friends page, so a third title would show that page again.
            override fun getItemCount() = tabTitles.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) DoctorFriendsMessageListFragment.create() else MyDoctorFriendsFragment.createInstance()
        }
        // Tabs are bound after the adapter is set, so their count matches the pager.
        TabIndicatorHelper.bindTabs(layoutInflater, binding.tabLayout, binding.viewPager, tabTitles)
        // false skips the page-change animation. A missing extra opens page 0.
        binding.viewPager.setCurrentItem(intent.getIntExtra(EXTRA_INDEX, 0), false)
        // Called once per creation of the activity and not again when pages change.
        friendsViewModel.loadFriends()
    }
}

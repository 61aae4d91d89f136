/*
 * Hosts three pages of the doctor's own circle content in a ViewPager2 under a tab strip. onCreate
 * builds the view through view binding, wires the back arrow to finish, and installs a
 * FragmentStateAdapter that creates each page on demand. TabIndicatorHelper then ties the tab
 * layout to the pager with the same title list, so tab i and page i always match.
 */
package com.lorvizo.onlinehospital.app.circle.myposts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvizo.onlinehospital.app.circle.myposts.fragment.MyPostsCommentFragment
import com.lorvizo.onlinehospital.app.circle.myposts.fragment.MyPostsFragment
import com.lorvizo.onlinehospital.databinding.ActivityMyPostsBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.TabIndicatorHelper
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 我的帖子：我发布的帖子（类型 "1"）、我的收藏（"2"）和我的评论（"3"）三个页签。
 */
class MyPostsActivity : BaseActivity() {

    companion object {
        /**
         * Opens the screen with no extras; each tab gets everything it needs from the type code it
         * is built with.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyPostsActivity::class.java))
        }
    }

    private lateinit var binding: ActivityMyPostsBinding
    /**
     * Its size sets the page count and its order sets the tab labels. A fourth title without a
     * matching branch in createFragment would open another comment page.
     */
    private val tabTitles = arrayListOf("发布", "收藏", "评论")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPostsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "我的帖子"
        binding.ivLeftBack.setNoFastClickListener { finish() }
        // Passing this activity makes the pages belong to its fragment manager and lifecycle.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> MyPostsFragment.newInstance("1")
                1 -> MyPostsFragment.newInstance("2")
                // 评论为空时"去圈子看看"：回到来时的页面
                else -> MyPostsCommentFragment.newInstance("3") { finish() }
            }
        }
        // Uses the same tabTitles list as the adapter, so label i always names page i.
        TabIndicatorHelper.bindTabs(layoutInflater, binding.tabLayout, binding.viewPager2, tabTitles)
    }
}

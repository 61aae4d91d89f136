/*
 * Screen for inviting people to discuss a post, shown as two tabs in a ViewPager2. The post id
 * comes in as an intent extra set by start. It is read once, on first use, and passed unchanged to
 * both tab fragments. TabIndicatorHelper then links the tab strip to the pager.
 */
package com.lorvizo.onlinehospital.app.circle.boards.invite_discuss

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.invite_discuss.fragment.InviteFriendsDiscussFragment
import com.lorvizo.onlinehospital.app.circle.boards.invite_discuss.fragment.RecommendedDoctorFriendsFragment
import com.lorvizo.onlinehospital.databinding.ActivityInviteDiscussLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.TabIndicatorHelper

class InviteDisCussActivity : BaseActivity() {

    companion object {
        const val POST_ID_EXTRA = "post_id"

        /**
         * postId may be null, and the extra is still put. The reading side turns a missing or null
         * value into an empty string.
         */
        fun start(context: Activity, postId: String?) {
            val intent = Intent(context, InviteDisCussActivity::class.java)
            intent.putExtra(POST_ID_EXTRA, postId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityInviteDiscussLayoutBinding
    /**
     * The size of this list sets the page count, so any added title adds a page that
     * createFragment must also handle.
     */
    private val tabTitles = arrayListOf("好友", "推荐")

    /**
     * Read lazily because the activity's intent is only usable after creation. The only access is
     * inside createFragment.
     */
    private val postIdLazy: String by lazy {
        intent.getStringExtra(POST_ID_EXTRA) ?: ""
    }

    private val postId: String
        get() = postIdLazy


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteDiscussLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setupBackTitle("邀请讨论")

        binding.vpInviteDiscuss.adapter = object : FragmentStateAdapter(this@InviteDisCussActivity) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position 0 gets the friends fragment. Every other position, which here is only
                // 1, gets the recommended fragment.
                return when (position) {
                    0 -> InviteFriendsDiscussFragment.newInstance(postId)
                    else -> RecommendedDoctorFriendsFragment.newInstance(postId)
                }
            }
        }
        TabIndicatorHelper.bindTabs(
            layoutInflater,
            binding.tabInviteDiscuss,
            binding.vpInviteDiscuss,
            tabTitles,
            selectedColor = R.color.color_222222,
            boldText = true
        )

    }

    fun initData() {
    }

    private fun initListener() {
    }
}

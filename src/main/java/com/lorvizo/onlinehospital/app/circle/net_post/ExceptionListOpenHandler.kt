/*
 * Opens the post's reward list in mode "1" from a reward-avatar tap, only for the current user's
 * own post.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.view.View
import com.lorvizo.onlinehospital.app.circle.net_post.bean.RewardHeadBean

/**
 * 点击奖励头像列表项，仅当帖子为自己所发时打开 PostExceptionListActivity（类型 "1"）。
 */
class ExceptionListOpenHandler(private val activity: NetPostDetailActivity) {

    fun onRewardHeadClick(v: View, b: RewardHeadBean, i: Int) {
        // Only the loaded post decides; the tapped bean and its position are not consulted.
        if (activity.postDetail?.is_oneself == "1") {
            PostExceptionListActivity.start(activity, activity.postIdLazy, "1")
        }
    }
}

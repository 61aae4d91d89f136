/*
 * Opens the post's reward list in mode "2" from a reward-avatar tap, only when the post belongs to
 * the current user.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.view.View
import com.lorvizo.onlinehospital.app.circle.net_post.bean.RewardHeadBean

/**
 * 点击奖励头像列表项，仅当帖子为自己所发时打开 PostExceptionListActivity。
 * 与 ExceptionListOpenHandler 相同，但传入类型 "2"。
 */
class ExceptionListOpenAltHandler(private val activity: NetPostDetailActivity) {

    fun onRewardHeadClick(v: View, bean: RewardHeadBean, i: Int) {
        // A post detail that is not loaded, or any is_oneself value other than "1", makes the tap
        // do nothing.
        if (activity.postDetail?.is_oneself == "1") {
            PostExceptionListActivity.start(activity, activity.postIdLazy, "2")
        }
    }
}

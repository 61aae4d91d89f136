/*
 * Click handler that hides the bottom IM bar, sets the prompt text, then asks the activity to
 * scroll to the newest message.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import android.view.View
import com.lorvizo.onlinehospital.databinding.ActivityAntChatRoomBinding

/**
 * 跳转到最新消息点击监听器
 */
internal class JumpToLatestClickListener(
    private val binding: ActivityAntChatRoomBinding,
    private val activity: AntChatRoomActivity
) : (View) -> Unit {
    /**
     * The clicked view itself is not used.
     */
    override fun invoke(view: View) = hideBottomAndScrollToLatest(view)

    fun hideBottomAndScrollToLatest(view: View){
        binding.llImBottom.visibility = View.GONE
        binding.tvMsgPrompt.text = "跳转到最新消息"
        activity.scrollToLatestMessage(true)
    }
}

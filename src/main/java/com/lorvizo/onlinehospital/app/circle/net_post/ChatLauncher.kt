/*
 * Starts a new thread that opens one of two pages for the post, chosen by the recent conversation
 * count.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import com.lorvizo.onlinehospital.app.circle.im.activity.DoctorFriendRecentlyMessageActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.ShareSearchDoctorFriendActivity

class ChatLauncher(private val activity: NetPostDetailActivity) : () -> Unit {
    override fun invoke() = startChatThread()
    private fun startChatThread() {
        Thread { openChatPage(activity) }.start()
    }
    private fun openChatPage(it: NetPostDetailActivity) {
        // Any count above zero picks the recent-message page; zero or less picks the search page.
        if (it.imViewModel.getRecentConversationCount() > 0) {
            DoctorFriendRecentlyMessageActivity.start(it, "1", it.postIdLazy)
        } else {
            ShareSearchDoctorFriendActivity.start(it, "1", it.postIdLazy)
        }
    }
}

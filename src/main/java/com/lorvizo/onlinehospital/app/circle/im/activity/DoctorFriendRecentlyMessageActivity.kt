/*
 * Lists recent doctor-friend conversations so the user can share an item, named by the type and id
 * extras given to start, into one of them. The conversation view model supplies the data: system
 * conversations are passed back to have their names updated, and the conversation list fills the
 * adapter. Tapping a row asks for confirmation, then calls share on the boards view model. Its
 * shareLiveData result shows a toast and closes the screen. The search icon sends the same type
 * and id to a search screen.
 */
package com.lorvizo.onlinehospital.app.circle.im.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.circle.boards.viewmodel.BoardsViewModel
import com.lorvizo.onlinehospital.app.circle.im.adapter.DoctorFriendsMessageListAdapter
import com.lorvizo.onlinehospital.app.circle.im.vm.IMDoctorFriendsConversationListViewModel
import com.lorvizo.onlinehospital.databinding.ActivityDoctorFriendRecentlyMessageLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 最近消息页面
 */
class DoctorFriendRecentlyMessageActivity : BaseActivity() {

    private lateinit var binding: ActivityDoctorFriendRecentlyMessageLayoutBinding

    private val conversationViewModel: IMDoctorFriendsConversationListViewModel by viewModels()
    private val boardsViewModel: BoardsViewModel by viewModels()

    /**
     * Missing extras become empty strings, and these are passed unchanged to share and to the
     * search screen.
     */
    private val typeExtra by lazy { intent.getStringExtra(TYPE) ?: "" }
    private val idExtra by lazy { intent.getStringExtra(ID) ?: "" }

    /**
     * 适配器
     */
    private val adapter = DoctorFriendsMessageListAdapter { _, serverConversationBean, _ ->
        val conversationId = serverConversationBean.conv_id.replace("_1", "").trim()
        val message = "把消息分享给${serverConversationBean.patientName}"
        // conversationId removes every "_1" from conv_id and trims the result, so "abc_1" becomes
        // "abc".
        CommonDialog2.showCustomMessageDialog(
            this,
            "",
            message,
            ok = "继续",
            cancel = "取消",
            negativeAction = {}
        ) {
            // Runs only when the user picks "继续". The cancel action does nothing and leaves the
            // screen open.
            boardsViewModel.share(typeExtra, idExtra, conversationId, "4")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorFriendRecentlyMessageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.adapter = adapter
        // With no item animator, rows refresh without change animations when a new list is
        // submitted.
        binding.recyclerView.itemAnimator = null
        binding.searchDoctorImage.setNoFastClickListener {
            ShareSearchDoctorFriendActivity.start(this, typeExtra, idExtra)
        }
        binding.closeImage.setNoFastClickListener { finish() }
        observeData()
    }

    private fun observeData() {
        conversationViewModel.systemConversations.observe(this) { serverConversationBeans ->
            conversationViewModel.updateConversationNames(serverConversationBeans)
        }
        conversationViewModel.conversations.observe(this) { serverConversationBeans ->
            if (serverConversationBeans.isNotEmpty()) {
                // Empty lists are skipped, so a later empty result leaves the earlier rows on
                // screen.
                adapter.submitList(serverConversationBeans)
            }
        }
        boardsViewModel.shareLiveData.observe(this) { l ->
            showActivityResult(l) {
                // The toast and finish run inside the block passed to showActivityResult along
                // with the share result.
                ToastUtils.showToast("分享成功")
                finish()
            }
        }
    }

    fun onEmptyHook() {}

    companion object {

        /**
         * type
         */
        const val TYPE = "type"

        /**
         * id
         */
        const val ID = "id"

        /**
         * 跳转到最近消息界面
         * @param context Context
         * @param type String
         * @param id String
         */
        @JvmStatic
        fun start(context: Context, type: String, id: String?) {
            val intent = Intent(context, DoctorFriendRecentlyMessageActivity::class.java)
            intent.putExtra(TYPE, type)
            // id may be null. getStringExtra then returns null, and idExtra falls back to "".
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }

    }

}

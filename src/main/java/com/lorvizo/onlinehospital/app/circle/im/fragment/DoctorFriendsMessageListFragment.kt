/*
 * Shows the doctor-friends conversation list with an empty-state view and sends a tap on a
 * conversation to a screen chosen by its conv_id. initViews sets up the adapter and the add-friend
 * button, registers observers, then loads doctor friend conversations, while onResume reloads
 * system messages on every resume. Doctor conversations are cached and passed back for name
 * updates, the conversations LiveData drives the adapter and the empty view, and each update of
 * the activity-scoped friends list reapplies names to the cached conversations.
 */
package com.lorvizo.onlinehospital.app.circle.im.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.app.circle.friend.activity.AddFriendsActivity
import com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel
import com.lorvizo.onlinehospital.app.circle.im.activity.AskForHelpAcceptRemindActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.ChatForDoctorFriendActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.CommentMeActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.InvitedMeToDiscussActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.RewardForMeActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.ThumbsUpMeActivity
import com.lorvizo.onlinehospital.app.circle.im.adapter.DoctorFriendsMessageListAdapter
import com.lorvizo.onlinehospital.app.circle.im.vm.IMDoctorFriendsConversationListViewModel
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.databinding.FragmentDoctorFriendsMessageListBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class DoctorFriendsMessageListFragment : BaseFragment() {


    companion object {
        fun create(): DoctorFriendsMessageListFragment = DoctorFriendsMessageListFragment()


    }

    private var binding: FragmentDoctorFriendsMessageListBinding? = null
    /**
     * Fragment-scoped, unlike the friends ViewModel below, which is shared through the host
     * activity.
     */
    private val conversationViewModel by viewModels<IMDoctorFriendsConversationListViewModel>()

    // 1. 获取共享的 DoctorFriendsViewModel 实例 (Activity 作用域)
    private val doctorFriendsViewModel by activityViewModels<DoctorFriendsViewModel>()


    // 2. 缓存当前的会话列表原始数据 (用于响应好友列表数据的更新)
    private var conversations: List<ServerConversationBean>? = null


    /**
     * Each fixed conv_id value opens its own activity; any other id opens a chat with that id and
     * patientName, passing an empty string when the name is null.
     */
    private val messageAdapter = DoctorFriendsMessageListAdapter { _, conversation, _ ->
        when (conversation.conv_id) {
            "1_888" -> {
                ThumbsUpMeActivity.start(requireActivity())
            }

            "2_888" -> {
                CommentMeActivity.start(requireActivity())
            }

            "3_888" -> {
                InvitedMeToDiscussActivity.start(requireActivity())
            }

            "4_888" -> {
                RewardForMeActivity.start(requireActivity())
            }

            "5_888" -> {
                AskForHelpAcceptRemindActivity.start(requireActivity())
            }

            else -> {
                // 普通医生好友会话
                ChatForDoctorFriendActivity.start(
                    requireActivity(),
                    conversation.conv_id,
                    conversation.patientName ?: ""
                )
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created once per fragment instance and kept when the view is recreated,
        // so later calls return the same root view.
        if (binding == null) {
            binding = FragmentDoctorFriendsMessageListBinding.inflate(inflater, container, false)
        }
        return binding!!.root
    }

    /**
     * The adapter is attached and observers are registered before loadDoctorFriendConversations is
     * called, so results arrive at a list that is ready to show them.
     */
    override fun initViews(view: View?) {
        initView()
        bindAddFriendClick()

        observeViewModels()

        conversationViewModel.loadDoctorFriendConversations()

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after initViews, so system
        // messages are reloaded whenever the user comes back from a screen opened here.
        conversationViewModel.loadSystemMessages()

    }

    // region 私有方法
    // ---- 1. 初始化列表视图 ----
    private fun initView() {
        binding!!.apply {
            recyclerView.adapter = messageAdapter
            recyclerView.itemAnimator = null // 禁用默认动画
        }
    }

    // ---- 2. 绑定“添加好友”按钮的点击事件 ----
    private fun bindAddFriendClick() {
        binding!!.tvToAddMyDoctorFriends.setNoFastClickListener {
            AddFriendsActivity.start(requireActivity())
        }
    }

    // ---- 3. 观察 ViewModel 的变化 ----
    private fun observeViewModels() {
        // 3.1 观察医生会话（缓存后用于在好友列表更新时重新应用名称）
        conversationViewModel.doctorConversations.observe(this) {
            setConversations(it)
        }

        // 3.2 观察会话列表的变化
        conversationViewModel.conversations.observe(this) {
            onMessagesChanged(it)
        }

        // 3.3 观察医生好友数据的变化
        doctorFriendsViewModel.friendsList.observe(this) { doctorFriendsList ->
            onUnreadChanged(doctorFriendsList)
        }
    }

    /**
     * Keeping the list lets onUnreadChanged reapply names when friend data changes later, without
     * waiting for a new conversation load.
     */
    private fun setConversations(list: List<ServerConversationBean>) {
        conversations = list
        conversationViewModel.updateConversationNames(list)
    }

    // ---- 4. 列表数据变化后的UI处理（根据是否为空来切换布局） ----
    private fun onMessagesChanged(list: List<ServerConversationBean>) {
        // An empty list switches to the empty view and clears the adapter.
        if (list.isEmpty()) {
            setEmptyViewVisible(true)
            messageAdapter.submitList(list)
        } else {
            setEmptyViewVisible(false)
            messageAdapter.submitList(list)
        }
    }

    // ---- 5. 当好友列表数据更新时的处理：重新应用最新名称到已有会话 ----
    private fun onUnreadChanged(friends: List<*>) {
        // Nothing happens if the friends list is empty or no doctor conversations are cached yet.
        // For example, friends that arrive before conversations trigger no update; names are
        // applied instead when setConversations runs.
        if (friends.isNotEmpty() && !conversations.isNullOrEmpty()) {
            conversationViewModel.updateConversationNames(conversations!!)
        }
    }

    // ---- 6. 设置空视图的可见性 ----
    private fun setEmptyViewVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden empty layout takes up no space.
        binding!!.layoutNoMessage.visibility = if (visible) View.VISIBLE else View.GONE
    }
    // endregion


    fun clearState() {
    }

}

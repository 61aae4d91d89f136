/*
 * Builds the team consulting-room tab from two fragment-scoped view models. MyTeamViewModel
 * supplies the joined teams, which fill the teams list that both the banner and the all-teams
 * dialog read. MyTeamDoctorConsultingRoomViewModel supplies the conversations that
 * ConversationAdapter shows. initViews wires the clicks, starts observing both LiveData sources
 * and then asks each view model to load. Tapping a conversation opens the chat only when one of
 * two permission flags is "1"; otherwise a message dialog explains the missing access.
 */
package com.lorvizo.onlinehospital.app.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.team.bean.MyTeamJoinItemBean
import com.lorvizo.onlinehospital.app.team.dialog.MyTeamDoctorConsultingRoomDialog
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamDoctorConsultingRoomViewModel
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.databinding.FragmentTeamDoctorConsultingRoomBinding
import com.lorvizo.onlinehospital.databinding.ItemTeamDoctorConsultingRoomBannerBinding
import com.lorvizo.onlinehospital.databinding.ItemTeamDoctorConsultingRoomConversationBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import com.tencent.imsdk.v2.V2TIMManager
import com.youth.banner.adapter.BannerAdapter

/**
 * 团队医生诊室: the teams the user has joined, as banner cards and in the all-teams sheet, and the
 * patient conversations of those teams. A team opens its patient room; a conversation opens its
 * chat when the user may receive or manage that team's patients.
 */
class MyTeamDoctorConsultingRoomFragment : BaseFragment() {

    private lateinit var binding: FragmentTeamDoctorConsultingRoomBinding
    private val teamViewModel: MyTeamViewModel by viewModels()
    private val roomViewModel: MyTeamDoctorConsultingRoomViewModel by viewModels()
    /**
     * Filled in place by the join-list observer; the dialog and the banner adapter are handed this
     * same list.
     */
    private val teams = mutableListOf<MyTeamJoinItemBean>()
    /**
     * Built with the fragment, before the views exist; its callback routes taps to
     * onConversationClick.
     */
    private val conversationAdapter = ConversationAdapter { onConversationClick(it) }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTeamDoctorConsultingRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.rvTeamConsultingRoomConversation.adapter = conversationAdapter
        binding.bannerTeamAll.setIndicator(binding.circleStrokeIndicator, false)
        binding.tvTeamCheckAll.setNoFastClickListener {
            // A new dialog is built on each tap from the current teams. Picking a team closes the
            // dialog and opens MyTeamPatientCircleActivity for it.
            val dialog = MyTeamDoctorConsultingRoomDialog(teams)
            dialog.itemClickCallback = {
                dialog.dismiss()
                MyTeamPatientCircleActivity.start(requireActivity(), it)
            }
            dialog.show(childFragmentManager, "MyTeamDoctorConsultingRoomDialog")
        }
        binding.tvOrderList.setNoFastClickListener { TeamOrderListActivity.start(requireActivity()) }
        // Marks every team conversation read; the view model's conversation listener then brings
        // the zero counts back.
        binding.llTeamClear.setNoFastClickListener {
            // Does nothing until the first conversation list arrives. Each conv_id is used as the
            // group id, and passing a null callback means the results are not checked here.
            roomViewModel.conversationsLiveData.value?.forEach {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(it.conv_id, null)
            }
        }
        // Loading shows the spinner and onFinally hides it. On success the old teams are cleared
        // first, so a repeated delivery replaces the list instead of adding to it.
        teamViewModel.joinList.observe(this) { state ->
            dispatchResult(state, onLoading = { showLoading() }, onFinally = { dismissLoading() }) { data ->
                teams.clear()
                teams.addAll(data.list)
                showTeams()
            }
        }
        roomViewModel.conversationsLiveData.observe(this) { list ->
            conversationAdapter.submitList(list)
            // A null list and an empty list both show the empty layout with its message.
            binding.layoutEmpty.isVisible = list.isNullOrEmpty()
            binding.layoutEmpty.setEmptyMsg("您还没有患者消息")
        }
        teamViewModel.loadJoinList("1", "100", "1")
        roomViewModel.loadConversations()
    }

    private fun showTeams() {
        // With no teams the whole banner block hides. The indicator appears only with two or more
        // teams, so a single team shows a banner without dots.
        binding.llTopBanner.isVisible = teams.isNotEmpty()
        binding.llCircleStrokeIndicator.isVisible = teams.size > 1
        // A new adapter is set on every delivery; a banner tap opens the same activity as a pick
        // in the dialog.
        binding.bannerTeamAll.setAdapter(TeamBannerAdapter(teams) {
            MyTeamPatientCircleActivity.start(requireActivity(), it)
        })
    }

    private fun onConversationClick(item: ServerConversationBean) {
        // Either flag equal to "1" is enough, so receive "0" with manage "1" opens the chat. A
        // null or any other value counts as no permission.
        if (item.receiveSafeguardAuth != "1" && item.patientManageAuth != "1") {
            DialogUtils2.showMessageDialog(requireActivity(), "暂无操作权限，可联系首席医生开通！", "我知道了", "", false, null)
            return
        }
        // Opens the chat with the conversation's chief doctor id and patient uid, passing this
        // fragment along.
        ChatHelper.startChatWithParams(requireActivity(), item.chiefDoctorID, item.uid, this)
    }

    /** One joined team a page: its chief doctor, name, patients and those waiting for a reply. */
    private class TeamBannerAdapter(items: List<MyTeamJoinItemBean>, val itemClick: (MyTeamJoinItemBean) -> Unit) :
        BannerAdapter<MyTeamJoinItemBean, TeamBannerAdapter.ViewHolder>(items) {

        class ViewHolder(val binding: ItemTeamDoctorConsultingRoomBannerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemTeamDoctorConsultingRoomBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            /**
             * Replaces the inflated layout params so that each page fills the banner in both
             * directions.
             */
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return ViewHolder(binding)
        }

        override fun onBindView(holder: ViewHolder, data: MyTeamJoinItemBean, position: Int, size: Int) {
            ImageLoaderDispatcher.load(
                holder.binding.ivTeamBannerHead.context,
                ImageOptionPresets.doctorHeadOptions().url(data.avatar).into(holder.binding.ivTeamBannerHead).build()
            )
            holder.binding.tvTeamBannerDoctorTeam.text = data.teamName + "的患者"
            // For example, patientNum 12 and unReadCount 3 read "12名患者，待回复3人".
            holder.binding.tvTeamBannerContent.text = data.patientNum + "名患者，待回复" + data.unReadCount + "人"
            // The dot hides at zero, though its text is still set to the count.
            holder.binding.tvTeamMsgUnreadPoint.isVisible = data.unReadCount > 0
            holder.binding.tvTeamMsgUnreadPoint.text = data.unReadCount.toString()
            holder.itemView.setOnClickListener { itemClick(data) }
        }
    }

    /** The team patients' conversations: patient, team and sender's role there, last message, time, unread count. */
    private class ConversationAdapter(val itemClick: (ServerConversationBean) -> Unit) :
        ListAdapter<ServerConversationBean, ConversationAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ServerConversationBean>() {
            /**
             * Rows match by conv_id and rebind when any field differs, so a changed conversation
             * updates its row in place.
             */
            override fun areItemsTheSame(oldItem: ServerConversationBean, newItem: ServerConversationBean) = oldItem.conv_id == newItem.conv_id
            override fun areContentsTheSame(oldItem: ServerConversationBean, newItem: ServerConversationBean) = oldItem == newItem
        }) {

        class ViewHolder(val binding: ItemTeamDoctorConsultingRoomConversationBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemTeamDoctorConsultingRoomConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            with(holder.binding) {
                ImageLoaderDispatcher.load(
                    ivTeamMsgUserHead.context,
                    ImageOptionPresets.newPatientHeadCircleOptions().url(item.avatar ?: "").into(ivTeamMsgUserHead).build()
                )
                tvTeamMsgUserName.text = item.patientName
                // Joins the non-empty parts with a space. For example, team "A" with role "" gives
                // "A", and with both present it gives "A role".
                tvTeamMsgUserTeam.text = listOfNotNull(item.teamName, item.teamNameDoctorRole).filter { it.isNotEmpty() }.joinToString(" ")
                tvTeamMsgContent.text = item.content
                tvTeamMsgTime.text = DateTimeUtils.formatChatTime("${item.lastMsgTime}")
                tvTeamMsgUnreadCount.isVisible = item.unreadCount > 0
                // Counts above 99 show as "99+", so 150 gives "99+" and 7 gives "7"; a count of
                // zero hides the badge.
                tvTeamMsgUnreadCount.text = if (item.unreadCount > 99) "99+" else item.unreadCount.toString()
                root.setOnClickListener { itemClick(item) }
            }
        }
    }
}

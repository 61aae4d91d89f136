package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.patient.adapter.TaskDiffCallback
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.databinding.ItemMyTeamPatientCircleBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * The patient conversations of a team doctor's room: name, last message, time, unread count and
 * diagnosis tag of each. A tap hands the row's view, conversation and position to itemClick.
 */
class MyTeamPatientCircleAdapter(
    val itemClick: (View, ServerConversationBean, Int) -> Unit
) : ListAdapter<ServerConversationBean, MyTeamPatientCircleAdapter.ViewHolder>(TaskDiffCallback()) {

    class ViewHolder private constructor(val binding: ItemMyTeamPatientCircleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemMyTeamPatientCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // A patient chat ("1") is named by its id, the others by the patient's name.
            tvTitle.text = if (item.conv_type == "1") item.conv_id else item.patientName
            tvTime.text = try {
                DateTimeUtils.formatChatTime("${item.lastMsgTime}")
            } catch (e: Exception) {
                ""
            }
            EmojiTextHelper.setEmojiText(tvContent, item.content ?: "", false)
            diagnosisTag.isVisible = !item.diagnosisTag.isNullOrEmpty()
            diagnosisTag.text = item.diagnosisTag
            // The count wins over the unread flag; a flagged chat with no count shows "1".
            tvUnReadCount.isVisible = item.unreadCount > 0 || item.unread == "1"
            tvUnReadCount.text = if (item.unreadCount > 0) item.unreadCount.toString() else "1"
            ImageLoaderDispatcher.load(
                head.context,
                ImageOptionPresets.newPatientHeadCircleOptions()
                    .url(item.avatar ?: "")
                    .isCircle(true)
                    .imageView(head)
                    .build()
            )
            root.setOnClickListener {
                itemClick(it, item, holder.bindingAdapterPosition)
            }
        }
    }
}

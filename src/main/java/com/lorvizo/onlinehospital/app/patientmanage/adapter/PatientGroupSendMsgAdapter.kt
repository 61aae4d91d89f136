/*
 * Renders a list of sent group-message records, one row per PatientGroupMsgBean. ListAdapter diffs
 * each submitted list with DIFF_CALLBACK. onCreateViewHolder inflates a row through
 * ViewHolder.create. onBindViewHolder then fills the row's texts and visibilities from the bean
 * and wires three click targets to the constructor callback, telling them apart by an action code.
 * The adapter keeps no state of its own beyond the submitted list.
 */
package com.lorvizo.onlinehospital.app.patientmanage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupMsgBean
import com.lorvizo.onlinehospital.databinding.ItemPatientGroupMsgBinding
import com.lorvizo.onlinehospital.utils.CommonUtils

/**
 * 发送信息记录
 */
class PatientGroupSendMsgAdapter(
    val itemClickListener: (item: PatientGroupMsgBean, action: Int, position: Int) -> Unit
) :
    ListAdapter<PatientGroupMsgBean, PatientGroupSendMsgAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use equals. A record whose equals result changes is treated as a different
         * item, so DiffUtil removes the old row and inserts a new one rather than rebinding it in
         * place.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PatientGroupMsgBean> = object :
            DiffUtil.ItemCallback<PatientGroupMsgBean>() {

            override fun areItemsTheSame(
                oldItem: PatientGroupMsgBean, newItem: PatientGroupMsgBean
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: PatientGroupMsgBean, newItem: PatientGroupMsgBean
            ): Boolean =
                oldItem == newItem
        }
    }

    class ViewHolder private constructor(val binding: ItemPatientGroupMsgBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself. Passing
                // parent still lets the root's layout params resolve against it.
                val binding = ItemPatientGroupMsgBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // created_at arrives as a string. A value that does not parse as a Long is passed to
            // formatTime as 0L instead of failing the bind.
            dateText.text =
                CommonUtils.formatTime(item.created_at.toLongOrNull() ?: 0L, "yyyy/MM/dd  HH:mm:ss")
            contentText.text = "发送内容：${item.content}"
            // Only the first recipient is named. The count badge appears only for two or more:
            // three names show the first name plus "等3人", while one name hides the badge. An empty
            // list shows the label with no name, which also avoids indexing an empty list.
            if (item.to_realnames.isNotEmpty()) {
                if (item.to_realnames.size > 1) {
                    userNumText.visibility = View.VISIBLE
                    userNumText.text = "等${item.to_realnames.size}人"
                } else {
                    userNumText.visibility = View.GONE
                }
                userText.text = "发送对象：${item.to_realnames[0]}"
            } else {
                userNumText.visibility = View.GONE
                userText.text = "发送对象："
            }
            // img holds image entries joined by "|", and the count is the number of split parts,
            // so "a|b|c" reports 3. The empty case is handled first because splitting an empty
            // string yields one part, which would report one image.
            if (item.img.isEmpty()) {
                picText.visibility = View.GONE
            } else {
                picText.visibility = View.VISIBLE
                val imgArray = item.img.split("|")
                picText.text = "图片：${imgArray.size}张图片"
            }
            // Every optional line sets its visibility in both branches. This keeps a recycled row
            // from carrying over a previous record's visibility.
            if (item.kepu_title.isEmpty()) {
                articleText.visibility = View.GONE
            } else {
                articleText.visibility = View.VISIBLE
                articleText.text = "文章：${item.kepu_title}"
            }
            if (item.questionnaire_title.isEmpty()) {
                questionnaireText.visibility = View.GONE
            } else {
                questionnaireText.visibility = View.VISIBLE
                questionnaireText.text = "调查表：${item.questionnaire_title}"
            }

            // Listeners are replaced on every bind. Action 0 is a row tap, 1 is the resend text
            // and 2 is the delete text. The item is the one captured at bind time. The position is
            // read when the click happens, so it reflects later moves, and it can be
            // RecyclerView.NO_POSITION (-1) if the row has already left the adapter.
            groupItemLayout.setOnClickListener {
                itemClickListener.invoke(item, 0, holder.bindingAdapterPosition)
            }
            againSendText.setOnClickListener {
                itemClickListener.invoke(item, 1, holder.bindingAdapterPosition)
            }
            deleteMsgText.setOnClickListener {
                itemClickListener.invoke(item, 2, holder.bindingAdapterPosition)
            }
        }
    }
}

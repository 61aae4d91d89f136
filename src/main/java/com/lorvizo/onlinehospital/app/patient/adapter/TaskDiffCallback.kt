/*
 * Tells a RecyclerView list differ when two conversation beans stand for the same row and when
 * that row must be redrawn.
 */
package com.lorvizo.onlinehospital.app.patient.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean

class TaskDiffCallback : DiffUtil.ItemCallback<ServerConversationBean>() {
    override fun areItemsTheSame(oldItem: ServerConversationBean, newItem: ServerConversationBean): Boolean {
        // Row identity rests only on conv_id, so a conversation whose other fields change keeps
        // its position and is rebound rather than removed and re-added.
        return oldItem.conv_id == newItem.conv_id
    }

    override fun areContentsTheSame(oldItem: ServerConversationBean, newItem: ServerConversationBean): Boolean {
        // Only these nine fields decide a rebind; a change in any field not listed here leaves the
        // row showing old data.
        return oldItem.patientName == newItem.patientName &&
                oldItem.content == newItem.content &&
                oldItem.avatar == newItem.avatar &&
                oldItem.top == newItem.top &&
                oldItem.unread == newItem.unread &&
                oldItem.del == newItem.del &&
                oldItem.unreadCount == newItem.unreadCount &&
                oldItem.draft == newItem.draft &&
                oldItem.diagnosisTag == newItem.diagnosisTag
    }
}

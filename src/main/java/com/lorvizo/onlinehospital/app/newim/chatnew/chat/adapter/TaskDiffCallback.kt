/*
 * Tells ListAdapter how chat messages changed between two lists. Messages match by msgId, and a
 * matched message counts as unchanged only when its type and status are equal and its type is not
 * one of four always-refreshed types. When the status differs, the change payload carries the new
 * status in a Bundle so the chat adapter can do a partial bind.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo

/**
 * 聊天消息的差异比较，仅状态变化时通过 payload 局部刷新
 */
class TaskDiffCallback : DiffUtil.ItemCallback<MessageInfo>() {
    /**
     * Only the old item's type is checked against the four types; a change of msgType makes the
     * contents differ anyway.
     */
    override fun areContentsTheSame(oldItem: MessageInfo, newItem: MessageInfo): Boolean {
        // 类型 58、54、50、12 的消息总是视为内容已变化
        return oldItem.msgType != 58 && oldItem.msgType != 54 && oldItem.msgType != 50 && oldItem.msgType != 12 && oldItem.msgType == newItem.msgType && oldItem.status == newItem.status
    }

    override fun areItemsTheSame(oldItem: MessageInfo, newItem: MessageInfo): Boolean {
        // Two messages with the same msgId are treated as the same row, even when their type or
        // content differ.
        return oldItem.msgId == newItem.msgId
    }

    override fun getChangePayload(oldItem: MessageInfo, newItem: MessageInfo): Any? {
        val diff = Bundle()
        if (oldItem.status != newItem.status) {
            diff.putInt("status", newItem.status)
        }
        // Example: a type-0 message going from status 1 to 2 gets a Bundle with status=2 and a
        // partial bind. A type-12 message with an unchanged status gets an empty Bundle, so the
        // default null is returned and the item gets a full bind.
        return if (diff.size() > 0) diff else super.getChangePayload(oldItem, newItem)
    }
}

/*
 * Adds the loaded messages, passing whether pageIndex is nonzero, then re-syncs statuses when
 * removing or when no pages remain.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo

fun ChatViewModel.refreshMessagesCoroutine(messages: List<MessageInfo>, remove: Boolean) {
    addMessages(messages, pageIndex != 0)
    // 刷新需要查询状态的消息
    if (remove || !hasMore) {
        handleMessageDataStatus()
    }
}

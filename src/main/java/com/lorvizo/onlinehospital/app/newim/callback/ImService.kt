/*
 * Declares the instant-messaging contract, built on Tencent IM V2TIMMessage types, that callers
 * use to initialize the client and send, revoke and fetch messages. Callers also use it to page
 * history, join groups or topics, and read unread counts and drafts. Most operations answer
 * through a ResultCallback instead of a return value. getLoginUser returns its value directly, and
 * initialize, updateProfile and the listener methods return nothing. Pushed events arrive on the
 * registered ConnectListener and MessageListener.
 */
package com.lorvizo.onlinehospital.app.newim.callback

import android.content.Context
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.tencent.imsdk.v2.V2TIMMessage

interface ImService {

    interface ConnectListener {
        fun onReady()
    }

    fun initialize(context: Context)
    fun addConnectListener(listener: ConnectListener?)
    fun fetchMessage(msgId: String, callback: ResultCallback<V2TIMMessage?>)
    fun logout(callback: ResultCallback<String>?)

    /**
     * 获取当前登录的 IM userId
     */
    fun getLoginUser(): String

    /**
     * 发送撤回的消息
     */
    fun revokeMessage(message: V2TIMMessage, callback: ResultCallback<String>?)

    /**
     * 发送 IM 消息
     *
     */
    fun sendMessage(isGroup: Boolean, message: MessageInfo, callback: ResultCallback<V2TIMMessage>?)

    /**
     * 发送自定义消息数据
     *
     */
    fun sendCustomMessage(userId: String, data: String, callback: ResultCallback<String>?)

    interface MessageListener {
        fun onMessagesReceived(messages: MutableList<MessageInfo>?)
        // Only the id of the revoked message is delivered, so a listener has to locate the
        // matching message itself.
        fun onRecvMessageRevoked(msgId: String)
    }

    fun addMessageListener(listener: MessageListener?)
    fun unregisterListeners()
    fun joinGroup(isGroup: Boolean, groupId: String?, callback: ResultCallback<Any>?)
    /**
     * last is nullable, so a request can be made with no anchor message.
     */
    fun loadHistoryMessages(isGroup: Boolean, id: String, last: MessageInfo?, chatNum: Int, callback: ResultCallback<List<MessageInfo>>)
    fun updateProfile(doctorName: String, avatarUrl: String)
    fun getUnreadCount(id: String, callback: ResultCallback<Long?>)
    fun subscribeTopic(topicId: String, callback: ResultCallback<Any>?)
    fun getDraft(conversationId: String, callback: ResultCallback<String>?)
}

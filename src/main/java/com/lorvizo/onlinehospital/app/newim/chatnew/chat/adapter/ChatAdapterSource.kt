/*
 * Declares what a chat message adapter can ask its host for: the mutable message list, a nullable
 * context, two listeners and a lookup of one message by position.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.content.Context
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.listener.ConversationListener
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener

interface ChatAdapterSource {

    fun getMessages(): MutableList<MessageInfo>

    fun getContext(): Context?

    fun getChatStyle(): MessageActionListener?

    fun getMessage(position: Int): MessageInfo?

    fun getChatHelper(): ConversationListener?

}

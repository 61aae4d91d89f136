/*
 * Base holder for chat items. It looks up the parts a chat row shares by their ids in the item
 * view: avatar, status, name, time, content containers and sending progress. A layout that lacks
 * an id leaves that field null. The fields are open, so subclasses can replace them.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R

/**
 * 聊天item基类
 */
open class BaseChatHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * 用户头像
     */
    open var userIcon: ImageView? = view.findViewById(R.id.iv_user_icon)

    /**
     * 消息的状态
     */
    open var status: View? = view.findViewById(R.id.message_status)

    /**
     * 用户名
     */
    open var userName: TextView? = view.findViewById(R.id.tv_user_name)

    /**
     * Null when the item layout has no R.id.chat_time view.
     */
    open var chatTime: TextView? = view.findViewById(R.id.chat_time)

    /**
     * 布局容器
     */
    open var contentGroup: ViewGroup? = view.findViewById(R.id.ll_content_group)

    /**
     * 内容View容器
     */
    open var dataView: ViewGroup? = view.findViewById(R.id.ll_msg_data_group)

    /**
     * 加载progress
     */
    open var progress: ProgressBar? = view.findViewById(R.id.message_sending)

}

/*
 * Binds chat rows that report how a voice or video call ended. createViewHolder picks one of two
 * layouts by view type. bindSpecialContent then reads the message's customInfo, choosing a call
 * icon from its type and a status text from its code. Only code "8" shows the interrupt panel,
 * whose retry button hands the tap through onCancelClick to the listener taken from
 * chatAdapter.getChatStyle(). ChatVideoCancelHolder looks up its views once, so each bind only
 * sets them.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener
import com.lorvizo.onlinehospital.utils.CommonUtils

class ChatVideoCancelLayout : ChatMessageBinder() {
  override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // View type 47 inflates the _self layout; 46 and every other value use the default layout,
      // so an unexpected type still gets a working holder.
      46 -> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_video_cancel, parent, false)
        ChatVideoCancelHolder(view)
      }
      47 -> {
        val view =
          LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_video_cancel_self, parent, false)
        ChatVideoCancelHolder(view)
      }
      else -> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_adapter_video_cancel, parent, false)
        ChatVideoCancelHolder(view)
      }
    }
  }

  override fun bindSpecialContent(
    chatHolder: RecyclerView.ViewHolder,
    msg: MessageInfo,
    position: Int
  ): Boolean {
    // The unchecked cast relies on createViewHolder having built this holder; a holder of any
    // other class throws ClassCastException here.
    val holder = chatHolder as ChatVideoCancelHolder
    // With a null customInfo nothing is set, so a recycled holder keeps the icon, text and panel
    // state of its previous bind; a null or unlisted code below leaves the text and panel the same
    // way.
    msg.customInfo?.let { customMessageInfo ->

      when (customMessageInfo.type) {
        "1" -> {
          // Type "1" uses the tele icons: the left variant for the user's own messages, the right
          // one for received ones.
          if (msg.isSelf) {
            holder.msgTagIv.setImageResource(R.drawable.icon_im_tele_other_call_left)
          } else {
            holder.msgTagIv.setImageResource(R.drawable.icon_im_tele_other_call_right)
          }
        }
        "2" -> {
          if (msg.isSelf) {
            holder.msgTagIv.setImageResource(R.drawable.icon_im_video_other_carema_left)
          } else {
            holder.msgTagIv.setImageResource(R.drawable.icon_im_video_other_carema_right)
          }
        }
        else -> {
          // Type "2" and any other type share the camera icons, so a new type value needs its own
          // branch to get a different icon.
          if (msg.isSelf) {
            holder.msgTagIv.setImageResource(R.drawable.icon_im_video_other_carema_left)
          } else {
            holder.msgTagIv.setImageResource(R.drawable.icon_im_video_other_carema_right)
          }
        }
      }

      // Each handled code except "8" hides the interrupt panel explicitly, which resets a panel
      // left visible by an earlier "8" bind of the same recycled holder.
      customMessageInfo.code?.let {
        when (it) {
          //1：取消 3：拒绝 7：通话时长 8：连接失败 9：未接通
          "1" -> {
            // Only code "1" varies its text by sender; "3", "7", "8" and "9" show the same text on
            // both sides.
            if (msg.isSelf) {//自己取消
              holder.userMsgTv.text = "已取消"
            } else {
              holder.userMsgTv.text = "对方已取消"
            }
            holder.interruptLayout.isVisible = false
          }

          "3" -> {
            holder.userMsgTv.text = "已拒绝"
            holder.interruptLayout.isVisible = false
          }
          "7" -> {
            // talk_time is formatted by CommonUtils.formatTimestamp with the mm:ss pattern and
            // placed after the label and two spaces.
            holder.userMsgTv.text =
              "通话时长  " + CommonUtils.formatTimestamp(customMessageInfo.talk_time, "mm:ss")
            holder.interruptLayout.isVisible = false
          }
          "8" -> {
            holder.userMsgTv.text = "连接失败"

            val messageActionListener = chatAdapter.getChatStyle()
            holder.chatTextTv.text = "通话被其他应用中断"
            // The listener is replaced on each "8" bind, so a tap reports this bind's position and
            // msg rather than those of a row the holder showed before.
            holder.retryTv.setOnClickListener {
              onCancelClick(
                messageActionListener,
                position,
                msg,
                it
              )
            }
            holder.interruptLayout.isVisible = true
          }

          "9" -> {
            holder.userMsgTv.text = "未接通"
            holder.interruptLayout.isVisible = false
          }
        }
      }
    }

    // Always returns false, whatever the type or code.
    return false
  }

  private fun onCancelClick(
    messageActionListener: MessageActionListener?,
    position: Int,
    msg: MessageInfo,
    view: View
  ) {
    // Reports the retry tap as onItemLongClick with the tapped view; with a null listener the tap
    // does nothing.
    messageActionListener?.onItemLongClick(view, position, msg)
  }

  private fun buildLinkSpan(
    message: String,
    start: Int,
    end: Int,
    actionListener: MessageActionListener
  ): SpannableString {
    // All three spans cover the same range, start inclusive and end exclusive. For example, "Tap
    // retry" with start 4 and end 9 styles "retry". Indices outside the message make setSpan
    // throw.
    val spannableString = SpannableString(message)
    spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
      }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(
      ForegroundColorSpan(Color.parseColor("#3880e7")),
      start,
      end,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
  }

  /**
   * Both layouts must contain all five ids: a missing one makes findViewById return null, which
   * fails the non-null property types when the holder is constructed.
   */
  class ChatVideoCancelHolder(itemView: View) : BaseChatHolder(itemView) {
    val userMsgTv: TextView = itemView.findViewById(R.id.tv_user_msg)
    val msgTagIv: ImageView = itemView.findViewById(R.id.msg_tag_iv)
    val chatTextTv: TextView = itemView.findViewById(R.id.tv_chat_text)
    val retryTv: TextView = itemView.findViewById(R.id.retry_tv)
    val interruptLayout: RelativeLayout = itemView.findViewById(R.id.interrupt_rl)
  }
}

/*
 * Binds the tip row for a revoked message, choosing its text from the status, whether the user
 * sent it, whether the chat is a group and the sender's role. If the user revoked the message
 * within 300 seconds of the time stored in ChatTimeCache.revokeTimeMap, showRevokeCountdown starts
 * a CountDownTimer for that message, and its finish calls onRecall on the adapter's chat style.
 * Timers live in this binder keyed by msgId, so rebinding a message replaces its countdown.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatTimeCache
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder

/**
 * 撤回提示消息Holder
 * */
class NewChatRevokeTipsLayout() : ChatMessageBinder() {
    /**
     * Holds the last timer made by showRevokeCountdown, and each call overwrites it; cancelling a
     * single message's timer goes through revokeTimers.
     */
    private var revokeTimer: CountDownTimer? = null
    /**
     * Keeps one running timer per msgId; HashMap accepts a null key, so every message with a null
     * msgId shares one entry.
     */
    private val revokeTimers = HashMap<Any?, CountDownTimer>()

    class ChatTipsHolder(itemView: View) : BaseChatHolder(itemView) {
        val tipsText: TextView = itemView.findViewById(R.id.chat_tips)
        init {
            chatTime = itemView.findViewById(R.id.chat_time)
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder = ChatTipsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.new_chat_adapter_revoke_tips, parent, false)
        )
        return viewHolder
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        // Only holders made by createViewHolder above can be bound here; any other holder type
        // throws ClassCastException.
        val holder = chatHolder as ChatTipsHolder
        // 撤回系统消息
        if (msg.status == 126 || msg.status == 127) {
            if (msg.isSelf) {
                val nowTime = System.currentTimeMillis() / 1000
                val lastMessageTime = ChatTimeCache.revokeTimeMap.get(msg.msgId) ?: 0L
                // Both values are in seconds. For example, a message revoked 120 s ago gives
                // timeLong 120 and a 180 s countdown. A missing cache entry counts as 0, which
                // makes timeLong the whole epoch time, so the plain tip is shown.
                val timeLong = nowTime - lastMessageTime
                if (timeLong < 300L) {
                    // 在计时期内的消息显示倒计时
                    showRevokeCountdown(300 - timeLong, msg)
                    val blueSkyForeColorSpan = ForegroundColorSpan(Color.parseColor("#1E6FFF"))
                    // Only status 126 gets the re-edit link; status 127 shows the plain tip even
                    // inside the window.
                    if (msg.status == 126) {
                        val revokeText = "你撤回了一条消息 重新编辑"
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                chatAdapter!!.getChatStyle()?.onUrlClick(msg.content ?: "")
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }
                        val ss = SpannableString(revokeText)
                        // Offset 9 skips the eight-character prefix and the space, so the span
                        // covers characters 9 to 13, the four re-edit words; tapping them passes
                        // msg.content, or an empty string, to onUrlClick.
                        ss.setSpan(
                            clickableSpan,
                            9,
                            revokeText.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        ss.setSpan(
                            blueSkyForeColorSpan,
                            9,
                            revokeText.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        holder.tipsText.text = ss
                        // Without LinkMovementMethod the ClickableSpan would not receive taps.
                        holder.tipsText.setMovementMethod(LinkMovementMethod.getInstance())
                    } else {
                        holder.tipsText.text = "你撤回了一条消息"
                    }
                } else {
                    // 超出5分钟
                    holder.tipsText.text = "你撤回了一条消息"
                }
            } else {
                // For revokes by others in a group, roleId 6 and 7 get fixed role names and other
                // roles show doctorName when it is present; one-to-one chats show the generic tip.
                if (msg.isGroup) {
                    // 撤回系统消息
                    if (msg.roleId == "6"){
                        holder.tipsText.text ="医生助理撤回了一条消息"
                    }else if (msg.roleId == "7"){
                        holder.tipsText.text ="健康管理师撤回了一条消息"
                    }else{
                        if (msg.doctorName.isNullOrEmpty()){
                            holder.tipsText.text ="对方撤回了一条消息"
                        }else{
                            holder.tipsText.text = msg.doctorName + "撤回了一条消息"
                        }
                    }
                } else {
                    holder.tipsText.text = "对方撤回了一条消息"
                }
            }
        }
        // Returns true for every message, including statuses other than 126 and 127, which leave
        // tipsText as it was.
        return true
    }

    private fun showRevokeCountdown(timeLong: Long, msg: MessageInfo) {
        // Each message keeps its own timer, so a new countdown cancels only that message's previous one.
        revokeTimers.remove(msg.msgId)?.cancel()
        // The duration is timeLong seconds turned into milliseconds, with one-second ticks; onTick
        // is empty, so the text does not change while the timer counts down.
        revokeTimer = object : CountDownTimer(timeLong * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                revokeTimers.remove(msg.msgId)
                chatAdapter!!.getChatStyle()?.onRecall(msg)
            }
        }
        revokeTimers[msg.msgId] = revokeTimer!!
        revokeTimer?.start()
    }
}

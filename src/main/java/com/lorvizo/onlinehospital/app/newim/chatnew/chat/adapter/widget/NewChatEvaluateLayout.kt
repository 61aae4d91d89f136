/*
 * Shows a patient's evaluation in the chat: star rating, tag list, written comment and the
 * signed-in user's avatar, plus a tap target that reports back to the chat. createViewHolder
 * inflates one layout and installs a flow layout manager and an EvaluateTagAdapter on the tag
 * list, and bindSpecialContent depends on that adapter being there. Binding only acts when msgType
 * is 58 or more. Within that, the content block is shown only when the evaluation status is 1 and
 * is hidden otherwise.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.EvaluateTagAdapter
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.widget.MzRatingBar
import com.lorvizo.onlinehospital.widget.recyclerviewflow.FlowLayoutManager
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * 患者评价
 */
class NewChatEvaluateLayout:ChatMessageBinder() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_no_evaluate, parent, false)
        val viewHolder = ChatEvaluateHolder(view)
        // These are installed once per holder. The bind casts the list's adapter back to
        // EvaluateTagAdapter, so that cast throws if the adapter is replaced elsewhere.
        viewHolder.tagList.layoutManager = FlowLayoutManager()
        viewHolder.tagList.adapter = EvaluateTagAdapter(true)
        return viewHolder
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        i: Int
    ): Boolean {
        val evaluateHolder = chatHolder as ChatEvaluateHolder
        // When msgType is below 58, no view is touched and the holder keeps whatever state it last
        // had.
        if(msg.msgType >= 58){
            // Only status 1 shows the block. A null evaluateDetail or any other status sets it to
            // GONE.
            if(msg.customInfo?.evaluateDetail!= null && msg.customInfo?.evaluateDetail!!.status == 1){
                evaluateHolder.contentLayout.visibility = View.VISIBLE
                val tagAdapter = evaluateHolder.tagList.adapter as EvaluateTagAdapter
                tagAdapter.setTags(msg.customInfo?.evaluateDetail?.comment?.comment_tag)
                // A star value of 4 becomes 4.0f. A missing comment or star falls back to 0.0f.
                evaluateHolder.ratingBar.setStar(msg.customInfo?.evaluateDetail!!.comment?.star?.toFloat() ?: 0.0f)
                evaluateHolder.evaluateContent.text = msg.customInfo?.evaluateDetail?.comment?.content ?:""
                // The chat style is read once at bind time. The click lambda captures it and
                // passes it to onEvaluateClick as the listener.
                val style = chatAdapter!!.getChatStyle()
                evaluateHolder.seeOrder.setOnClickListener {
                    onEvaluateClick(style,msg,it,i)
                }
                // The avatar comes from the logged-in user's info, not from the message, and is
                // drawn round.
                ImageLoaderDispatcher.load(chatAdapter.getContext(),
                    ImageOptionPresets.doctorHeadOptions()
                        .withUrl(LoginInfoHolder.getLoginInfo().avatar)
                        .withRound(true)
                        .withImageView(evaluateHolder.userIcon)
                        .build()
                )
            }else{
                evaluateHolder.contentLayout.visibility = View.GONE
            }

        }
        return false
    }

    /**
     * Forwards a tap on seeOrder with three values: the clicked view, the adapter position
     * captured when the row was bound, and the message.
     */
    private fun onEvaluateClick(listener: MessageActionListener?, msg: MessageInfo, view: View, position: Int){
        // Does nothing when no listener is set. The chat takes a tap through onItemLongClick.
        if (listener != null) {
            listener.onItemLongClick(view, position, msg)
        }
    }

    class ChatEvaluateHolder(itemView: View):BaseChatHolder(itemView){
        val contentLayout:LinearLayout = itemView.findViewById(R.id.chat_info_content)
        val typeIcon:ImageView = itemView.findViewById(R.id.type_icon_iv)
        val typeTitle:TextView = itemView.findViewById(R.id.type_title_tv)
        val evaluateContent:TextView = itemView.findViewById(R.id.evaluate_content_tv)
        val seeOrder:TextView = itemView.findViewById(R.id.see_order_tv)
        val ratingBar:MzRatingBar = itemView.findViewById(R.id.ratingBar2)
        val tagList:RecyclerView = itemView.findViewById(R.id.evaluate_tag_list2)
        /**
         * Overrides the base holder's userIcon so that the avatar loads into this layout's
         * iv_user_icon2.
         */
        override var userIcon: ImageView? = itemView.findViewById(R.id.iv_user_icon2)
    }
}

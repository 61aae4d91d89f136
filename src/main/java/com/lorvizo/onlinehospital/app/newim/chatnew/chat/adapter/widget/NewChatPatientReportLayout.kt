/*
 * Renders a patient's case-report message in the chat list as a card with the patient's details,
 * an optional case description and an optional grid of case images. createViewHolder always
 * inflates the same report layout. bindSpecialContent casts the holder back, fills each text field
 * from customInfo with empty or default fallbacks, and toggles the description and image sections.
 * It also forwards image taps to a preview and taps on gorxTv to the chat style's onItemLongClick
 * handler.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.interrogation.roborder.RobOrderCaseImgAdapter
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 聊天 - 病例报到
 */
class NewChatPatientReportLayout : ChatMessageBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChatPatientReportHolder(
            LayoutInflater.from(chatAdapter.getContext()).inflate(
                R.layout.new_chat_adapter_patient_report,
                parent,
                false
            )
        )
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        chatPosition: Int
    ): Boolean {
        val holder = chatHolder as ChatPatientReportHolder
        // A missing title falls back to a fixed report greeting instead of an empty string.
        holder.tipsTv.text = msg.customInfo?.title ?: "医生你好，我已向您报到！"
        holder.nameTv.text = msg.customInfo?.name ?: ""
        holder.sexTv.text = msg.customInfo?.sex ?: ""
        holder.ageTv.text = msg.customInfo?.age ?: ""
        holder.timeTv.text = msg.customInfo?.visiting_time ?: ""
        // The description block is visible only when case_desc is neither null nor empty, so both
        // null and "" hide it.
        holder.descriptionLayout.isVisible = !msg.customInfo?.case_desc.isNullOrEmpty()
        holder.descriptionTv.text = msg.customInfo?.case_desc ?: ""

        val imageList: List<String>? = msg.customInfo?.images
        // With at least one image URL, the title and grid are shown and a new
        // RobOrderCaseImgAdapter is attached on every bind, so a recycled holder shows only this
        // message's images. Null or empty images hide both.
        if (!imageList.isNullOrEmpty()) {
            holder.requestRxTitleTv.isVisible = true
            holder.imageGridRecyclerView.isVisible = true
            val imgAdapter = RobOrderCaseImgAdapter(chatAdapter!!.getContext())
            holder.imageGridRecyclerView.adapter = imgAdapter
            imgAdapter.setDatas(imageList)
            // The preview gets the whole image list plus the tapped position. The list is re-read
            // from msg at tap time and falls back to an empty list if images is then null;
            // imageUrl is not used.
            imgAdapter.setImageClickListener { imageUrl, position ->
                chatAdapter!!.getChatStyle()?.onPreviewImages(
                    msg.customInfo?.images ?: arrayListOf<String>(),
                    position
                )
            }
        } else {
            holder.requestRxTitleTv.isVisible = false
            holder.imageGridRecyclerView.isVisible = false
        }

        // As in the education widget, a tap here is passed to onItemLongClick with this row's
        // position and message.
        holder.gorxTv.setNoFastClickListener {
            chatAdapter.getChatStyle()?.onItemLongClick(it, chatPosition, msg)
        }
        return false
    }

    class ChatPatientReportHolder(view: View) : BaseChatHolder(view) {
        var timeTv: TextView = view.findViewById(com.selrero.perfectdoctor.R.id.time_tv)
        var tipsTv: TextView = view.findViewById(R.id.tips_tv)
        var nameTv: TextView = view.findViewById(R.id.name_tv)
        var sexTv: TextView = view.findViewById(R.id.sex_tv)
        var ageTv: TextView = view.findViewById(R.id.age_tv)
        var descriptionLayout: LinearLayout = view.findViewById(R.id.ll_description)
        var descriptionTv: TextView = view.findViewById(R.id.description_tv)
        var gorxTv: TextView = view.findViewById(R.id.gorx_tv)
        val imageGridRecyclerView: RecyclerView = itemView.findViewById(R.id.imggrid_recyclerview)
        val requestRxTitleTv: TextView = itemView.findViewById((R.id.tv_request_rx_title))
    }
}

/*
 * Renders a chat card that recommends a doctor, in one of two layouts chosen by view type.
 * createViewHolder picks the layout, and both layouts are wrapped in ChatPatientCaseHolder.
 * bindSpecialContent fills in the doctor's department, name, title, hospital, specialty and avatar
 * from msg.customInfo. A tap on the view button is forwarded through notifyItemClick to the
 * adapter's MessageActionListener.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class NewChatRecommendDoctorLayout : ChatMessageBinder() {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var view = inflater.inflate(R.layout.new_chat_adapter_recommend_doctor_self,
            parent, false)
        // Any view type other than 62 or 63 keeps this self-side layout.
        var holder: RecyclerView.ViewHolder = ChatPatientCaseHolder(view)
        // 62: 推荐医生（对方），63: 推荐医生（自己）
        when (viewType) {
            62 -> {
                view = inflater.inflate(R.layout.new_chat_adapter_recommend_doctor,
                    parent, false)
                holder = ChatPatientCaseHolder(view)
            }
            63 -> {
                view = inflater.inflate(R.layout.new_chat_adapter_recommend_doctor_self,
                    parent, false)
                holder = ChatPatientCaseHolder(view)
            }
        }
        return holder
    }


    override fun bindSpecialContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        val chatPatientCaseHolder = chatHolder as ChatPatientCaseHolder

        // Each missing field becomes an empty string, so the sentence is still built with gaps
        // rather than failing.
        chatPatientCaseHolder.tipsTv.text = "为您推荐${msg.customInfo?.doctor_keshi?:""}的${msg.customInfo?.doctor_name?:""}医生！"
        chatPatientCaseHolder.doctorNameTv.text = msg.customInfo?.doctor_name?:""
        // Joins title and department with one space, for example "主任医师 内科". When both are missing,
        // the text is a single space.
        chatPatientCaseHolder.doctorTitleTv.text ="${msg.customInfo?.doctor_title?:""} ${msg.customInfo?.doctor_keshi?:""}"

        chatPatientCaseHolder.hospitalKeshiTv.text = msg.customInfo?.doctor_hospital_title?:""
        chatPatientCaseHolder.doctorGoodTv.text = "擅长：${msg.customInfo?.doctor_good?:""}"



        // Loads the avatar with the doctor head presets, cropped round, into the holder's image
        // view.
        ImageLoaderDispatcher.load(
            chatAdapter.getContext(),
            ImageOptionPresets.doctorHeadOptions()
                .withUrl(msg.customInfo?.doctor_avatar)
                .withRound(true)
                .withImageView(chatPatientCaseHolder.doctorImg)
                .build()
        )



        val listener = chatAdapter.getChatStyle()
        // Each bind replaces the listener, so it captures this bind's position and message rather
        // than those of a recycled item.
        chatPatientCaseHolder.seeTv.setOnClickListener { clickedView ->
            notifyItemClick(listener, position, msg, clickedView)
        }

        return false
    }

    /**
     * Does nothing when the listener is null. Otherwise it passes the clicked view, position and
     * message to the listener's onItemLongClick.
     */
    private fun notifyItemClick(
        listener: MessageActionListener?,
        position: Int,
        data: MessageInfo?,
        itemView: View
    ) {
        if (listener != null) {
            val infoData = data as MessageInfo?
            listener.onItemLongClick(itemView, position, infoData)
        }
    }

    class ChatPatientCaseHolder(itemView: View) : BaseChatHolder(itemView) {
        var seeTv: View = itemView.findViewById(R.id.see_tv)
        var tipsTv:TextView = itemView.findViewById(R.id.tips_tv)
        /**
         * These two IDs are resolved from the com.selrero.perfectdoctor resource class, not the
         * app's own R.
         */
        var doctorNameTv:TextView = itemView.findViewById(com.selrero.perfectdoctor.R.id.doctor_name_tv)
        var doctorTitleTv:TextView = itemView.findViewById(com.selrero.perfectdoctor.R.id.doctor_title_tv)
        var hospitalKeshiTv:TextView = itemView.findViewById(R.id.hospital_keshi_tv)
        var doctorGoodTv:TextView = itemView.findViewById(R.id.doctor_good_tv)
        var doctorImg:ImageView = itemView.findViewById(R.id.doctor_img)
    }





}

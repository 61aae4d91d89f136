/*
 * Renders service-package chat messages. createViewHolder inflates one of two layouts depending on
 * the view type but always wraps it in NewChatServicePackMessageViewHolder, which
 * bindSpecialContent relies on when it casts the holder. Binding reads everything from
 * msg.customInfo: the cover image, the doctor line, a title chosen by type, a quantity badge, and
 * the medicine names. The applicant info, description and confirm button appear only for type "2".
 * Both the confirm button and the whole item pass their taps to the chat style's onItemLongClick,
 * along with the bound position and message.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.ruffian.library.widget.RLinearLayout
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageRequest

/**
 * 服务套餐消息展示界面
 */
class NewChatServicePackLayout : ChatMessageBinder() {

    /**
     * View type 94 selects new_chat_adapter_srevice_pack, and every other value selects the _self
     * layout. Both layouts must hold all of the ids the holder looks up.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            94 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_srevice_pack, parent, false)
                NewChatServicePackMessageViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_service_pack_self, parent, false)
                NewChatServicePackMessageViewHolder(view)
            }
        }
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        // This cast only succeeds for holders built by createViewHolder above. Any other holder
        // type throws ClassCastException.
        val chatHolderView = chatHolder as NewChatServicePackMessageViewHolder
        // When customInfo is null, no view is touched and no click listener is set on this bind.
        msg.customInfo?.let { customInfo ->
            ImageLoaderDispatcher.load(
                chatHolderView.pictureView.context,
                ImageRequest.newBuilder()
                    .url(customInfo.bgimage)
                    .imageView(chatHolderView.pictureView)
                    .withPlaceholder(R.drawable.ic_edu_center_bottom__default)
                    .withError(R.drawable.ic_edu_center_bottom__default)
                    .cornerRadius(4)
                    .build())
            // Fills the doctor line as "name·department·title". If doctor_info is null, the
            // previous text stays.
            customInfo.doctor_info?.let {
                chatHolderView.doctorInfoView.text = "${it.doctor_name}·${it.doctor_keshi}·${it.doctor_title}"
            }
            // Types "1" and any unrecognised or null value share the same title. Only "2" and "3"
            // get their own wording.
            chatHolderView.typeTitleTv.text = when (customInfo.type) {
                "1" -> "服务套餐"
                "2" -> "服务套餐申请"
                "3" -> "已购买服务套餐"
                else -> "服务套餐"
            }
            chatHolderView.nameView.text = customInfo.title
            // A quantity that is null or not an integer counts as 0. For example, "3" shows the
            // badge, while "0" or "abc" hides it.
            val quantity = customInfo.quantity?.toIntOrNull() ?: 0
            chatHolderView.countBgLayout.visibility = if (quantity <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The badge background falls back to white when no colour is given.
            chatHolderView.countBgLayout.helper.setBackgroundColorNormal(Color.parseColor(customInfo.quantity_bg_color ?: "#FFFFFF"))
            // Shows the raw quantity string, not the parsed number.
            chatHolderView.countView.text = customInfo.quantity
            val medicines = customInfo.medicines
            chatHolderView.medicinesView.text = formatMedicineNames(medicines!!)

            // The three type-"2" sections are switched by the same condition, so they are always
            // shown or hidden together.
            chatHolderView.userInfoLayout.visibility = if (nullToEmpty(customInfo.type) == "2") {
                View.VISIBLE
            } else {
                View.GONE
            }
            chatHolderView.descriptionLayout.visibility = if (nullToEmpty(customInfo.type) == "2") {
                View.VISIBLE
            } else {
                View.GONE
            }
            chatHolderView.confirmView.visibility = if (nullToEmpty(customInfo.type) == "2") {
               View.VISIBLE
            } else {
                View.GONE
            }
            if (nullToEmpty(customInfo.type) == "2") {
                // Gender "1" renders 男, and any other value, including a missing one, renders 女.
                // For example, name "A", gender "1" and age "30" give "A 男 30岁".
                customInfo.apply_info?.apply {
                    //姓名 性别（男或女），年龄
                    chatHolderView.userInfoView.text = "${nullToEmpty(interrogation_name)} ${if(nullToEmpty(interrogation_gender)=="1") "男" else "女"} ${nullToEmpty(interrogation_age)}岁"
                }

                chatHolderView.descriptionView.text = customInfo.description

                // The chat style is looked up when the tap happens, and the tapped view, the bound
                // position and the message are passed on.
                chatHolderView.confirmView.setNoFastClickListener {
                    chatAdapter.getChatStyle()?.onItemLongClick(it, position, msg)
                }
            }
            // Unlike the confirm button, the item click uses the style captured here at bind time.
            val chatStyle = chatAdapter.getChatStyle()
            chatHolderView.itemView.setNoFastClickListener {
                chatStyle?.onItemLongClick(it, position, msg)
            }
        }
        return false
    }

    /**
     * Keeps non-empty names in list order and joins them with "+". For example, "A", "" and "B"
     * give "A+B", and an empty list gives "".
     */
    private fun formatMedicineNames(list: List<CustomInfo.Drugs>): String {
        if (list.isNullOrEmpty()) return ""
        val sb = mutableListOf<String>()
        list.forEach {
            if (nullToEmpty(it.name).isNotEmpty()) {
                sb.add(nullToEmpty(it.name))
            }
        }
        return sb.joinToString("+")
    }

    /**
     * All child views are looked up once, when the holder is constructed.
     */
    class NewChatServicePackMessageViewHolder(itemView: View) : BaseChatHolder(itemView) {
        var typeTitleTv: TextView = itemView.findViewById(R.id.type_title_tv)
        var pictureView: ImageView = itemView.findViewById(R.id.iv_service_pack_pic)
        val doctorInfoView: TextView = itemView.findViewById(R.id.tv_service_pack_doctor_info)
        val nameView: TextView = itemView.findViewById(R.id.tv_service_pack_name)
        val countBgLayout: RLinearLayout = itemView.findViewById(R.id.ll_service_pack_count_bg)
        val countView: TextView = itemView.findViewById(R.id.tv_service_pack_count)
        val medicinesView: TextView = itemView.findViewById(R.id.tv_service_pack_medicines)
        val userInfoLayout: LinearLayout = itemView.findViewById(R.id.ll_service_pack_user_info)
        val descriptionLayout: LinearLayout = itemView.findViewById(R.id.ll_service_pack_description)
        val userInfoView: TextView = itemView.findViewById(R.id.tv_service_pack_user_info)
        val descriptionView: TextView = itemView.findViewById(R.id.tv_service_pack_description)
        val confirmView: TextView = itemView.findViewById(R.id.tv_service_pack_confirm)
    }
}

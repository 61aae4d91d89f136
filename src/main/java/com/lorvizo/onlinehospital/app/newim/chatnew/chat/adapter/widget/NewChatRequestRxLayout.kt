/*
 * Binds a chat row that shows a patient's prescription request. createViewHolder inflates one of
 * two layouts by view type and wraps it in a holder that looks up every child view once;
 * bindSpecialContent then fills those views from the message's customInfo. The order_type value
 * decides which sections show and which labels they carry. Medicines are inflated row by row into
 * a LinearLayout, and images go to a grid adapter whose clicks open the chat style's image
 * preview. Both action buttons report through the chat style's onItemLongClick, but the refuse
 * button passes a new message with a different type and the same customInfo.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.interrogation.roborder.RobOrderCaseImgAdapter
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * @ClassName:      NewChatRequestRxLayout
 */
class NewChatRequestRxLayout : ChatMessageBinder() {

    /**
     * View type 56 gets the first layout, and 57 or any other value falls back to the self layout,
     * so an unexpected type still yields a usable holder.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val holder: ChatOutpatientAppointmentHolder
        when (viewType) {
            56 -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_request_rx,
                        parent, false)
                holder = ChatOutpatientAppointmentHolder(itemView)
            }
            57 -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_request_rx_self,
                        parent, false)
                holder = ChatOutpatientAppointmentHolder(itemView)
            }
            else -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_request_rx_self,
                        parent, false)
                holder = ChatOutpatientAppointmentHolder(itemView)
            }
        }
        return holder
    }

    /**
     * Holders are recycled, so each order_type branch sets the visibility of both the medicine and
     * description sections instead of relying on what a previously bound message left behind.
     */
    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo, position: Int
    ): Boolean {
        // This cast throws if the holder came from another binder; createViewHolder here only ever
        // returns this holder type.
        chatHolder as ChatOutpatientAppointmentHolder
        // A null customInfo or a null field shows empty text rather than the word null.
        chatHolder.nameTv.text = msg.customInfo?.name ?: ""
        chatHolder.sexTv.text = msg.customInfo?.sex ?: ""
        chatHolder.ageTv.text = msg.customInfo?.age ?: ""
        // order_type "1" shows both medicines and description, "2" shows only the description, and
        // any other value, including a null customInfo, hides both sections.
        when(msg.customInfo?.order_type){
            "1"->{
                chatHolder.patientTitleTv.text = "问诊人"
                chatHolder.descTitleTv.text = "病情描述"
                chatHolder.descTv.text = msg.customInfo?.description ?: ""
                chatHolder.layoutMedicalsLay.visibility = View.VISIBLE
                chatHolder.layoutDesc.visibility = View.VISIBLE

                val list = msg.customInfo?.medicines
                // Clearing first keeps medicine rows from piling up in the recycled layout:
                // binding a two-medicine message after a three-medicine one leaves two rows, not
                // five.
                chatHolder.medicalsLay.removeAllViews()
                list?.let {
                    it.forEach {
                        // The non-null assertion throws if the adapter currently has no context.
                        val view = createMedicineView(chatAdapter.getContext()!!,it)
                        val layoutParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        chatHolder.medicalsLay.addView(view,layoutParam)
                    }
                }
            }
            "2"->{
                chatHolder.layoutMedicalsLay.visibility = View.GONE
                chatHolder.layoutDesc.visibility = View.VISIBLE

                chatHolder.patientTitleTv.text = "申请人"
                chatHolder.descTitleTv.text = "病情描述"
                chatHolder.descTv.text = msg.customInfo?.description ?: ""
            }
            else ->{
                chatHolder.layoutMedicalsLay.visibility = View.GONE

                chatHolder.patientTitleTv.text = "申请人"
                chatHolder.layoutDesc.visibility = View.GONE
            }
        }


        // A null or empty image list hides both the image title and the grid together, and any
        // other list shows both.
        val imagesList = msg.customInfo?.images
        val username = msg.customInfo?.name ?: ""
        chatHolder.sysTipsTv.text = "温馨提醒：患者${username}向您发起了复诊开方，请尽快根据患者的病情状况开具用药建议！"
        if (imagesList.isNullOrEmpty()) {
            chatHolder.rxTitleTv.visibility = View.GONE
            chatHolder.imageRecyclerView.visibility = View.GONE
        } else {
            chatHolder.rxTitleTv.visibility = View.VISIBLE
            chatHolder.imageRecyclerView.visibility = View.VISIBLE
            val adapter =
                RobOrderCaseImgAdapter(chatAdapter.getContext())
            chatHolder.imageRecyclerView.adapter = adapter
            adapter.setDatas(imagesList)
            // The preview receives the whole image list and the clicked position, re-read from
            // customInfo with an empty list as fallback.
            adapter.setImageClickListener { imageUrl, position ->
                chatAdapter.getChatStyle()?.onPreviewImages(msg.customInfo?.images?:arrayListOf(), position)
            }
        }

        // The create button hands the original message to onItemLongClick, so the handler
        // distinguishes this action by the message it receives.
        chatHolder.createRxTv.setNoFastClickListener(block = {
            chatAdapter.getChatStyle()?.onItemLongClick(it, position,msg)
        })

        // The refuse button wraps the same customInfo in a fresh MessageInfo with msgType 210, so
        // the handler can tell refusal from creation while still reading the request details; the
        // bound msg itself is not modified.
        chatHolder.refuseRxTv.setNoFastClickListener(block = {
            val tempMsg = MessageInfo()
            tempMsg.msgType = 210
            tempMsg.customInfo = msg.customInfo
            chatAdapter.getChatStyle()?.onItemLongClick(it, position,tempMsg)
        })
        return false
    }

    /**
     * Every child view is resolved once when the holder is built, so both layouts used by
     * createViewHolder must contain all these ids, or assigning a missing view to these non-null
     * properties fails at construction.
     */
    class ChatOutpatientAppointmentHolder(itemView: View) :
        BaseChatHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.name_tv)
        val sexTv: TextView = itemView.findViewById(R.id.sex_tv)
        val ageTv: TextView = itemView.findViewById(R.id.age_tv)
        val descTv: TextView = itemView.findViewById(R.id.desc_tv)
        val medicalsLay: LinearLayout = itemView.findViewById(R.id.medicals_lay)
        val rxTitleTv: TextView =
            itemView.findViewById(R.id.tv_request_rx_title)
        val imageRecyclerView: RecyclerView =
            itemView.findViewById(R.id.imggrid_recyclerview)
        val  createRxTv: TextView = itemView.findViewById(R.id.create_rx_tv)
        val  refuseRxTv: TextView = itemView.findViewById(R.id.refuse_rx_tv)
        val  layoutDesc: View = itemView.findViewById(R.id.layout_desc)
        val  sysTipsTv: TextView = itemView.findViewById(R.id.sys_tips_tv)
        val  patientTitleTv: TextView = itemView.findViewById(R.id.tv_patient_title)
        val  descTitleTv: TextView = itemView.findViewById(R.id.tv_desc_title)
        val  layoutMedicalsLay: View = itemView.findViewById(R.id.layout_medicals_lay)
    }

    /**
     * Inflates one medicine row with no parent, so the LayoutParams the caller passes to addView
     * decide its size. The label reads name*number, for example Aspirin and 2 give "Aspirin*2",
     * and a null drug prints "null*null".
     */
    private fun createMedicineView(context: Context, drugs :CustomInfo.Drugs?):View{
        val medicineView = LayoutInflater.from(context).inflate(
            R.layout.chat_item_used_medicine_record,
            null
        )
        val tvName = medicineView.findViewById<TextView>(R.id.tv_medicine_record)
        tvName.text = "${drugs?.name}*${drugs?.number}"
        return medicineView
    }
}

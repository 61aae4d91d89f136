/*
 * Binds outpatient-appointment messages into a chat RecyclerView row. createViewHolder inflates a
 * sent or received layout by view type, starts the loading GIF and hides the status line.
 * bindSpecialContent then fills the patient, hospital and visit fields from msg.customInfo, picks
 * a status from pay_status and see_status, and sets the click handlers again. Both the whole row
 * and its enter button report to the chat style listener's onItemLongClick. Each bind first hides
 * the loading GIF and the enter button, so a recycled holder starts from a known state.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.app.newim.listener.MessageActionListener
import com.lorvizo.onlinehospital.utils.getAgeFromBirthDate
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 门诊预约消息
 */
class NewChatOutpatientAppointmentLayout : ChatMessageBinder() {
    /**
     * The status colors are parsed once per binder and reused on every bind: orange for waiting,
     * green for done and gray for closed.
     */
    private val orangeColor = Color.parseColor("#FA6400")
    private val greenColor = Color.parseColor("#01B488")
    private val grayColor = Color.parseColor("#AAAAAA")
    override fun createViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 55 and any unlisted type use the self layout; only 54 uses the received layout.
        val holder: ChatOutpatientAppointmentHolder = when (viewType) {
            55 -> {
                // 门诊预约的发送消息
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.new_chat_adapter_outpatient_appointment_self,
                        parent,
                        false
                    )
                ChatOutpatientAppointmentHolder(view)
            }

            54 -> {
                // 门诊预约的接收消息
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.new_chat_adapter_outpatient_appointment,
                        parent,
                        false
                    )
                ChatOutpatientAppointmentHolder(view)
            }

            else -> {
                // 其余类型使用发送方布局
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.new_chat_adapter_outpatient_appointment_self,
                        parent,
                        false
                    )
                ChatOutpatientAppointmentHolder(view)
            }
        }
        // The GIF is loaded once per holder here; binding only toggles its visibility.
        Glide.with(parent.context).asGif().load(R.drawable.ic_chat_item_loading)
            .into(holder.loadingGif)

        // The status line stays hidden until bindSpecialContent finds a non-null customInfo.
        holder.await.visibility = View.GONE
        return holder
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as ChatOutpatientAppointmentHolder


        // Only the first character of doctor_name is kept, so "王明" gives "王医生，我已经预约了您的门诊号！". A
        // null or empty name leaves just "医生，…".
        val doctorName =
            if (!TextUtils.isEmpty(msg.customInfo?.doctor_name) && msg.customInfo?.doctor_name?.isNotEmpty() == true) {
                msg.customInfo?.doctor_name?.get(0).toString()
            } else {
                ""
            }
        holder.tips.text = "${doctorName}医生，我已经预约了您的门诊号！"
        holder.name.text = msg.customInfo?.name ?: ""
        holder.sex.text = msg.customInfo?.sex ?: ""
        // A non-blank age is shown as it is. Otherwise the age is computed from birth and suffixed
        // with 岁, and with neither value the field is cleared.
        if (msg.customInfo?.age.isNullOrBlank()) {
            if (!TextUtils.isEmpty(msg.customInfo?.birth)) {
                holder.age.text = "${msg.customInfo?.birth?.let { getAgeFromBirthDate(it) }}岁"

            } else {
                holder.age.text = ""
            }

        } else
            holder.age.text = msg.customInfo?.age

        holder.seeOrganization.text = msg.customInfo?.hospital_name ?: ""
        holder.addr.text = msg.customInfo?.hospital_address ?: ""
        holder.date.text = msg.customInfo?.visit_date ?: ""
        holder.time.text = msg.customInfo?.visit_time ?: ""

        //绑定值
        holder.loadingGif.visibility = View.GONE
        // Both are reset before the status is chosen, so a recycled row never keeps the GIF or the
        // enter button from an earlier status. Only the waiting branch shows the enter button
        // again.
        holder.enter.visibility = View.GONE
        // pay_status 为 2 表示已关闭；否则按 see_status 区分待就诊和已完成，其余展示加载图
        msg.customInfo?.let { swapBean ->
            holder.await.visibility = View.VISIBLE
            // The branch order matters: pay_status "2" is tested first, so a closed order shows
            // 已关闭 even when see_status is "0".
            when {
                swapBean.pay_status == "2" -> {
                    // 已关闭
                    holder.status2.text = "已关闭"
                    holder.status2.setTextColor(grayColor)
                    // A charge_type of "1" adds refund wording to the closed message; any other
                    // value gives the plain closed text.
                    val awaitText =
                        if (swapBean.charge_type == "1") "退号成功，订单退款并关闭！" else "退号成功，订单已关闭！"
                    holder.await.text = awaitText
                    holder.bottomSeeLayout.visibility = View.VISIBLE
                }

                swapBean.see_status == "0" -> {
                    // 待就诊
                    holder.status2.text = "待就诊"
                    holder.status2.setTextColor(orangeColor)
                    holder.await.text = "等待患者就诊！"
                    holder.enter.visibility = View.VISIBLE
                    // While the patient is waiting, the bottom section is hidden and the enter
                    // button takes its place.
                    holder.bottomSeeLayout.visibility = View.GONE
                }

                swapBean.see_status == "1" -> {
                    holder.status2.text = "已完成"
                    holder.status2.setTextColor(greenColor)
                    holder.await.text = "患者已就诊！"
                    holder.bottomSeeLayout.visibility = View.VISIBLE
                }

                else -> {
                    // Any other see_status, including null, shows the loading GIF and hides the
                    // status line instead of a status.
                    holder.loadingGif.visibility = View.VISIBLE
                    holder.await.visibility = View.GONE
                }

            }
        }

        // 点击事件
        val listener = chatAdapter.getChatStyle()
        // Listeners are set again on each bind so they capture the current msg; a tap on the whole
        // item goes to onItemLongClick, the chat's tap on a message.
        holder.itemView.setNoFastClickListener {
            listener?.onItemLongClick(it, position, msg)
        }

        // The enter button goes through handleEnterClick and gives the same callback as a tap on
        // the item, but passes the button as the view.
        holder.enter.setOnClickListener {
            handleEnterClick(listener, position, msg, it)
        }
        return false
    }


    /**
     * Forwards to onItemLongClick. If getChatStyle returned no listener, the tap does nothing.
     */
    private fun handleEnterClick(
        listener: MessageActionListener?,
        position: Int,
        msg: MessageInfo,
        view: View
    ){
        listener?.onItemLongClick(view, position, msg)
    }

    /**
     * The views are private fields exposed through read-only getters; status2 is the getter for
     * status_tv. Every id must exist in both layouts, or holder creation fails.
     */
    class ChatOutpatientAppointmentHolder(view: View) : BaseChatHolder(view) {


        /**
         * Exposed directly so createViewHolder can load the GIF into it and each bind can toggle
         * it.
         */
        val loadingGif: ImageView = view.findViewById(R.id.loding_gif_iv)

        private val statusTv: TextView = view.findViewById(R.id.status_tv)
        private val tipsTv: TextView = view.findViewById(R.id.tips_tv)
        private val nameTv: TextView = view.findViewById(R.id.name_tv)
        private val sexTv: TextView = view.findViewById(R.id.sex_tv)
        private val ageTv: TextView = view.findViewById(R.id.age_tv)
        private val seeOrganizationTv: TextView = view.findViewById(R.id.see_organization_tv)
        private val addrTv: TextView = view.findViewById(R.id.addr_tv)
        private val dateTv: TextView = view.findViewById(R.id.date_tv)
        private val timeTv: TextView = view.findViewById(R.id.time_tv)
        private val seeTv: TextView = view.findViewById(R.id.see_tv)
        private val awaitTv: TextView = view.findViewById(R.id.await_tv)
        private val enterTv: TextView = view.findViewById(R.id.enter_tv)
        val bottomSeeLayout: LinearLayout = view.findViewById(R.id.bottom_see_lay)

        val status2: TextView get() = statusTv
        val tips: TextView get() = tipsTv
        val name: TextView get() = nameTv
        val sex: TextView get() = sexTv
        val age: TextView get() = ageTv
        val seeOrganization: TextView get() = seeOrganizationTv
        val addr: TextView get() = addrTv
        val date: TextView get() = dateTv
        val time: TextView get() = timeTv
        val see: TextView get() = seeTv
        val await: TextView get() = awaitTv
        val enter: TextView get() = enterTv
    }



}

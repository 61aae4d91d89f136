/*
 * Turns a prescription chat message into a RecyclerView row. createViewHolder picks one of two
 * layouts by view type, and bindSpecialContent fills a ChatRXHolder from the message's customInfo.
 * It shows patient details, an order status label, the diagnosis, and a rebuilt list of medicine
 * rows produced by createMedicineView. The status also decides the label colour and whether one
 * bottom button appears. Clicks on that button or the whole card are forwarded to the chat helper
 * from chatAdapter, skipped when it is null, and every bind returns false.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.utils.request.appendAgeUnit
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.xrefreshview.utils.DensityUtils
import com.ruffian.library.widget.RLinearLayout

class NewChatRXLayout : ChatMessageBinder() {
    /**
     * Status label colours: orange for the pending states, green for status 4, gray for 5 and 6.
     */
    private val textOrange = Color.parseColor("#FA6400")
    private val textGray = Color.parseColor("#AAAAAA")
    private val textGreen = Color.parseColor("#01B488")
    /**
     * Computed once in pixels from 4dp and used as the gap above every medicine row after the
     * first.
     */
    private val itemTopMargin = DensityUtils.dip2px(ChatHelper.appContext, 4.0f)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 12 gets the _self layout; both layouts bind through the same
        // ChatRXHolder, so they need the same view ids.
        return if (viewType == 12) {
            val root = inflater.inflate(R.layout.new_chat_adapter_rx_message_item, parent, false)
            ChatRXHolder(root)
        } else {
            val root = inflater.inflate(R.layout.new_chat_adapter_rx_message_item_self, parent, false)
            ChatRXHolder(root)
        }
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val holder = chatHolder as ChatRXHolder

        val drugList: List<CustomInfo.Drugs>? = msg.customInfo?.medicines

        // The three patient views are hidden together only when all three fields are empty; if any
        // one has a value, all three show, e.g. name "A" with null sex and age shows "A", "未知" and
        // a blank age.
        if (TextUtils.isEmpty(msg.customInfo?.user_name) &&
            TextUtils.isEmpty(msg.customInfo?.sex) &&
            TextUtils.isEmpty(msg.customInfo?.age)
        ) {
            holder.nameTv.visibility = View.GONE
            holder.sexTv.visibility = View.GONE
            holder.ageTv.visibility = View.GONE
        } else {
            holder.nameTv.visibility = View.VISIBLE
            holder.sexTv.visibility = View.VISIBLE
            holder.ageTv.visibility = View.VISIBLE
            holder.nameTv.text = msg.customInfo?.user_name ?: ""

            // Only the codes "1" and "2" get a sex label; null or any other value falls to the
            // unknown label.
            when (msg.customInfo?.sex) {
                "1" -> holder.sexTv.text = "男"
                "2" -> holder.sexTv.text = "女"
                else -> holder.sexTv.text = "未知"
            }

            if (msg.customInfo?.age.isNullOrEmpty()) {
                holder.ageTv.text = ""
            } else {
                holder.ageTv.text = msg.customInfo?.age.appendAgeUnit()
            }

        }

        // Holders are recycled, so the button and divider are reset to hidden here and only
        // statuses 1, 4 and 5 turn them back on; without this a row could keep a button from an
        // earlier message.
        holder.leftBtn.visibility = View.GONE
        holder.dividerView.visibility = View.GONE

        val conversationListener = chatAdapter.getChatHelper()
        if (msg.customInfo?.medicineOrderStateBean == null) {
            holder.stateTv.visibility = View.GONE
        } else {
            holder.stateTv.visibility = View.VISIBLE
            // The when yields the label text and sets colour and button as side effects; an
            // unmatched status gives an empty label while stateTv stays visible with whatever
            // colour it last had.
            val txt =
                when (msg.customInfo?.medicineOrderStateBean?.status) {
                    "1" -> {
                        holder.stateTv.setTextColor(textOrange)
                        holder.leftBtn.text = "取消订单"
                        holder.leftBtn.visibility = View.VISIBLE
                        holder.dividerView.visibility = View.VISIBLE
                        // Status 1 sends the order number and dp_recipe_id to onItemRemoved, with
                        // nulls turned into empty strings.
                        holder.leftBtn.setNoFastClickListener {
                            conversationListener?.onItemRemoved(
                                msg.customInfo?.order_sn ?: "",
                                msg.customInfo?.dp_recipe_id ?: ""
                            )
                        }
                        "待付款"
                    }

                    "2" -> {
                        holder.stateTv.setTextColor(textOrange)
                        "待发货"
                    }

                    "3" -> {
                        holder.stateTv.setTextColor(textOrange)
                        "待收货"
                    }

                    "4" -> {
                        holder.stateTv.setTextColor(textGreen)
                        holder.leftBtn.text = "复制处方"
                        holder.leftBtn.visibility = View.VISIBLE
                        holder.dividerView.visibility = View.VISIBLE

                        holder.leftBtn.setNoFastClickListener {
                            // Prefers dp_recipe_id and falls back to recipe_id when it is null or
                            // empty, e.g. dp_recipe_id "" and recipe_id "r1" gives "r1".
                            val recipeId =
                                if (msg.customInfo?.dp_recipe_id.isNullOrEmpty()) msg.customInfo?.recipe_id else msg.customInfo?.dp_recipe_id
                            conversationListener?.onItemSelected(recipeId ?: "")
                        }
                        "已完成"
                    }

                    "5" -> {
                        holder.stateTv.setTextColor(textGray)
                        holder.leftBtn.text = "复制处方"
                        holder.leftBtn.visibility = View.VISIBLE
                        holder.dividerView.visibility = View.VISIBLE
                        holder.leftBtn.setNoFastClickListener {
                            val recipeId =
                                if (msg.customInfo?.dp_recipe_id.isNullOrEmpty()) msg.customInfo?.recipe_id else msg.customInfo?.dp_recipe_id
                            conversationListener?.onItemSelected(recipeId ?: "")
                        }
                        "已关闭"
                    }

                    "6" -> {
                        holder.stateTv.setTextColor(textGray)
                        "已关闭"
                    }

                    "7" -> {
                        holder.stateTv.setTextColor(textOrange)
                        "待自取"
                    }

                    "8" -> {
                        holder.stateTv.setTextColor(textOrange)
                        "待审核"
                    }

                    else -> ""
                }
            holder.stateTv.text = txt
        }

        // let runs on the nullable value itself, so null, empty or whitespace-only diagnoses all
        // display "-".
        holder.diagnosisTv.text = msg.customInfo?.diagnosis.let {
            if (it.isNullOrBlank()) "-" else it
        }
        // Rows from the holder's previous message are cleared before the list is rebuilt.
        holder.medicineListLayout.removeAllViews()
        if (!drugList.isNullOrEmpty()) {
            val size = drugList.size
            // index is 1-based and decides visibility in createMedicineView; with 7 drugs, rows
            // 1–4 show, row 5 shows the ellipsis, and rows 6–7 are added as GONE views that take
            // no space.
            for (i in 0..<size) {
                val index = i + 1
                val drugs = drugList[i]
                // Throws if the adapter has no context at bind time.
                val view = createMedicineView(chatAdapter.getContext()!!, drugs, index)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )

                if (i > 0) {
                    lp.topMargin = itemTopMargin
                }
                holder.medicineListLayout.addView(view, lp)
            }
        }

        // A tap anywhere on the card sends the order number and dp_recipe_id to onItemAdded,
        // unlike the status 4 and 5 button, which sends a recipe id to onItemSelected.
        holder.adapterLayout.setNoFastClickListener {
            conversationListener?.onItemAdded(
                msg.customInfo?.order_sn ?: "",
                msg.customInfo?.dp_recipe_id ?: ""
            )
        }
        return false
    }

    // Items up to the fourth are shown in full, the fifth shows only the ellipsis, later ones are hidden
    private fun createMedicineView(context: Context, drugs: CustomInfo.Drugs,index:Int): View {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the layout's own root params are dropped and the caller's
        // wrap-content params apply when it is added.
        val layout = inflater.inflate(R.layout.chat_item_rx_medicine_lay, null)
        val medicineLay = layout.findViewById<RelativeLayout>(R.id.medicine_lay)
        val ellipsisTv = layout.findViewById<TextView>(R.id.ellipsis_tv)
        val titleTv = layout.findViewById<TextView>(R.id.title_tv)
        val speciTv = layout.findViewById<TextView>(R.id.speci_tv)
        if (index <= 4) {
            medicineLay.visibility = View.VISIBLE
            ellipsisTv.visibility = View.GONE
            titleTv.text = "${drugs.name} ${drugs.specification} ${drugs.business_name}"
            // The price line is hidden only when both price and number are empty; e.g. price
            // "12.5", cover "盒", number "2" renders "¥12.5/盒 *2盒".
            if (TextUtils.isEmpty(drugs.price) && TextUtils.isEmpty(drugs.number)) {
                speciTv.visibility = View.GONE
            } else {
                speciTv.visibility = View.VISIBLE
                speciTv.text = "¥${drugs.price}/${drugs.cover} *${drugs.number}${drugs.cover}"
            }
        } else {
            medicineLay.visibility = View.GONE
            ellipsisTv.visibility = View.GONE
        }
        // Runs after the index > 4 branch has hidden both parts, so index 5 ends with only the
        // ellipsis visible.
        if (index == 5) {
            medicineLay.visibility = View.GONE
            ellipsisTv.visibility = View.VISIBLE
        }
        return layout
    }


    /**
     * Looks each view up once at construction; a layout missing any of these ids fails here
     * because the fields are non-null.
     */
    class ChatRXHolder(itemView: View) : BaseChatHolder(itemView) {
        //患者信息
        val nameTv: TextView = itemView.findViewById(R.id.name_tv)
        val sexTv: TextView = itemView.findViewById(R.id.sex_tv)
        val ageTv: TextView = itemView.findViewById(R.id.age_tv)
        var stateTv: TextView = itemView.findViewById(R.id.state_tv)
        val diagnosisTv: TextView = itemView.findViewById(R.id.tv_clinical_diagnosis)

        val leftBtn: TextView = itemView.findViewById(R.id.rx_bottom_btn_left)
        val dividerView: View = itemView.findViewById(R.id.rx_bottom_btn_divider)

        val adapterLayout: RLinearLayout = itemView.findViewById(R.id.adapter_chat_rx_layout)
        var medicineListLayout: LinearLayout = itemView.findViewById(R.id.medicine_list_layout)
    }
}

/*
 * Renders a chat message card for an electronic prescription or a medication suggestion, showing
 * patient details, diagnosis and a list of medicines. createViewHolder inflates one layout and
 * wraps it in ChatRXHolder, which looks up every child view once. bindSpecialContent then fills
 * that holder from msg.customInfo on each bind, and builds one row per medicine through
 * createMedicineItem. Because holders are recycled, every bind sets visibility and text on each
 * branch and clears the medicine list before adding rows.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.lorvizo.onlinehospital.widget.xrefreshview.utils.DensityUtils

/**
 * 处方 / 用药建议消息Holder
 */
class NewChatRXNoOrderLayout : ChatMessageBinder() {
    /**
     * The 4dp gap between medicine rows, converted to pixels once per binder with the application
     * context.
     */
    private val medicineSpacing: Int = DensityUtils.dip2px(ChatHelper.appContext, 4.0f)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.new_chat_adapter_rx_no_order_message_item,
            parent, false
        )
        return ChatRXHolder(view)
    }

    /**
     * Returns false on every path.
     */
    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        position: Int
    ): Boolean {
        val rxHolder = chatHolder as ChatRXHolder
        val medicines = msg.customInfo?.medicines
        // The patient row is hidden only when name, sex and age are all empty. If any one is
        // present, all three are shown. For example, with only age "30" the name is blank and sex
        // falls back to the unknown label.
        if(TextUtils.isEmpty(msg.customInfo?.user_name) && TextUtils.isEmpty(msg.customInfo?.sex)
            && TextUtils.isEmpty(msg.customInfo?.age)){
            rxHolder.nameTv.visibility = View.GONE
            rxHolder.sexTv.visibility = View.GONE
            rxHolder.ageTv.visibility = View.GONE
        }else{
            rxHolder.nameTv.visibility = View.VISIBLE
            rxHolder.sexTv.visibility = View.VISIBLE
            rxHolder.ageTv.visibility = View.VISIBLE
            rxHolder.nameTv.text = msg.customInfo?.user_name?:""
            val sex = msg.customInfo?.sex
            // "1" maps to male and "2" to female. Any other value, including null, shows the
            // unknown label.
            when {
                sex == "1" -> {
                    rxHolder.sexTv.text = "男"
                }
                sex == "2" -> {
                    rxHolder.sexTv.text = "女"
                }
                else -> {
                    rxHolder.sexTv.text = "未知"
                }
            }

            val ageString = msg.customInfo?.age
            // An empty or null age clears the text, so a recycled holder does not keep the
            // previous message's age.
            if(ageString.isNullOrEmpty()){
                rxHolder.ageTv.text = ""
            }else{
                rxHolder.ageTv.text = msg.customInfo?.age.appendAgeUnit()
            }
        }


        val recipeType = msg.customInfo?.recipe_type
        // Only recipe_type "1" gives the electronic prescription title and icon. Any other value,
        // including null, gives the medication suggestion title and icon.
        if (recipeType == "1") {
            rxHolder.title.text = "电子处方"
            rxHolder.icon.setImageResource(R.drawable.ic_new_im_rx2_icon)
        } else {
            rxHolder.title.text = "用药建议"
            rxHolder.icon.setImageResource(R.drawable.ic_new_im_rx_icon)
        }

        rxHolder.diagnosisTv.text = msg.customInfo?.diagnosis ?: ""
        // Clears rows left over from the message this recycled holder showed before. Without this,
        // rows from both messages would pile up.
        rxHolder.medicineListLayout.removeAllViews()
        // A null list hides the medicine heading. An empty, non-null list keeps the heading
        // visible but adds no rows.
        if(medicines!=null){
            rxHolder.medicineTypeTv.visibility = View.VISIBLE
            var i = 0
            val length = medicines.size
            while (i < length) {
                val medicine = medicines[i]
                // Requires a non-null adapter context, because the !! throws otherwise.
                val suspension = createMedicineItem(chatAdapter.getContext()!!, medicine, i + 1)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Only rows after the first get a top margin. Three medicines give two 4dp gaps
                // and no space above the first row.
                if (i > 0) {
                    params.topMargin = medicineSpacing
                }
                rxHolder.medicineListLayout.addView(suspension, params)
                ++i
            }
        }else{
            rxHolder.medicineTypeTv.visibility = View.GONE
        }
        return false
    }

    /**
     * Inflates one medicine row with no parent, so the caller supplies the layout params when
     * adding it. The ellipsis view is always hidden and the medicine block is always shown.
     */
    private fun createMedicineItem(
        context: Context,
        medicine: CustomInfo.Drugs,
        index: Int
    ): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.chat_item_rx_medicine_lay, null)
        val relativeLayout = view.findViewById<RelativeLayout>(R.id.medicine_lay)
        val ellipsisTv = view.findViewById<TextView>(R.id.ellipsis_tv)
        val titleTv = view.findViewById<TextView>(R.id.title_tv)
        val numberTv = view.findViewById<TextView>(R.id.speci_tv)
        relativeLayout.visibility = View.VISIBLE
        ellipsisTv.visibility = View.GONE
        titleTv.text = medicine.name
        // The quantity line appears only when number is non-empty. It joins the label, the number
        // and cover, so number "2" and cover "盒" give "数量2盒".
        if (TextUtils.isEmpty(medicine.number)) {
            numberTv.visibility = View.GONE
        } else {
            numberTv.visibility = View.VISIBLE
            numberTv.text = "数量" + medicine.number + medicine.cover
        }
        return view
    }

    /**
     * Looks up each child view once when the holder is created, so binds never repeat
     * findViewById.
     */
    class ChatRXHolder(view: View) : BaseChatHolder(view) {
        val nameTv: TextView = view.findViewById(R.id.name_tv)
        val sexTv: TextView = view.findViewById(R.id.sex_tv)
        val ageTv: TextView = view.findViewById(R.id.age_tv)
        val medicineTypeTv: TextView = view.findViewById(R.id.medicine_type_tv)
        val diagnosisTv: TextView = view.findViewById(R.id.diagnosis_tv)
        var title: TextView = view.findViewById(R.id.rx_title_tv)
        var icon: ImageView = view.findViewById(R.id.icon)
        var medicineListLayout: LinearLayout = view.findViewById(R.id.medicine_list_layout)
    }
}

/*
 * Binds a custom chat message describing a patient's consultation order into a card.
 * createViewHolder inflates one layout and wraps it in PatientReportHolder, and bindSpecialContent
 * fills that holder from msg.customInfo. The is_directional code chooses the title text, color and
 * icon, and decides whether a prefilled patient request line or the extra action button and
 * divider show. Taps on the action views go to the adapter's chat style through onItemLongClick,
 * and images go to a nested grid whose taps ask for a preview. A fixed notice with three tappable
 * phrases is rebuilt by buildTipText on every bind.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.interrogation.roborder.RobOrderCaseImgAdapter
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * Keeps no per-message state; everything a bind sets lives in the holder's views, so one instance
 * can serve every row it creates.
 */
class NewChatImageTextLayout : ChatMessageBinder() {
    /**
     * Title colors are shared by paired codes: "0", "1" and the fallback use imageTextColor,
     * "2"/"3" use videoColor, "4"/"5" use telephoneColor, and "7" uses reportColor.
     */
    private val imageTextColor = Color.parseColor("#1e6fff")
    private val telephoneColor = Color.parseColor("#01B488")
    private val videoColor = Color.parseColor("#00B2ED")
    private val reportColor = Color.parseColor("#00C6D1")

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.new_chat_adapter_image_text_self,
            parent, false
        )
        // viewType is not consulted, so every item this binder creates uses the same layout and
        // holder class.
        return PatientReportHolder(view)
    }

    override fun bindSpecialContent(
        chatHolder: RecyclerView.ViewHolder,
        msg: MessageInfo,
        i: Int
    ): Boolean {
        // The cast only succeeds for holders made by createViewHolder above; any other holder type
        // throws ClassCastException.
        val holder = chatHolder as PatientReportHolder
        holder.createRxTv.text = "开处方"
        holder.seeOrderTv.visibility = View.VISIBLE
        // Only the first character of the chief doctor's name is kept, e.g. a name "Li Wei" yields
        // "L"; a missing or empty name yields "".
        val docName = MessageInfo.getGroupMembersInfo()?.chiefDoctor?.doctorName?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        // Holders are recycled, so the action button and divider are hidden before the branch;
        // only code "7" turns them back on.
        holder.createRxTv.visibility = View.GONE
        holder.viewLine.visibility = View.GONE
        val isDirectional = msg.customInfo?.is_directional
        // Codes not listed, including null and "6", take the else branch, which renders exactly
        // like "0".
        when (isDirectional) {
            "0" -> {
                holder.typeTitleTv.text = "图文咨询"
                holder.typeTitleTv.setTextColor(imageTextColor)
                holder.typeIconIv.setImageResource(R.drawable.ic_chat_image_text)
                holder.tipsTv.visibility = View.VISIBLE
                // The prefilled request line embeds docName, so it starts with an empty prefix
                // when no chief doctor name is available.
                holder.tipsTv.text = "${docName}医生，我已购买您的图文咨询服务，希望您尽快回复我的问题！"
            }
            "1" -> {
                holder.typeTitleTv.text = "极速图文问诊"
                holder.typeTitleTv.setTextColor(imageTextColor)
                holder.typeIconIv.setImageResource(R.drawable.ic_chat_image_text)
                holder.tipsTv.visibility = View.GONE
            }
            "2" -> {
                holder.typeTitleTv.text = "视频咨询"
                holder.typeTitleTv.setTextColor(videoColor)
                holder.typeIconIv.setImageResource(R.drawable.ic_chat_video)
                holder.tipsTv.visibility = View.VISIBLE
                holder.tipsTv.text = "${docName}医生，我已购买您的视频咨询服务，希望您尽快安排和我视频通话！"
            }
            "3" -> {
                holder.typeTitleTv.text = "极速视频问诊"
                holder.typeTitleTv.setTextColor(videoColor)
                holder.typeIconIv.setImageResource(R.drawable.ic_chat_video)
                holder.tipsTv.visibility = View.GONE
            }
            "4" -> {
                holder.typeTitleTv.text = "电话咨询"
                holder.typeTitleTv.setTextColor(telephoneColor)
                holder.typeIconIv.setImageResource(R.drawable.ic_chat_telephone)
                holder.tipsTv.visibility = View.VISIBLE
                holder.tipsTv.text = "${docName}医生，我已购买您的电话咨询服务，希望您尽快回电我！"
            }
            "5" -> {
                holder.typeTitleTv.text = "极速电话问诊"
                holder.typeTitleTv.setTextColor(telephoneColor)
                holder.typeIconIv.setImageResource(R.drawable.ic_chat_telephone)
                holder.tipsTv.visibility = View.GONE
            }
            "7" -> {
                holder.typeTitleTv.text = "极速图文报告解读"
                holder.typeTitleTv.setTextColor(reportColor)
                holder.typeIconIv.setImageResource(R.drawable.ic_chat_item_health_report)
                holder.createRxTv.text = "报告解读"
                holder.createRxTv.visibility = View.VISIBLE
                holder.viewLine.visibility = View.VISIBLE
                holder.seeOrderTv.visibility = View.VISIBLE
                holder.tipsTv.visibility = View.GONE
            }
            else -> {
                holder.typeTitleTv.text = "图文咨询"
                holder.typeTitleTv.setTextColor(imageTextColor)
                holder.typeIconIv.setImageResource(R.drawable.ic_chat_image_text)
                holder.tipsTv.visibility = View.VISIBLE
                holder.tipsTv.text = "${docName}医生，我已购买您的图文咨询服务，希望您尽快回复我的问题！"
            }
        }
        // Missing fields become empty strings so a recycled holder never keeps the previous
        // patient's details.
        holder.nameTv.text = msg.customInfo?.name ?: ""
        holder.sexTv.text = msg.customInfo?.sex ?: ""
        holder.ageTv.text = msg.customInfo?.age ?: ""
        holder.descriptionTv.text = msg.customInfo?.desc ?: ""
        // chatAdapter!! throws if this binder has no adapter; the style is captured once here for
        // seeOrderTv, while createRxTv looks it up again on each tap.
        val listener = chatAdapter!!.getChatStyle()
        // Forwards the real message and its adapter position, reusing the long-click callback for
        // this tap.
        holder.seeOrderTv.setOnClickListener {
            listener?.onItemLongClick(it, i, msg)
        }
        // For code "7" the real message is forwarded; for every other code a new MessageInfo with
        // msgType set to 56 is passed in place of msg.
        holder.createRxTv.setNoFastClickListener { v ->
            if (msg.customInfo?.is_directional == "7") {
                chatAdapter.getChatStyle()?.onItemLongClick(v, i, msg)
            }else{
                val tmpMsg = MessageInfo()
                tmpMsg.msgType = 56
                chatAdapter.getChatStyle()?.onItemLongClick(v, i, tmpMsg)
            }
        }
        // LinkMovementMethod is what routes touch events to the ClickableSpans; without it the
        // three phrases are coloured but do nothing.
        holder.sysTipsTv.text = buildTipText()
        holder.sysTipsTv.movementMethod = LinkMovementMethod.getInstance()
        // Any exception while filling the grid hides it instead of failing the whole bind.
        try {
            val images: List<String>? = msg.customInfo?.images
            if (images != null && images.isNotEmpty()) {
                holder.imageGridRecyclerView.visibility = View.VISIBLE
                // A fresh adapter is created on every bind, so a recycled holder never shows the
                // previous message's images.
                val imggridAdp = RobOrderCaseImgAdapter(chatAdapter!!.getContext())
                holder.imageGridRecyclerView.adapter = imggridAdp
                imggridAdp.setDatas(images)
                // The tap handler re-reads the image list at tap time, falling back to an empty
                // list, and passes the tapped index as pos.
                imggridAdp.setImageClickListener { _, pos ->
                    chatAdapter!!.getChatStyle()?.onPreviewImages(msg.customInfo?.images?: arrayListOf(), pos) // 传递pos
                }
            } else {
                holder.imageGridRecyclerView.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            holder.imageGridRecyclerView.visibility = View.GONE
        }
        return false
    }

    /**
     * Builds the notice text and, for each of the three bracketed phrases, attaches a colour span
     * and a clickable span over the same range.
     */
    private fun buildTipText(): SpannableString {
        val tipsStr =
            "接诊须知：1、请务必完整查看患者病例后开始诊疗行为；2、根据监管要求，互联网医院不得开具麻醉、精神类等特殊管制药品的处方；3、为了提高您的接诊效率和服务质量，平台制定了《问诊服务规范》、《问诊服务技巧》和《线上处方要求》，请您参考执行！"
        val spannableString = SpannableString(tipsStr)
        val clickStr1 = "《问诊服务规范》"
        val clickStr2 = "《问诊服务技巧》"
        val clickStr3 = "《线上处方要求》"
        // Each start comes from indexOf, and each end is start plus the phrase length, e.g. an
        // 8-character phrase found at 100 spans [100, 108) with exclusive bounds.
        val clickStart1 = tipsStr.indexOf(clickStr1)
        val clickStart2 = tipsStr.indexOf(clickStr2)
        val clickStart3 = tipsStr.indexOf(clickStr3)
        // Three separate span objects are needed because attaching one span instance again to the
        // same Spannable moves it rather than duplicating it.
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#5077BE"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#5077BE"))
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#5077BE"))
        spannableString.setSpan(
            colorSpan1,
            clickStart1,
            clickStart1 + clickStr1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Opens WebViewActivity with a fixed address, using the tapped widget's context so no
        // activity reference is held here.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startWithUrl(
                    widget.context, "https://docs.clinic.example/protocol/inquiring-service-specification"
                )
            }

            // Overriding without calling super skips ClickableSpan's default link colour and
            // underline, so the ForegroundColorSpan colour stays and no underline is drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, clickStart1, clickStart1 + clickStr1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            colorSpan2,
            clickStart2,
            clickStart2 + clickStr2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startWithUrl(
                    widget.context, "https://docs.clinic.example/protocol/inquiring-service-skills"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, clickStart2, clickStart2 + clickStr2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            colorSpan3,
            clickStart3,
            clickStart3 + clickStr3.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startWithUrl(
                    widget.context, "https://docs.clinic.example/protocol/online-prescription"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, clickStart3, clickStart3 + clickStr3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Every child view is looked up once when the holder is built, so later binds only change
     * properties on these references.
     */
    class PatientReportHolder(view: View) : BaseChatHolder(view) {
        var patientTitleTv: TextView = view.findViewById(R.id.patient_title_tv)
        var nameTv: TextView = view.findViewById(R.id.name_tv)
        var sexTv: TextView = view.findViewById(R.id.sex_tv)
        var ageTv: TextView = view.findViewById(R.id.age_tv)
        var descriptionTv: TextView = view.findViewById(R.id.description_tv)
        var tipsTv: TextView = view.findViewById(R.id.tips_tv)
        var sysTipsTv: TextView = view.findViewById(R.id.sys_tips_tv)
        var seeOrderTv: TextView = view.findViewById(R.id.see_order_tv)
        var userMsgTv: TextView = view.findViewById(R.id.tv_user_msg)
        val imageGridRecyclerView: RecyclerView =
            view.findViewById(R.id.imggrid_recyclerview)
        /**
         * itemView is the same view passed to the constructor, so these two lookups search the
         * same tree as the fields above.
         */
        val typeTitleTv: TextView = itemView.findViewById(R.id.type_title_tv)
        val typeIconIv: ImageView = itemView.findViewById(R.id.type_icon_iv)
        var createRxTv: TextView = view.findViewById(R.id.create_rx_tv)
        var viewLine: View = view.findViewById(R.id.view_line)
    }
}

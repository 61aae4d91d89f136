/*
 * Renders the patient conversation list, one swipeable row per ServerConversationBean, and turns
 * taps into listener callbacks. onCreateViewHolder wires four click handlers once per holder.
 * onBindViewHolder fills in text, icon, badges and button labels, then stores the bound bean in
 * each clickable view's tag. The handlers read the bean back from that tag and the current button
 * labels, so a recycled holder acts on the row it shows now. Callbacks go to the listeners last
 * passed to the setters; until then, taps do nothing.
 */
package com.lorvizo.onlinehospital.app.patient.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.lorvizo.onlinehospital.app.patient.PatientConstants
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.widget.MediumBoldTextView
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.perfectdoctor.R
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class TabPatientHomeAdapter :
    ListAdapter<ServerConversationBean, TabPatientHomeAdapter.ViewHolder>(TaskDiffCallback()) {

    /** 置顶/未读/删除按钮回调 */
    private var actionListener: OnConversationActionListener? = null
    
    /** 会话内容点击回调 */
    private var typeListener: OnConversationTypeListener? = null

    /**
     * Only one listener is kept; each call replaces the previous one.
     */
    fun setOnConversationActionListener(l: OnConversationActionListener) {
        actionListener = l
    }

    fun setOnConversationTypeListener(l: OnConversationTypeListener) {
        typeListener = l
    }

    /**
     * 置顶/未读/删除按钮回调接口
     */
    public interface OnConversationActionListener {
        /**
         * 置顶/取消置顶回调
         * @param type 会话类型
         * @param convId 会话ID
         * @param top 是否置顶
         * @param unread 未读状态
         * @param del 删除状态
         */
        fun onSetTop(type: String, convId: String, top: String, unread: String, del: String)
        
        /**
         * 标记已读/未读回调
         * @param type 会话类型
         * @param convId 会话ID
         * @param top 置顶状态
         * @param unread 未读状态
         * @param del 删除状态
         */
        fun onSetUnread(type: String, convId: String, top: String, unread: String, del: String)
        
        /**
         * @param type 会话类型
         * @param convId 会话ID
         */
        fun onOpenConversation(type: String, convId: String)
    }

    /**
     * 会话内容点击回调接口
     */
    public interface OnConversationTypeListener {
        /**
         * @param dataType 数据类型
         * @param type 会话类型
         * @param convId 会话ID
         */
        fun onDelete(dataType: String, type: String, convId: String)
    }

    /**
     * 创建ViewHolder
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Listeners are attached here rather than on every bind; each finds its item through
        // view.tag, which onBindViewHolder overwrites.
        val inflate = LayoutInflater.from(parent.context)
            .inflate(
                com.lorvizo.onlinehospital.R.layout.adapter_tabpatienthome_lay,
                parent,
                false
            )
        val viewHolder = ViewHolder(inflate)
        viewHolder.topView.apply {
            setOnClickListener { view ->
                val item = view.tag as ServerConversationBean
                // Closes the swipe menu at once, without animation, before reporting.
                viewHolder.swipeMenuLayout.quickClose()
                // The new top value is the opposite of what the label offers. With top "1" the
                // bind sets "取消置顶", so a tap sends "0"; with any other top it sends "1". unread
                // and del pass through and default to "0" when null.
                actionListener?.onSetTop(
                    item.conv_type ?: "",
                    item.conv_id ?: "",
                    if (viewHolder.topView.text == "置顶") "1" else "0",
                    item.unread ?: "0",
                    item.del ?: "0"
                )
            }
        }
        viewHolder.unreadView.apply {
            setOnClickListener { view ->
                val item = view.tag as ServerConversationBean
                // Unlike the top button, this closes the menu with an animation.
                viewHolder.swipeMenuLayout.smoothClose()
                // Sends "1" when the label offers marking unread and "0" otherwise, while top and
                // del pass through unchanged.
                actionListener?.onSetUnread(
                    item.conv_type ?: "",
                    item.conv_id ?: "",
                    item.top ?: "0",
                    if (viewHolder.unreadView.text == "标为未读") "1" else "0",
                    item.del ?: "0"
                )
            }
        }
        viewHolder.deleteView.apply {
            setOnClickListener { view ->
                val item = view.tag as ServerConversationBean
                // This button reports onOpenConversation with only the type and id, and leaves the
                // menu open.
                actionListener?.onOpenConversation(
                    item.conv_type ?: "",
                    item.conv_id ?: ""
                )
            }
        }
        viewHolder.contentLayout.apply {
            setOnClickListener { view ->
                val item = view.tag as ServerConversationBean
                // Taps on the row body go to the type listener's onDelete, with null fields sent
                // as empty strings.
                typeListener?.onDelete(
                    item.type ?: "",
                    item.conv_type ?: "",
                    item.conv_id ?: "",
                )
            }
        }
        return viewHolder
    }

    /**
     * 绑定数据到ViewHolder
     */
    public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Restores all three swipe buttons, since a recycled holder may still have them hidden
        // from a special conversation id.
        holder.topView.isVisible = true
        holder.deleteView.isVisible = true
        holder.unreadView.isVisible = true
        // For conv_type "1", the raw conv_id is shown in place of patientName.
        if (item.conv_type == "1") {
            holder.patientNameView.text = item.conv_id
        } else {
            holder.patientNameView.text = item.patientName
        }
        // Any exception from formatting leaves the time blank instead of failing the bind.
        holder.timeView.text = try {
            DateTimeUtils.formatChatTime("${item.lastMsgTime}")
        } catch (e: Exception) {
            ""
        }
        // Without a draft, the content goes through the emoji helper. With one, a red prefix is
        // shown, then the draft in grey.
        if (item.draft.isNullOrBlank()) {
            EmojiTextHelper.setEmojiText(holder.contentView, (item.content ?: ""), false)
        } else {
            holder.contentView.text = Html.fromHtml("<font color='#ff3b30'>[草稿]</font><font color='#999999'>${item.draft}</font>")
        }

        // A non-empty atContent replaces whatever the previous branch set, even a draft. It shows
        // atContent in red, then the content in grey.
        if (item.atContent != null && item.atContent!!.isNotEmpty()) {
            holder.contentView.text = Html.fromHtml("<font color='#ff3b30'>${item.atContent}</font> <font color='#999999'>${item.content ?: ""}</font>")
        }

        holder.topView.isVisible = true
        holder.deleteView.isVisible = true
        holder.unreadView.isVisible = true
        // The diagnosis tag starts hidden, and only the default branch below can show it.
        holder.diagnosisTagView.isVisible = false

        // Each of the four fixed ids ending in _999 gets a bundled drawable and hides the top,
        // unread and delete buttons.
        when (item.conv_id) {
            "1_999" -> {
                holder.topView.isVisible = false
                holder.patientIcon.setImageResource(com.lorvizo.onlinehospital.R.drawable.ic_message_act)
                holder.unreadView.isVisible = false
                holder.deleteView.isVisible = false
            }
            "2_999" -> {
                holder.topView.isVisible = false
                holder.patientIcon.setImageResource(com.lorvizo.onlinehospital.R.drawable.ic_message_hot)
                holder.deleteView.isVisible = false
                holder.unreadView.isVisible = false
            }
            "3_999" -> {
                holder.topView.isVisible = false
                holder.patientIcon.setImageResource(com.lorvizo.onlinehospital.R.drawable.ic_message_comment)
                holder.deleteView.isVisible = false
                holder.unreadView.isVisible = false
            }
            "4_999" -> {
                holder.topView.isVisible = false
                holder.patientIcon.setImageResource(com.lorvizo.onlinehospital.R.drawable.ic_message_like)
                holder.deleteView.isVisible = false
                holder.unreadView.isVisible = false
            }
            // This row loads a fixed default photo and hides only delete, so it can still be
            // pinned and marked.
            PatientConstants.CONVERSATION_ID_ASSISTANT -> {
                ImageLoaderDispatcher.load(
                    holder.itemView.context,
                    ImageOptionPresets.patientHeadOptions()
                        .url("https://cdn.example/sapp/images/default_photo.png")
                        .isCircle(true)
                        .imageView(holder.patientIcon)
                        .build()
                )
                holder.deleteView.isVisible = false
            }
            else -> {
                // The tag is shown only when diagnosisTag has text.
                if (item.diagnosisTag.isNullOrEmpty()) {
                    holder.diagnosisTagView.isVisible = false
                } else {
                    holder.diagnosisTagView.text = item.diagnosisTag
                    holder.diagnosisTagView.isVisible = true
                }
                // A null or empty avatar is passed as an empty url.
                ImageLoaderDispatcher.load(
                    holder.itemView.context,
                    ImageOptionPresets.newPatientHeadCircleOptions()
                        .url(if (!item.avatar.isNullOrEmpty()) item.avatar ?: "" else "")
                        .isCircle(true)
                        .imageView(holder.patientIcon)
                        .build()
                )
            }
        }
        
        // The top click handler reads this label back. For example, top "1" shows the cancel label
        // and the pinned tag, so the next tap sends "0".
        if (item.top == "1") {
            holder.topView.text = "取消置顶"
            holder.topTagView.isVisible = true
        } else {
            holder.topView.text = "置顶"
            holder.topTagView.isVisible = false
        }
        
        // The row counts as unread when the flag is "1" or unreadCount is nonzero, and the unread
        // click handler reads this label.
        if (item.unread == "1" || item.unreadCount != 0) {
            holder.unreadView.text = "标为已读"
        } else {
            holder.unreadView.text = "标为未读"
        }
        
        // A positive count is shown as the badge. Otherwise the unread flag alone shows "1", so
        // unreadCount 0 with unread "1" gives a badge of 1.
        if (item.unreadCount > 0) {
            holder.unreadDot.isVisible = true
            holder.unreadDot.text = item.unreadCount.toString()
        } else if (item.unread == "1") {
            holder.unreadDot.isVisible = true
            holder.unreadDot.text = "1"
        } else {
            holder.unreadDot.isVisible = false
        }
        // Set last, so every handler from onCreateViewHolder sees this position's bean.
        holder.topView.tag = item
        holder.unreadView.tag = item
        holder.deleteView.tag = item
        holder.contentLayout.tag = item
    }

    /**
     * 带载荷的绑定方法（用于部分更新）
     */
    public override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base version ignores payloads and runs the full two-argument bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * ViewHolder内部类
     */
    class ViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        val swipeMenuLayout: SwipeMenuLayout
        val contentLayout: RelativeLayout
        val patientIcon: RImageView
        val patientNameView: TextView
        val timeView: TextView
        val contentView: TextView
        val topView: TextView
        val unreadView: TextView
        val deleteView: TextView
        val unreadDot: TextView
        val topTagView: RTextView
        val diagnosisTagView: MediumBoldTextView
        /**
         * Views are looked up once per holder. time_tv resolves through the imported
         * com.selrero.perfectdoctor.R, the others through com.lorvizo.onlinehospital.R.
         */
        init {
            swipeMenuLayout = view.findViewById(com.lorvizo.onlinehospital.R.id.layout_item)
            contentLayout = view.findViewById(com.lorvizo.onlinehospital.R.id.content_lay)
            patientIcon = view.findViewById(com.lorvizo.onlinehospital.R.id.patient_icon_iv)
            patientNameView = view.findViewById(com.lorvizo.onlinehospital.R.id.patient_name_tv)
            timeView = view.findViewById(R.id.time_tv)
            contentView = view.findViewById(com.lorvizo.onlinehospital.R.id.content_tv)
            topView = view.findViewById(com.lorvizo.onlinehospital.R.id.is_top_tv)
            unreadView = view.findViewById(com.lorvizo.onlinehospital.R.id.id_unread_tv)
            deleteView = view.findViewById(com.lorvizo.onlinehospital.R.id.is_del_tv)
            unreadDot = view.findViewById(com.lorvizo.onlinehospital.R.id.unread_red_point)
            topTagView = view.findViewById(com.lorvizo.onlinehospital.R.id.is_top_tag_tv)
            diagnosisTagView = view.findViewById(com.lorvizo.onlinehospital.R.id.diagnosis_tag)
        }
    }
}

/*
 * Shows a chat message's customInfo as a small list of rows inside one chat bubble. The binder
 * inflates the bubble and gives it a KefuItemAdapter whose click callback goes to the chat
 * adapter's chat style. On each bind, the inner adapter's rows are replaced with those of the
 * bound message. The adapter keeps the current CustomInfo so a click can send its doctor and
 * patient ids along with the tapped row, which is read from the click view's tag set during
 * binding.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.widget.kefu

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.BaseChatHolder
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.adapter.ChatMessageBinder
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.imui.DisplayUtil
import com.selrero.imui.widget.IconSpan

class NewChatKefuLayout: ChatMessageBinder() {

    override fun createViewHolder(parent: ViewGroup,viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.new_chat_adapter_kefu,parent,false)
        val holder = ChatKefuHolder(view)
        // The inner adapter is made once per bubble holder, so a recycled holder keeps the same
        // adapter and only updateCustomInfo changes what it shows.
        holder.recyclerView.adapter = KefuItemAdapter(
            object : KefuItemAdapter.ItemClickListener{
                override fun onItemClick(
                    item: CustomInfo.ContentItem,
                    doctorId: String,
                    patientId: String
                ) {
                    // If getChatStyle() returns null, the click is dropped.
                    chatAdapter.getChatStyle()?.onContentClick(item,doctorId,patientId)
                }
            }
        )
        return holder
    }

    override fun bindSpecialContent(chatHolder: RecyclerView.ViewHolder, msg: MessageInfo, position: Int): Boolean {
        (((chatHolder as ChatKefuHolder).recyclerView.adapter) as KefuItemAdapter).updateCustomInfo(msg.customInfo)
        return false
    }

    class ChatKefuHolder(view: View): BaseChatHolder(view){
        var recyclerView: RecyclerView = view.findViewById(com.selrero.perfectdoctor.R.id.recycler_view)
    }


    class KefuItemAdapter(private val clickListener: ItemClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        /**
         * Ids are read from this field when the click happens, not when the holder is created, so
         * a reused holder reports the ids of the message it currently shows. A missing id is
         * passed as an empty string.
         */
        private var customInfo: CustomInfo? = null
        private val datas = mutableListOf<CustomInfo.ContentItem>()
        /**
         * This is a pixel size. It stays at the raw value 16 until the first row holder is
         * created, and then becomes DisplayUtil.dpToPx(context, 16f).
         */
        private var iconSize = 16

        fun createItemViewHolder(parent: ViewGroup,viewType: Int): KefuItemViewHolder{
            val context = parent.context
            iconSize = DisplayUtil.dpToPx(context,16f)
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_kefu_item, parent, false)
            val holder = KefuItemViewHolder(view)
            // The listener is set once per holder and reads the tag at click time. A recycled row
            // therefore reports the item it is bound to now. The tag only carries a row while
            // click_title is non-empty, and the view is hidden otherwise.
            holder.clickTextView.setNoFastClickListener {
                // Xử lý click
                val clickedItem = it.tag
                if (clickedItem is CustomInfo.ContentItem) {
                    clickListener.onItemClick(clickedItem,customInfo?.doctor_id?:"",customInfo?.patient_id?:"")
                }
            }
            return holder
        }

        /**
         * A resource id of 0 means no icon on that side. Each icon is a square drawable, iconSize
         * on each side, set as a span over a single character: the first character for the start
         * icon and the last for the end icon. Callers pad the text with spaces, so the icon covers
         * a space and not the title. For example, " Help " has length 6, and its start icon covers
         * index 0. The text must be at least one character long.
         */
        private fun buildIconText(
            context: Context,
            @DrawableRes startIconRes: Int,
            @DrawableRes endIconRes: Int,
            text: String
        ): SpannableString {
            val startIcon = if(startIconRes != 0) ContextCompat.getDrawable(context, startIconRes)?.let {
                it.setBounds(0, 0, iconSize, iconSize)
                IconSpan(it, 1)
            } else null

            val endIcon = if (endIconRes != 0) ContextCompat.getDrawable(context, endIconRes)?.let {
                it.setBounds(0, 0, iconSize, iconSize)
                IconSpan(it, 1)
            } else null


            val spannable = SpannableString(text)

            startIcon?.let {
                spannable.setSpan(it, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            endIcon?.let {
                spannable.setSpan(it, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return spannable
        }

        fun bindItem(holder: KefuItemViewHolder, position: Int){
            val item = datas[position]
            if (item != null){
                if (!item.title.isNullOrEmpty()){
                    holder.textView.visibility = View.VISIBLE
                    holder.textView.text = item.title
                }else {
                    holder.textView.visibility = View.GONE
                }

                if (!item.click_title.isNullOrEmpty()){
                    holder.clickTextView.visibility = View.VISIBLE
                    holder.clickTextView.text = item.click_title
                    holder.clickTextView.tag = item
                }else {
                    holder.clickTextView.visibility = View.GONE
                }
                // Icon choice: a title alone gets a star on the title. A title and a click title
                // get an arrow on the title and a hand on the click text. A click title alone gets
                // a hand. Blank checks are used here, so a whitespace-only title is still shown by
                // the checks above but gets no icon.
                if (item.showIcon){
                    if (!item.title.isNullOrBlank() && item.click_title.isNullOrBlank()) {
                        holder.textView.text = buildIconText(
                            holder.textView.context,
                            R.drawable.ic_kefu_item_star,
                            0,
                            " ${item.title} "
                        )
                    }else if(!item.title.isNullOrBlank() && !item.click_title.isNullOrBlank()) {
                        holder.textView.text = buildIconText(
                            holder.textView.context,
                            R.drawable.ic_kefu_item_arrow,
                            0,
                            " ${item.title} "
                        )
                        holder.clickTextView.text = buildIconText(
                            holder.clickTextView.context,
                            R.drawable.ic_kefu_item_hand,
                            0,
                            " ${item.click_title} "
                        )
                    }else if(item.title.isNullOrBlank() && !item.click_title.isNullOrBlank()) {
                        holder.clickTextView.text = buildIconText(
                            holder.clickTextView.context,
                            R.drawable.ic_kefu_item_hand,
                            0,
                            " ${item.click_title} "
                        )
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as KefuItemViewHolder,position)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return createItemViewHolder(parent,viewType)
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        /**
         * Rows are rebuilt from scratch each time: first a header row made from the title, then
         * the content_list items. Each item's showIcon is set from show_icon == "1" only when a
         * title exists. Without a title, the items keep their existing showIcon value. This
         * changes the items inside the passed CustomInfo. For example, title "A" with two items
         * and show_icon "1" gives three rows, the last two with icons.
         */
        fun updateCustomInfo(customInfo: CustomInfo?){
            this.customInfo = customInfo
            // A null info clears the previous rows; the adapter is always notified afterwards.
            datas.clear()
            customInfo?.let {
                datas.clear()
                if (!it.title.isNullOrEmpty()){
                    datas.add(CustomInfo.ContentItem(false, it.title))
                    if(!it.content_list.isNullOrEmpty()) {
                        it.content_list?.forEach { item -> item.showIcon = (customInfo.show_icon == "1") }
                        datas.addAll(it.content_list ?: listOf())
                        notifyDataSetChanged()
                    }
                }else if(!it.content_list.isNullOrEmpty()) {
                    datas.addAll(it.content_list ?: listOf())
                    notifyDataSetChanged()
                }
            }
            // This final notify covers every path, including a null info or one with no title and
            // no content, which leaves zero rows. The inner notify calls above only repeat it.
            notifyDataSetChanged()
        }

        /**
         * Receives the tapped row together with the current info's ids, or empty strings when they
         * are absent.
         */
        interface ItemClickListener{
            fun onItemClick(item: CustomInfo.ContentItem,doctorId: String,patientId: String)
        }

        class KefuItemViewHolder(view: View): RecyclerView.ViewHolder(view){
            val textView: TextView = view.findViewById(R.id.text)
            val clickTextView: TextView = view.findViewById(R.id.click_text)
        }
    }

}

/*
 * Renders a list of news comments in a RecyclerView, each with a masked author name, department
 * and title line, emoji-aware content, a like toggle and an expandable list of nested replies.
 * Nested replies reuse this same adapter in reply mode, so one class draws both levels. The caller
 * supplies rows through setData and must call setListener before the user taps a row; until then
 * reply and like taps do nothing. Which rows show their replies is remembered in
 * expandedCommentIds, so that state outlives view recycling.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.NewsCommentBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ViewClickUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.emojifaceview.face.FaceTextUtils
import com.selrero.yx_imageloader.ImageOptionPresets
import com.selrero.yx_imageloader.ImageLoaderDispatcher

/**
 * With isReply set, every holder this instance creates gets a 20dp avatar, no title padding and a
 * hidden divider line. This styling is applied once per holder in onCreateViewHolder.
 */
class CommentNewsAdapter(val context: Context, val isReply: Boolean = false) : RecyclerView.Adapter<CommentNewsAdapter.ViewHolder>() {
    private var data = listOf<NewsCommentBean>()

    /**
     * Receives the tapped comment, a type (0 for reply, 1 for like) and a callback. For a like,
     * the callback takes the new like-count text. For a reply, an empty callback is passed.
     */
    private var listener: ((NewsCommentBean, Int, (String) -> Unit) -> Unit)? = null

    /**
     * Holds the comment_id of every row whose reply list is open. Each nested adapter keeps its
     * own separate list.
     */
    var expandedCommentIds = mutableListOf<String>()

    /**
     * Replaces the whole list and redraws every row. The list is kept as given, not copied.
     */
    fun setData(newData: List<NewsCommentBean>) {
        data = newData
        notifyDataSetChanged()
    }

    fun setListener(listener: (newsComment: NewsCommentBean, type: Int, (String) -> Unit) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment_news, parent, false).run {
            ViewHolder(this)
        }
        if (isReply) {
            val layoutParams = holder.avatarView.layoutParams
            layoutParams.height = CommonUtils.dp2px(context, 20f)
            layoutParams.width = CommonUtils.dp2px(context, 20f)
            holder.titleLayout.setPadding(0, 0, 0, 0)
        }
        holder.lineView.visibility = if (isReply) View.GONE else View.VISIBLE
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // Mask the user name, keeping only its first and last character
        holder.nameView.text = item.user_name.mapIndexed { index, c ->
            var s = '*'
            // In Kotlin, && binds tighter than ||, so the first character is always kept and the
            // last only when the name is not two characters long. For example, "王小明" becomes
            // "王*明", "张三" becomes "张*", and a one-character name stays as it is.
            if (index == 0 || index == item.user_name.length - 1 && item.user_name.length != 2) {
                s = c
            }
            s
        }.joinToString("")

        holder.tvTitle.text = "${item.user_keshi_info}·${item.user_title}"
        // Uses comment_content first, then comment_reply_content, and an empty string if both are
        // null.
        val content = item.comment_content ?: item.comment_reply_content ?: ""
        if (item.to_user_name.isNullOrBlank()) {
            FaceTextUtils.setFaceText(holder.contentView, content, false)
        } else {
            val replyName = "回复 @${item.to_user_name}："
            val finalContent = replyName + content
            FaceTextUtils.setFaceText(holder.contentView, finalContent, false)
            val replySpanColor = ForegroundColorSpan(Color.parseColor("#527CC7"))
            val textSpanble = SpannableString(holder.contentView.text)
            // The span starts at index 3, which skips "回复 " (two characters and a space). It ends
            // before the trailing full-width colon, so only "@name" is coloured. For to_user_name
            // "Li", replyName is "回复 @Li：" with length 7, and the span covers indices 3 to 6.
            textSpanble.setSpan(replySpanColor, 3, replyName.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            holder.contentView.text = textSpanble
        }
        holder.timeView.text = item.publish_time_text
        holder.zanView.text = item.like_count
        holder.replyView.setOnClickListener { listener?.invoke(item, 0) {} }
        // is_like, the text colour and the icon change only when the listener calls back with the
        // new count. If the caller never invokes the callback, the row stays as it was.
        ViewClickUtils.clickWithDelay(holder.zanView,
                action = {
                    listener?.invoke(item, 1) {
                        holder.zanView.text = it
                        val drawable: Drawable
                        if (item.is_like != "1") {
                            item.is_like = "1"
                            holder.zanView.setTextColor(Color.parseColor("#fff85636"))
                            drawable = context.resources.getDrawable(R.drawable.ic_comment_zan)
                        } else {
                            item.is_like = "0"
                            holder.zanView.setTextColor(Color.parseColor("#ff808080"))
                            drawable = context.resources.getDrawable(R.drawable.ic_comment_un_zan)
                        }
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);//此为必须写的
                        holder.zanView.setCompoundDrawables(drawable, null, null, null)
                    }
                })

        // The like state is set on every bind because a recycled holder may still show the colour
        // and icon of a previous item.
        if (item.is_like == "1") {
            holder.zanView.setTextColor(Color.parseColor("#fff85636"))
            val drawable = context.resources.getDrawable(R.drawable.ic_comment_zan)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);//此为必须写的
            holder.zanView.setCompoundDrawables(drawable, null, null, null)
        } else {
            holder.zanView.setTextColor(Color.parseColor("#ff808080"))
            val drawables = context.resources.getDrawable(R.drawable.ic_comment_un_zan)
            drawables.setBounds(0, 0, drawables.minimumWidth, drawables.minimumHeight)
            holder.zanView.setCompoundDrawables(drawables, null, null, null)
        }
        ImageLoaderDispatcher.loadImage(context, ImageOptionPresets.newBuilder().url(item.user_avatar).imageView(holder.avatarView).build())
        // itemList stays null when the item has no reply list, so the toggle text then shows a
        // count of 0.
        var itemList: List<NewsCommentBean>? = null
        holder.zanLayout.visibility = View.GONE
        holder.commentListView.visibility = View.GONE
        if (item.reply_list?.list != null) {
            // Only replies whose is_show is "show" are listed. The toggle row appears only if at
            // least one reply remains after this filter.
            itemList = item.reply_list?.list!!.filter { item -> item.is_show == "show" }
            holder.zanLayout.visibility = if (itemList.isNotEmpty()) View.VISIBLE else View.GONE
            // A new nested adapter is built on each bind. Its listener forwards to this adapter's
            // listener, so taps on nested rows reach the same handler.
            val commentAdapter = CommentNewsAdapter(context, true)
            commentAdapter.setListener { newsComment, type, onResponse -> listener?.invoke(newsComment, type, onResponse) }
            holder.commentListView.adapter = commentAdapter
            commentAdapter.setData(itemList)
        }

        // Expansion is restored from the ids rather than from the holder, so a recycled row does
        // not keep another comment's open or closed state.
        if (expandedCommentIds.contains(item.comment_id)) {
            holder.commentListView.visibility = View.VISIBLE
        } else {
            holder.commentListView.visibility = View.GONE
        }
        updateToggleText(holder, itemList?.size ?: 0)
        // Flips the reply list's visibility, then records the new state. The contains check keeps
        // comment_id from being added twice.
        holder.zanLayout.setOnClickListener {
            holder.commentListView.visibility = if (holder.commentListView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (holder.commentListView.visibility == View.VISIBLE) {
                if (!expandedCommentIds.contains(item.comment_id)) {
                    expandedCommentIds.add(item.comment_id)
                }
            } else {
                expandedCommentIds.remove(item.comment_id)
            }
            updateToggleText(holder, itemList?.size ?: 0)
        }
    }

    /**
     * Reads the list's current visibility, so it must run after that visibility is set. When
     * collapsed with itemCount 3, the text is "展开3条回复".
     */
    private fun updateToggleText(holder: ViewHolder, itemCount: Int) {
        if (holder.commentListView.visibility == View.VISIBLE) {
            holder.openView.text = "收起"
            val drawable = context.getResources().getDrawable(R.drawable.ic_stow)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.openView.setCompoundDrawables(null, null, drawable, null)//画在右边
        } else {
            holder.openView.text = "展开" + itemCount + "条回复"
            val drawable = context.getResources().getDrawable(R.drawable.ic_open)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.openView.setCompoundDrawables(null, null, drawable, null)//画在右边
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks up each child view once per holder, so binding does not repeat the findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: CircleImageView = view.findViewById(R.id.civ_head)
        val nameView: TextView = view.findViewById(R.id.tv_name)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val contentView: TextView = view.findViewById(R.id.tv_content)
        val timeView: TextView = view.findViewById(R.id.tv_time)
        val replyView: TextView = view.findViewById(R.id.tv_reply)
        val zanView: TextView = view.findViewById(R.id.tv_zan)
        val zanLayout: LinearLayout = view.findViewById(R.id.ll_zan)
        val titleLayout: LinearLayout = view.findViewById(R.id.ll_title)
        val openView: TextView = view.findViewById(R.id.tv_open)
        val commentListView: RecyclerView = view.findViewById(R.id.rv_comment_list)
        val checkTypeView: TextView = view.findViewById(R.id.tv_check_type)
        val lineView: View = view.findViewById(R.id.view_line)
    }

}

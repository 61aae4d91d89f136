/*
 * NewsMessageAdapter shows a list of NewsMessageBean items in a RecyclerView, using one of four
 * row layouts chosen by the messageType fixed at construction, not by a per-item view type.
 * onCreateViewHolder inflates the layout and holder for that type. onBindViewHolder checks the
 * holder's class and passes it to the matching bind method, which fills the title, time, unread
 * dot and image from the item at that position. Every bind method sends row taps to the one
 * callback stored by setOnItemClickListener, passing the bound position.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.NewsMessageBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RView
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * messageType picks the row kind for the whole list: 1 activity notice, 2 notice with the same
 * layout, 3 comment, 4 like. data is read at bind and count time, so edits to it show only after
 * the adapter is notified.
 */
class NewsMessageAdapter(val context: Context, private val messageType: Int, val data: MutableList<NewsMessageBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Null until setOnItemClickListener is called, and row taps do nothing until then.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * viewType is ignored, so every row in one adapter gets the same layout. Types 1, 2 and
     * unknown values all inflate adapter_activity_notice. Type 1 and unknown values get
     * ActViewHolder, and type 2 gets HitViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (messageType) {
            1 -> LayoutInflater.from(parent.context).inflate(R.layout.adapter_activity_notice, parent, false).let { ActViewHolder(it) }
            2 -> LayoutInflater.from(parent.context).inflate(R.layout.adapter_activity_notice, parent, false).let { HitViewHolder(it) }
            3 -> LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment_my, parent, false).let { CommentViewHolder(it) }
            4 -> LayoutInflater.from(parent.context).inflate(R.layout.adapter_like_my, parent, false).let { LikeViewHolder(it) }
            else -> LayoutInflater.from(parent.context).inflate(R.layout.adapter_activity_notice, parent, false).let { ActViewHolder(it) }
        }
    }

    /**
     * For a messageType outside 1..4 no branch binds, so the ActViewHolder created above keeps its
     * layout defaults.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (messageType) {
            1 -> if (holder is ActViewHolder) {
                bindActViewHolder(holder, position)
            }
            2 -> if (holder is HitViewHolder) {
                bindHitViewHolder(holder, position)
            }
            3 -> if (holder is CommentViewHolder) {
                bindCommentViewHolder(holder, position)
            }
            4 -> if (holder is LikeViewHolder) {
                bindLikeViewHolder(holder, position)
            }
            else -> {
            }
        }

    }


    /**
     * 绑定活动通知
     */
    private fun bindActViewHolder(holder: ActViewHolder, position: Int) {
        // data[position] throws if position is past the end of data.
        val item = data[position]
        holder.tvTitle.text = item.title
        holder.tvTime.visibility = View.VISIBLE
        // A create_time that isn't a number is formatted as 0 instead of throwing.
        holder.tvTime.text = TimeUtil.formatConsultTime(item.create_time.toLongOrNull() ?: 0)
        // Cleared first because holders are recycled. Without this, a row whose end_time doesn't
        // parse would keep the previous row's validity text.
        holder.tvDate.text = ""
        // The validity line is set only when end_time parses as a Long; for example, "abc" leaves
        // tvDate empty. The inner toLong repeats a parse that has already succeeded, so it cannot
        // fail here.
        item.end_time.toLongOrNull()?.let {
            holder.tvDate.text = "有效期至：${DateTimeUtils.formatWithPattern(
                item.end_time.toLong(),
                "yyyy/MM/dd HH:mm:ss"
            )}"
        }
        // is_read "0" means unread and shows the rv_read dot. Any other value, including an empty
        // string, hides it.
        if (item.is_read.equals("0")) {
            holder.rvRead.visibility = View.VISIBLE
        } else {
            holder.rvRead.visibility = View.GONE
        }
        holder.tvContent.text = item.describe

        ImageLoaderDispatcher.load(
            context.applicationContext,
            ImageOptionPresets.eduCenterOptions().url(item.thumb)
                .into(holder.rivThumb).build()
        )
        // Reset to VISIBLE on each bind because a recycled holder may have been hidden by the else
        // branch for an unknown status.
        holder.ivStatus.visibility = View.VISIBLE
        when (item.status) {
            "1" -> holder.ivStatus.setImageResource(R.drawable.ic_activity_status_ready)
            "2" -> holder.ivStatus.setImageResource(R.drawable.ic_activity_status_ing)
            "3" -> holder.ivStatus.setImageResource(R.drawable.ic_activity_status_end)
            else -> holder.ivStatus.visibility = View.GONE
        }
        // The lambda captures the position at bind time, so the index it reports is only current
        // while rows are rebound after data changes.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
    }

    /**
     * 绑定类型 2 的通知
     */
    private fun bindHitViewHolder(holder: HitViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle.text = item.title
        if (item.is_read.equals("0")) {
            holder.rvRead.visibility = View.VISIBLE
        } else {
            holder.rvRead.visibility = View.GONE
        }
        // Type 2 shares the activity layout but hides tvDate and ivStatus, so it shows no validity
        // line and no status badge.
        holder.tvTime.visibility = View.VISIBLE
        holder.tvDate.visibility = View.GONE
        holder.tvTime.text = TimeUtil.formatConsultTime(item.create_time.toLongOrNull() ?: 0)
        holder.tvContent.text = item.describe
        ImageLoaderDispatcher.load(
            context.applicationContext,
            ImageOptionPresets.eduCenterOptions().url(item.thumb)
                .into(holder.rivThumb).build()
        )
        holder.ivStatus.visibility = View.GONE
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
    }

    /**
     * 绑定评论通知
     */
    private fun bindCommentViewHolder(holder: CommentViewHolder, position: Int) {
        val item = data[position]
        // Comment and like rows show sub_title, not title.
        holder.tvTitle.text = item.sub_title
        holder.tvTime.visibility = View.VISIBLE
        holder.tvTime.text = TimeUtil.formatConsultTime(item.create_time.toLongOrNull() ?: 0)
        if (item.is_read.equals("0")) {
            holder.rvRead.visibility = View.VISIBLE
        } else {
            holder.rvRead.visibility = View.GONE
        }
        EmojiTextHelper.setEmojiText(holder.tvContent, item.content, false)
        ImageLoaderDispatcher.load(
            context.applicationContext,
            ImageOptionPresets.eduCenterOptions().url(item.avatar)
                .into(holder.ivDocHead).build()
        )
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
    }

    /**
     * 绑定收到的赞
     */
    private fun bindLikeViewHolder(holder: LikeViewHolder, position: Int) {
        val item = data[position]
        holder.tvTitle.text = item.sub_title
        holder.tvTime.visibility = View.VISIBLE
        holder.tvTime.text = TimeUtil.formatConsultTime(item.create_time.toLongOrNull() ?: 0)
        if (item.is_read.equals("0")) {
            holder.rvRead.visibility = View.VISIBLE
        } else {
            holder.rvRead.visibility = View.GONE
        }
        // Loads the sender's avatar rather than a thumbnail.
        ImageLoaderDispatcher.load(
            context.applicationContext,
            ImageOptionPresets.eduCenterOptions().url(item.avatar)
                .into(holder.ivDocHead).build()
        )
        // A new 10-column GridLayoutManager is set on every bind, replacing the one left on a
        // recycled holder.
        holder.rvHead.layoutManager =
            GridLayoutManager(context, 10)
        // Both views are reset to GONE on each bind, so a recycled row doesn't keep an earlier
        // row's avatar grid or "more" label.
        holder.tvMore.visibility = View.GONE
        holder.rvHead.visibility = View.GONE
        // The grid appears only when content_aliase has more than one entry. With null, 0 or 1
        // entries, the grid and tvMore stay hidden. Up to 20 entries are shown in full. Above 20,
        // only the first 20 are shown (two rows of 10) and tvMore appears; for example, 25 entries
        // gives subList(0,20) plus tvMore.
        if (item.content_aliase!=null){
             if (item.content_aliase!!.size>1){
                 holder.rvHead.visibility = View.VISIBLE
                 if (item.content_aliase!!.size <= 20){
                     holder.rvHead.adapter = HeadAdapter(context, item.content_aliase!!)
                 } else{
                     // subList returns a view backed by content_aliase, not a copy.
                     holder.rvHead.adapter = HeadAdapter(context, item.content_aliase!!.subList(0,20))
                     holder.tvMore.visibility = View.VISIBLE
                 }
            }
        }

        // A finger lift on the grid calls itemView.performClick, which fires the row listener set
        // below. Taps on avatars therefore reach the same callback as taps elsewhere on the row.
        holder.rvHead.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
                //返回false，让rvHead和itemView都能响应点击事件
            }
            false
        }

        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * ActViewHolder and HitViewHolder look up the same ids because both use
     * adapter_activity_notice.
     */
    class ActViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val ivStatus: ImageView = itemView.findViewById(R.id.iv_status)
        val rivThumb: RImageView = itemView.findViewById(R.id.riv_thumb)
        val rvRead: RView = itemView.findViewById(R.id.rv_read)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
    }

    class HitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val ivStatus: ImageView = itemView.findViewById(R.id.iv_status)
        val rivThumb: RImageView = itemView.findViewById(R.id.riv_thumb)
        val rvRead: RView = itemView.findViewById(R.id.rv_read)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
    }

    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val rvRead: RView = itemView.findViewById(R.id.rv_read)
        val ivDocHead: CircleImageView = itemView.findViewById(R.id.iv_doc_head)
    }

    /**
     * rvHead holds the nested avatar grid, and tvMore is shown only when there are more than 20
     * avatars.
     */
    class LikeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val rvHead: RecyclerView = itemView.findViewById(R.id.rv_head)
        val rvRead: RView = itemView.findViewById(R.id.rv_read)
        val tvMore: TextView = itemView.findViewById(R.id.tv_more)
        val ivDocHead: CircleImageView = itemView.findViewById(R.id.iv_doc_head)
    }

    /**
     * Replaces any earlier listener. Already-bound rows pick it up on their next tap, because
     * their click lambdas read this field when invoked.
     */
    fun setOnItemClickListener(l: (Int) -> Unit) {
        onItemClickListener = l
    }


}

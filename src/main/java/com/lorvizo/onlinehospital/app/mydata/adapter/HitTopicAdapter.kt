/*
 * Shows a header row followed by one row per NewsBean: the header sits at adapter position 0 and
 * data[i] at position i + 1. getItemViewType marks position 0 as type 1 (HeadViewHolder) and the
 * rest as type 2 (ViewHolder), and onBindViewHolder dispatches on the holder's class. The latest
 * flag picks one of two header styles and, when false, pads each news row and puts rank images
 * before the first three titles.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.bean.NewsBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.SpanUtils
import com.ruffian.library.widget.RImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * With an empty data list the adapter still shows the header, since the count is data.size + 1.
 */
class HitTopicAdapter(val context: Context, val data: List<NewsBean>, private val latest:Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: ((index: Int) -> Unit)? = null

    fun isLatest() = latest


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch builds the same news holder as type 2, so an unexpected view type still
        // yields a news row.
        return when (viewType) {
            1 -> {
                HeadViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_news_head, parent, false))
            }
            2 -> {
                ViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_hit_topic, parent, false))
            }
            else -> {
                ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_hit_topic, parent, false))
            }
        }
    }

    /**
     * index is the position in data, already reduced by one from the adapter position by
     * onBindViewHolder.
     */
    private fun bindNewsItem(holder: ViewHolder, index: Int) {
        val bean = data[index]


        val imageConfig = ImageOptionPresets.eduCenterOptions()
                .url(bean.cover)
                .imageView(holder.thumbView)
                .build()
        ImageLoaderDispatcher.load(context.applicationContext, imageConfig)

        holder.contentView.text = bean.summary

        // Builds the info line from up to three parts joined by "·": comment count, view count and
        // publish time. Counts that are zero or fail to parse are left out, e.g. comment_num "12",
        // total_views_num "abc" and publish_time_text T give "12评论·T".
        val numText = StringBuilder()
        if ((bean.comment_num.toIntOrNull() ?: 0) > 0) {
            numText.append("${bean.comment_num}评论")
        }
        if ((bean.total_views_num.toIntOrNull() ?: 0) > 0) {
            // The separator is added only when text already precedes it, so the line never starts
            // with a dot.
            if (numText.isNotBlank()) {
                numText.append("·")
            }
            numText.append("${bean.total_views_num}阅读")
        }

        if (bean.publish_time_text.isNotBlank()) {
            if (numText.isNotBlank()) {
                numText.append("·")
            }
            numText.append(bean.publish_time_text)
        }
        holder.dataView.text = numText.toString()

        // Reset on every bind so a recycled row always shows its divider.
        holder.lineView.visibility = View.VISIBLE

        // This plain title stands unless the ranked block below replaces it for index 0 to 2.
        holder.titleView.text = bean.title


        if (!latest) {
            holder.itemView.apply {
                // 4 dp converted to pixels with the row's own context, applied to all four sides.
                val padding = CommonUtils.dp2px(context, 4f)
                setPadding(padding, padding, padding, padding)
            }

            // 前三名标题前加排名图标
            when (index) {
                0 -> SpanUtils.with(holder.titleView)
                        .appendImage(R.drawable.ic_one)
                        .append(" ${bean.title}")
                        .create()
                1 -> SpanUtils.with(holder.titleView)
                        .appendImage(R.drawable.ic_two)
                        .append(" ${bean.title}")
                        .create()
                2 -> SpanUtils.with(holder.titleView)
                        .appendImage(R.drawable.ic_three)
                        .append(" ${bean.title}")
                        .create()
                else -> holder.titleView.text = bean.title
            }
        }

        // The listener is replaced on each bind, so it opens the detail screen with the hash_id of
        // the bean now shown in this row.
        holder.itemView.setOnClickListener {
            InforDetailActivity.start(context, bean.hash_id)
        }
    }

    private fun bindHeadItem(holder: HeadViewHolder) {
        // Top padding equal to the status bar height pushes the header content down by that
        // amount.
        holder.topLayout.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        if (latest) {
            holder.topLayout.setBackgroundResource(R.drawable.ic_hit_news_top_bg)
            holder.headImage.setImageResource(R.drawable.ic_hit_news)
            holder.titleView.text = "医界动态，尽在指间"
        } else {
            holder.topLayout.setBackgroundResource(R.drawable.ic_hit_topic_top_bg)
            holder.headImage.setImageResource(R.drawable.ic_hit_topic)
            holder.titleView.text = "唠唠医学圈内那些事"
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped if the holder's class does not match its position, so this test must
        // stay in step with getItemViewType.
        if (position <= 0) {
            if (holder is HeadViewHolder) {
                bindHeadItem(holder)
            }
        } else {

            if (holder is ViewHolder) {
                // Subtracts one to skip the header, e.g. adapter position 3 binds data[2].
                bindNewsItem(holder, position - 1)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 and 2 must match the branches in onCreateViewHolder, which pick the header or
        // news layout.
        return if (position == 0) 1 else 2
    }

    fun setOnItemClickListener(listener: (index: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Caches the header views once per holder so bindHeadItem can restyle them without lookups.
     */
    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val headImage: ImageView
        val topLayout: RelativeLayout

        init {
            titleView = itemView.findViewById(R.id.tv_title)
            headImage = itemView.findViewById(R.id.iv_head)
            topLayout = itemView.findViewById(R.id.rl_top)
        }
    }

    /**
     * Caches the news row views once per holder; bindNewsItem sets all of them on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val thumbView: RImageView
        val contentView: TextView
        val dataView: TextView
        val lineView: View

        init {
            titleView = itemView.findViewById(R.id.tv_title)
            thumbView = itemView.findViewById(R.id.riv_thumb)
            contentView = itemView.findViewById(R.id.tv_content)
            dataView = itemView.findViewById(R.id.tv_data)
            lineView = itemView.findViewById(R.id.view_line)
        }
    }
}

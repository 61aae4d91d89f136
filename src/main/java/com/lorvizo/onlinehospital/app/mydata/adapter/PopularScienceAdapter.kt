/*
 * Shows a list of beans as one of three row layouts, chosen by each bean's origin_type: 2 gets a
 * voice row with intro and length, 3 gets a video row whose thumbnail is loaded through
 * ImageLoaderDispatcher, and any other value gets a plain row with intro. getItemViewType returns
 * origin_type, so onCreateViewHolder inflates the matching holder, and onBindViewHolder switches
 * on the same field to cast that holder and fill it. Every row hides its divider when it is the
 * last item. A tap passes the bean and its position to itemClick, with a null view.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.PopularScienceListBean
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class PopularScienceAdapter(
    val data: List<PopularScienceListBean.PopularScienceBean>,
    private val itemClick: (view: View?, bean: PopularScienceListBean.PopularScienceBean, position: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 2 = voice, 3 = video, anything else = plain article
        return when (viewType) {
            2 -> {
                ViewHolderVoice(LayoutInflater.from(parent.context).inflate(R.layout.adapter_popular_science_voice, parent, false))
            }

            3 -> {
                ViewHolderVideo(LayoutInflater.from(parent.context).inflate(R.layout.adapter_popular_science_video, parent, false))
            }

            else -> {
                ViewHolderNormal(LayoutInflater.from(parent.context).inflate(R.layout.adapter_popular_science_normal, parent, false))
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = data[position]
        val context = holder.itemView.context
        when (bean.origin_type) {
            2 -> {
                (holder as ViewHolderVoice).apply {
                    tvTitle.text = bean.title
                    content.text = bean.intro
                    voiceTime.text = bean.length
                    // Only the last position hides its divider, and visibility is set both ways
                    // because holders are recycled between positions.
                    divider.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
                }
            }

            3 -> {
                (holder as ViewHolderVideo).apply {
                    tvTitle.text = bean.title
                    ImageLoaderDispatcher.load(context, ImageOptionPresets.doufuOptions()
                        .url(bean.img_path)
                        .into(thumbnail)
                        .build()
                    )
                    divider.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
                }

            }

            else -> {
                (holder as ViewHolderNormal).apply {
                    tvTitle.text = bean.title
                    content.text = bean.intro
                    divider.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
                }
            }
        }

        // The listener is replaced on each bind, so the captured bean and position match the
        // current row; the position is the one at bind time and does not follow the item if it
        // moves without a rebind.
        holder.itemView.setOnClickListener {
            itemClick(null, bean, position)
        }
    }

    override fun getItemCount() = data.size

    class ViewHolderNormal(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
                val content: TextView = itemView.findViewById(R.id.tvContent)
                val divider: View = itemView.findViewById(R.id.viewDivider)
    }

    class ViewHolderVoice(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val voiceTime: TextView = itemView.findViewById(R.id.tvVoiceTime)
        val content: TextView = itemView.findViewById(R.id.tvContent)
        val divider: View = itemView.findViewById(R.id.viewDivider)
    }

    class ViewHolderVideo(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val thumbnail : ImageView = itemView.findViewById(R.id.ivVideoThumbnail)
        val divider: View = itemView.findViewById(R.id.viewDivider)
    }

    /**
     * Returning origin_type unchanged ties the view type to the cast in onBindViewHolder, so both
     * must read the same field or the cast throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].origin_type
    }

}

package com.lorvizo.onlinehospital.app.mydata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.ActBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.ruffian.library.widget.RImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class ActAdapter(val context: Context, val data: List<ActBean>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<ActAdapter.ViewHolder>() {

    private var onItemClickListener: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        this.onItemClickListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_activity_notice,
                parent, false
            );

        return ViewHolder(view);
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val bean = data[position]
        holder.tvTitle.text = bean.name
        holder.dateView.text = ""
        val time = bean.end_time.toLongOrNull()
        time?.let {
            holder.dateView.text = "有效期至："+ DateTimeUtils.formatWithPattern(
                bean.end_time.toLong(),
                "yyyy/MM/dd HH:mm:ss"
            )
        }
        holder.contentView.text = bean.describe

        ImageLoaderDispatcher.load(
            context.applicationContext,
            ImageOptionPresets.eduCenterOptions()
                .setUrl(bean.thumb_url)
                .into(holder.thumbView)
                .build()
        )

        when (bean.status) {
            "1" -> {
                holder.statusView.setImageResource(R.drawable.ic_activity_status_ready)
            }
            "2" -> {
                holder.statusView.setImageResource(R.drawable.ic_activity_status_ing)
            }
            "3" -> {
                holder.statusView.setImageResource(R.drawable.ic_activity_status_end)
            }
        }

        holder.itemView.setOnClickListener {
            this@ActAdapter.onItemClickListener?.let { l -> l(position) }
        }

        holder.readView.visibility = if (bean.isRead == "0") View.VISIBLE else  View.GONE

    }

    override fun getItemCount(): Int {
        return data.size;
    }

    class ViewHolder(itemView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val statusView: ImageView = itemView.findViewById(R.id.iv_status);
        val thumbView: RImageView = itemView.findViewById(R.id.riv_thumb);
        val contentView: TextView = itemView.findViewById(R.id.tv_content);
        val dateView: TextView = itemView.findViewById(R.id.tv_date);
        val readView: View = itemView.findViewById(R.id.rv_read);
    }
}

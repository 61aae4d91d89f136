/*
 * Binds comment records to rows that show a generated title, creation time, text, star rating and
 * an optional nested tag list. The title joins the location, the user name and a consultation
 * label mapped from the record's type code. Each row's tags go to a new CommentTagAdapter on its
 * inner RecyclerView.
 */
package com.lorvizo.onlinehospital.app.mydata.clinic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.CommentBean
import com.lorvizo.onlinehospital.widget.MzRatingBar

class CommentListAdapter(val data: MutableList<CommentBean>) :
    RecyclerView.Adapter<CommentListAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val createTimeView: TextView = itemView.findViewById(R.id.tv_create_time)
        val contentView: TextView = itemView.findViewById(R.id.tvContent)
        val ratingBar: MzRatingBar = itemView.findViewById(R.id.RatingBar)
        val tagList: RecyclerView = itemView.findViewById(R.id.rv_tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment_list, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val any = data[position]
        // Each plain code and its prefixed variant map to the same label; any other code yields an
        // empty label, so the title then ends in 评价了.
        val type = when (any.type) {
            "dh" -> "电话咨询"//电话咨询
            "fdh" -> "电话咨询"
            "tw" -> "图文咨询"//图文咨询
            "ftw" -> "图文咨询"
            "sp" -> "视频咨询"//视频咨询
            "fsp" -> "视频咨询"
            "twjd" -> "图文解读报告"
            "jtwjd" -> "图文解读报告"
            else -> ""
        }
        // When province and city hold the same value, it is shown once rather than repeated.
        val titleStr =
            if (any.mobile_located_province == any.mobile_located_city) any.mobile_located_province
            else any.mobile_located_province + any.mobile_located_city
        val title = titleStr + any.user_name + "评价了" + type
        holder.tvTitle.text = title

        holder.createTimeView.text = any.created_at
        holder.contentView.text = any.content
        // A star value that is not numeric falls back to zero stars instead of throwing.
        holder.ratingBar.setStar(any.star.toFloatOrNull() ?: 0f)

        // Visibility is set in both branches because a recycled row may have shown or hidden the
        // list for an earlier comment.
        if (any.comment_tags.isEmpty()) {
            holder.tagList.visibility = View.GONE
        } else {
            holder.tagList.visibility = View.VISIBLE
            holder.tagList.adapter = CommentTagAdapter(any.comment_tags)
        }
    }

    override fun getItemCount() = data.size
}

/*
 * Shows thank-you letters as rows with the letter content, an absolute creation time and a title
 * naming the sender and where they are. Row taps are forwarded as the adapter position to a
 * listener registered through setOnItemClickListener; until one is set, taps do nothing.
 */
package com.lorvizo.onlinehospital.app.mydata.clinic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.LetterOfThanksBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils

class LetterOfThanksAdapter(
    val data: MutableList<LetterOfThanksBean>
) : RecyclerView.Adapter<LetterOfThanksAdapter.ViewHolder>() {
    private var clickListener: ((Int) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val contentView: TextView = itemView.findViewById(R.id.tv_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_letter_of_thanks, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val any = data[position]

        holder.contentView.text = any.content

        // Only a numeric created_at is formatted, through DateTimeUtils with a year/month/day and
        // 24-hour time pattern; otherwise the time is cleared.
        if (any.created_at.toLongOrNull() != null) {
            holder.timeView.text = (DateTimeUtils.formatWithPattern(
                any.created_at.toLong(),
                "yyyy/MM/dd HH:mm:ss"
            ))
        } else holder.timeView.text = ""
        // Province and city are concatenated, but collapse to one when they are equal, following
        // the same rule as CommentListAdapter.
        var location = any.province + any.city
        if (any.province == any.city) location = any.province
        val titleStr = "" + location + any.nickname + "给您写了感谢信"
        holder.tvTitle.text = titleStr
        // The listener receives the position captured at bind time, not the item itself.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position)
        }
    }

    override fun getItemCount() = data.size

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }
}

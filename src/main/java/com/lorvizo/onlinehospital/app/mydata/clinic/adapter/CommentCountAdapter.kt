/*
 * Renders selectable count tags, each showing a name followed by a bold total and styled as
 * selected or unselected from its checked flag. A tap on an unselected tag reports that item
 * through itemClick, moves the checked flag from the index held in selectedPosition to the tapped
 * index, and redraws the whole list. selectedPosition starts at 0, so that index and the data's
 * checked flags agree only when the first entry begins checked.
 */
package com.lorvizo.onlinehospital.app.mydata.clinic.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.CommentCountBean

class CommentCountAdapter(
    val data: MutableList<CommentCountBean>,
    private val itemClick: (CommentCountBean) -> Unit
) : RecyclerView.Adapter<CommentCountAdapter.ViewHolder>() {
    //初始化选中的Index。
    private var selectedPosition = 0
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagView: TextView = itemView.findViewById(R.id.tv_comment_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment_count, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val any = data[position]

        // The span below starts at the separating space and runs to the string's end; e.g.
        // tag_name "AB" and tag_total "12" give "AB 12", length 5, span 2 to 5, bolding " 12".
        val spantStr = any.tag_name + " " + any.tag_total
        val spannableString = SpannableString(spantStr)
        val styleSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            styleSpan,
            any.tag_name.length,
            any.tag_name.length + any.tag_total.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.tagView.text = spannableString

        // Both branches set colour, background and typeface, because a recycled holder keeps the
        // styling of whatever item it showed before.
        if (any.checked) {
            holder.tagView.setTextColor(
                ContextCompat.getColor(
                    holder.tagView.context,
                    R.color.color_ffffff
                )
            )
            holder.tagView.setBackgroundResource(R.drawable.shape_circle_angle_14_1e6fff)
            holder.tagView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.tagView.setBackgroundResource(R.drawable.shape_border_14_ffdcdcdc)
            holder.tagView.setTextColor(
                ContextCompat.getColor(
                    holder.tagView.context,
                    R.color.color_222222
                )
            )
            holder.tagView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        holder.tagView.setOnClickListener {
            // Tapping the tag that is already selected does nothing; itemClick runs before the
            // flags change, so the callback receives the item while it is still unchecked.
            if (selectedPosition != position) {
                itemClick(any)
                data[selectedPosition].checked = false;
                data[position].checked = true
                selectedPosition = position
                notifyDataSetChanged();
            }
        }
    }

    override fun getItemCount() = data.size
}

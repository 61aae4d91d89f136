/*
 * Follows the same selection pattern as CommentCountAdapter, but for pennant entries. Each chip
 * shows a title and a bold total and is styled from its checked flag. A tap on a chip that is not
 * selected reports it through itemClick, then moves the checked flag from selectedPosition to the
 * tapped index and redraws every row. selectedPosition starts at 0, so the index and the data's
 * flags agree only when the first entry begins checked.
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
import com.lorvizo.onlinehospital.app.mydata.bean.PennantBean

class PennantCountAdapter(
    val data: MutableList<PennantBean>,
    private val itemClick: (PennantBean) -> Unit
) : RecyclerView.Adapter<PennantCountAdapter.ViewHolder>() {
    //初始化选中的Index。
    private var selectedPosition = 0
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagView: TextView = itemView.findViewById(R.id.tv_pennant_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_pennant_count, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val any = data[position]

        // total is converted with toString for the span length, so the span runs from the space to
        // the end; e.g. title "AB" with total 7 gives "AB 7", length 4, span 2 to 4.
        val spantStr = any.title + " " + any.total
        val spannableString = SpannableString(spantStr)
        val styleSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            styleSpan,
            any.title.length,
            any.title.length + any.total.toString().length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.tagView.text = spannableString

        // Each branch sets every styled property, so recycled chips do not keep a previous item's
        // look.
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
            // A tap on the chip that is already selected is ignored; notifyDataSetChanged rebinds
            // all rows, so both the old and the new chip restyle.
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

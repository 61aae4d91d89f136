/*
 * Shows a list of complaint reasons in a RecyclerView, each row pairing a label with a checkbox
 * image picked from the item's isSelected flag. The adapter keeps its own list, which setItems
 * replaces as a whole, and it reports taps through onItemClick with the row index. Nothing here
 * changes selection, so the caller must flip isSelected and refresh the adapter before a tap shows
 * up as a checked box.
 */
package com.lorvizo.onlinehospital.app.feedback.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.feedback.bean.OrderFlowLayoutBean

class ChooseComplaintReasonAdapter(
    private var context: Context
) :
    RecyclerView.Adapter<ChooseComplaintReasonAdapter.ViewHolder>() {

    /**
     * Owned copy of the caller's list: adding to or removing from the caller's list later has no
     * effect here until setItems runs again.
     */
    private var items = arrayListOf<OrderFlowLayoutBean>()
    /**
     * Receives the position of the tapped row; while null, taps do nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var reasonText: TextView = itemView.findViewById(R.id.tv_close_reason)
        var checkBox: ImageView = itemView.findViewById(R.id.iv_check_box)
    }

    /**
     * Clears, refills and redraws every row; an empty list leaves the RecyclerView blank.
     */
    fun setItems(items: List<OrderFlowLayoutBean>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_choose_complaint_reason_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]
        holder.reasonText.text = item.labelName
        // isSelected true gives the checked drawable, false gives the disabled one, applied as the
        // ImageView background.
        holder.checkBox.setBackgroundResource(
            if (item.isSelected)
                R.drawable.checkbox_checked_ic
            else
                R.drawable.checkbox_disable_ic
        )
        // The position given to the callback is the one captured when this row was bound.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(position)
        }
    }
}

/*
 * Shows CityBean entries as a single-choice list. The row at selectedPosition gets a visible
 * indicator, blue text and a white background; every other row gets a hidden indicator, dark text
 * and a light grey background. A tap updates selectedPosition, hands the bean to itemClick, then
 * redraws every row so the highlight moves.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.CityBean

class AreaParentAdapter(
    val data: MutableList<CityBean>,
    private val itemClick: (CityBean) -> Unit
) : RecyclerView.Adapter<AreaParentAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first row is highlighted before any tap. It is public, so a caller that
     * sets it must also trigger a redraw.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_area_parent, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.tvParent.text = bean.name

        val context = holder.tvParent.context
        if (selectedPosition == position) {
            holder.selectedIndicator.visibility = View.VISIBLE
            holder.tvParent.setTextColor(ContextCompat.getColor(context, R.color.color_1e6fff))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the text does not shift
            // when the selection changes.
            holder.selectedIndicator.visibility = View.INVISIBLE
            holder.tvParent.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5))
        }

        // Example: with row 0 selected, tapping row 2 sets selectedPosition to 2 before itemClick
        // runs, so the callback already sees the new value. notifyDataSetChanged then rebinds row
        // 0 in the unselected colors and row 2 in the selected ones.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            itemClick(bean)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvParent: TextView = itemView.findViewById(R.id.tv_parent)
        val selectedIndicator: View = itemView.findViewById(R.id.selected_indicator)
    }
}

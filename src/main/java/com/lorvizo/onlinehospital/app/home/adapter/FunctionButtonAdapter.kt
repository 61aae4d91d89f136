/*
 * Renders a horizontal row of function buttons, each with an icon, a name and a not-open tag. The
 * cell width is computed once from the screen width and reused for every bind. A tap passes the
 * item's isOpen flag to its behavior, so the callback handles open and closed items alike.
 */
package com.lorvizo.onlinehospital.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.model.FunctionButtonInfo
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.MediumBoldTextView

class FunctionButtonAdapter(val data: List<FunctionButtonInfo>) :
    RecyclerView.Adapter<FunctionButtonAdapter.ViewHolder>() {
    private var itemWidth = 0
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.adapter_tab_me_service_order,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val info = data[i]
        holder.icon.setImageResource(info.image)
        holder.title.text = info.name
        // Resets the tag text on every bind because holders are recycled, so a holder that last
        // showed the alternate label would otherwise keep it.
        holder.openTag.text = "未开通"
        if(info.isOpen) {
            holder.openTag.visibility = View.GONE
        }else{
            holder.openTag.visibility = View.VISIBLE
            // This one exact item name gets a different label in place of the default text.
            if(info.name == "报道设置"){
                holder.openTag.text = "未设置"
            }
        }
        // Five buttons fit across the screen width
        if (itemWidth == 0) {
            // Cached for the adapter's lifetime from the first bound holder. For example, 1080 px
            // wide with dp2px returning 66 gives (1080 - 66) / 5 = 202 px, and the integer
            // division drops any remainder.
            itemWidth = (holder.itemView.resources.displayMetrics.widthPixels
                    - CommonUtils.dp2px(holder.itemView.context, 22f)) / 5
        }
        holder.tabLayout.minWidth = itemWidth
        // Closed items stay clickable, and the callback receives isOpen to decide what happens.
        holder.itemView.setNoFastClickListener {
            info.behavior.invoke(info.isOpen)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        val tabLayout: ConstraintLayout = itemView.findViewById(R.id.tab_layout)
        val icon: ImageView = itemView.findViewById(R.id.iv_service_order_icon)
        val title: MediumBoldTextView = itemView.findViewById(R.id.tv_service_order_title)
        val openTag: TextView = itemView.findViewById(R.id.tv_is_open)

    }
}

/*
 * Shows clinic entries as equal fixed-width cells with an icon and a name. Each tap goes through
 * handleClick, which runs the item's own behavior lambda and ignores the clicked view.
 */
package com.lorvizo.onlinehospital.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.model.HomeClinicBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.widget.MediumBoldTextView

class HomeClinicAdapter(val data: List<HomeClinicBean>) :
    RecyclerView.Adapter<HomeClinicAdapter.ViewHolder>() {
    private var itemWidth = 0
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_clinic, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // Four items fit across the screen width
        if (itemWidth == 0) {
            // Computed once and cached. For example, 1080 px with dp2px returning 72 gives (1080 -
            // 72) / 4 = 252 px. Unlike the function buttons, this is set as the exact width, so a
            // cell cannot grow.
            itemWidth = (holder.itemView.resources.displayMetrics.widthPixels
                    - CommonUtils.dp2px(holder.itemView.context, 24f)
                    ) / 4
        }
        // Mutates the existing layout params, which exist because the item was inflated against
        // the parent.
        holder.itemView.layoutParams.width = itemWidth
        val currentItem = data[i]
        holder.icon.setImageResource(currentItem.image)
        holder.name.text = currentItem.name
        // Sets a new listener on each bind, so a recycled holder runs the behavior of the item it
        // now shows.
        holder.itemView.setOnClickListener { v: View ->
            handleClick(
                currentItem,
                v
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        val icon = itemView.findViewById<ImageView>(R.id.iv_home_clinic_icon)
        val name = itemView.findViewById<MediumBoldTextView>(R.id.tv_home_clinic_name)
    }

    companion object {
        private fun handleClick(item: HomeClinicBean, view: View) {
            item.behavior.invoke()
        }
    }
}

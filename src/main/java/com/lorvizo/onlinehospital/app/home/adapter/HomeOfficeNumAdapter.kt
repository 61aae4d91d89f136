/*
 * Lists offices with a name, a count and an optional team tag. Each tap goes through handleClick
 * to the caller's onItemClick, together with the bound item.
 */
package com.lorvizo.onlinehospital.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.model.HomeOfficeNumBean
import com.lorvizo.onlinehospital.widget.MediumBoldTextView

class HomeOfficeNumAdapter(val data: List<HomeOfficeNumBean>, val onItemClick: (HomeOfficeNumBean) -> Unit) :
    RecyclerView.Adapter<HomeOfficeNumAdapter.ViewHolder>() {
    private var itemWidth = 0
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_office_num, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val currentItem = data[i]
        holder.officeName.text = currentItem.officeName
        holder.mTvOfficeNum.text = currentItem.officeNum
        // Each visibility is set in both branches because recycled holders keep whatever the
        // previous item left.
        holder.mTvOfficeTeamTag.visibility = if (currentItem.officeTeamTag) View.VISIBLE else View.GONE
        // The count is hidden when it is empty or zero
        holder.mTvOfficeNum.visibility =
            if (currentItem.officeNum.isNotEmpty() && currentItem.officeNum != "0") View.VISIBLE else View.GONE
        // The lambda captures this bind's currentItem, so a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { v: View ->
            handleClick(currentItem, v)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun handleClick(item: HomeOfficeNumBean, view: View) {
        // Only the item reaches the caller, and the clicked view is not passed on.
        onItemClick.invoke(item)
    }

    class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        val officeName = itemView.findViewById<MediumBoldTextView>(R.id.tv_home_office_name)
        val mTvOfficeNum = itemView.findViewById<TextView>(R.id.tv_home_office_num)
        val mTvOfficeTeamTag = itemView.findViewById<TextView>(R.id.tv_home_office_team_tag)
    }
}

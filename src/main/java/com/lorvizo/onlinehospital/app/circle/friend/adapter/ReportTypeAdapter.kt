/*
 * Shows a list of report types, each a title with a tappable select icon, and reports each toggle
 * to the caller. Binding draws the icon from the bean's select flag. Tapping the icon flips that
 * flag on the bean itself and redraws the icon at once. It then calls click with the icon view,
 * the bean's id and the bound position.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.ReportTypeBean
import com.lorvizo.onlinehospital.databinding.ItemReportLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class ReportTypeAdapter(val click: (View, String, Int) -> Unit) :
    ListAdapter<ReportTypeBean, ReportTypeAdapter.ViewHolder>(ReportTypeAdapter.diffCallback) {
    class ViewHolder private constructor(val binding: ItemReportLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun inflate(parent: ViewGroup): ReportTypeAdapter.ViewHolder {
                // attachToRoot is false because RecyclerView adds the item view to its parent
                // itself.
                val binding = ItemReportLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ReportTypeAdapter.ViewHolder(binding)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportTypeAdapter.ViewHolder {
        return ReportTypeAdapter.ViewHolder.inflate(parent)
    }
    override fun onBindViewHolder(holder: ReportTypeAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            tvName.text = item.title
            // Both branches set an image, so a recycled holder never keeps the previous row's
            // icon.
            if (item.select){
                ivSelect.setImageResource(R.drawable.ic_report_select)
            } else {

                ivSelect.setImageResource(R.drawable.ic_report_normal)
            }
            ivSelect.setNoFastClickListener {
                // The flag is changed on the bean the list holds, so a later rebind of this row
                // shows the new state. The icon is set by hand below because no notify call is
                // made here.
                item.select = !item.select
                if (item.select){
                    ivSelect.setImageResource(R.drawable.ic_report_select)
                } else {

                    ivSelect.setImageResource(R.drawable.ic_report_normal)
                }
                // position is the one captured when this holder was bound, not looked up at tap
                // time.
                click(ivSelect, item.id, position)
            }
        }
    }
    companion object CallbackHolder {
        val diffCallback = object : DiffUtil.ItemCallback<ReportTypeBean>() {
            override fun areItemsTheSame(oldItem: ReportTypeBean, newItem: ReportTypeBean): Boolean {
                // Both checks use ==, so a bean is matched only to an equal bean.
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: ReportTypeBean, newItem: ReportTypeBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}

/*
 * Shows TeamServiceItem entries as title and content rows that stack into one card. Every row is
 * first reset to square corners, a hidden bottom view and a 1dp upward overlap. Position 0 then
 * gets rounded top corners and no overlap, and the last position gets rounded bottom corners and a
 * visible bottom view. Rows are matched by their service name and content together.
 */
package com.lorvizo.onlinehospital.app.team.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.team.bean.TeamServiceItem
import com.lorvizo.onlinehospital.databinding.ItemTeamServiceDataBinding
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils

class MyTeamServiceDataAdapter : ListAdapter<com.lorvizo.onlinehospital.app.team.bean.TeamServiceItem, MyTeamServiceDataAdapter.ViewHolder>(diffCallback) {
  companion object {
    val diffCallback = object : DiffUtil.ItemCallback<com.lorvizo.onlinehospital.app.team.bean.TeamServiceItem>() {
      override fun areItemsTheSame(
          oldItem: com.lorvizo.onlinehospital.app.team.bean.TeamServiceItem,
          newItem: com.lorvizo.onlinehospital.app.team.bean.TeamServiceItem
      ): Boolean {
        // Identity needs both fields, so a change in either one is seen as a removal plus an
        // insertion rather than an update.
        return oldItem.serviceName == newItem.serviceName && oldItem.serviceContent == newItem.serviceContent
      }

      override fun areContentsTheSame(
          oldItem: com.lorvizo.onlinehospital.app.team.bean.TeamServiceItem,
          newItem: com.lorvizo.onlinehospital.app.team.bean.TeamServiceItem
      ): Boolean {
          return oldItem.serviceName == newItem.serviceName && oldItem.serviceContent == oldItem.serviceContent
      }
    }
  }

  class ViewHolder private constructor(val binding: ItemTeamServiceDataBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object {
      fun create(parent: ViewGroup): ViewHolder {
        val binding = ItemTeamServiceDataBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false)
        return ViewHolder(binding)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
      createItemHolder(parent, viewType)


  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    bindItem(holder, position)
  }

  fun createItemHolder(parent: ViewGroup, position: Int): ViewHolder =
      ViewHolder.create(parent)

  fun bindItem(holder: ViewHolder, position: Int) {
    val model = getItem(position)
    holder.binding.run {
      title.text = model.serviceName
      content.text = model.serviceContent
      // The reset runs on every bind because holders are recycled; without it, a recycled first or
      // last row would keep its rounded corners or visible bottom view.
      service.helper.run {
        cornerRadius = 0f
        viewBottom.visibility = View.GONE
        (service.layoutParams as LinearLayout.LayoutParams).run {
          // The negative top margin pulls each row up by 1dp onto the row above it.
          setMargins(0, SizeUtils.dp2px(-1f), 0, 0)
          service.layoutParams = this
        }
        // In a one-item list, position 0 is also the last, but the else-if means it gets only the
        // top corners and its bottom view stays hidden.
        if (position == 0) {
          setCornerRadiusTopLeft(SizeUtils.dp2px(4f).toFloat())
          setCornerRadiusTopRight(SizeUtils.dp2px(4f).toFloat())

          (service.layoutParams as LinearLayout.LayoutParams).run {
            setMargins(0, 0, 0, 0)
            service.layoutParams = this
          }
        } else if (position == itemCount - 1) {
          setCornerRadiusTopLeft(0f)
          setCornerRadiusTopRight(0f)
          setCornerRadiusBottomLeft(SizeUtils.dp2px(4f).toFloat())
          setCornerRadiusBottomRight(SizeUtils.dp2px(4f).toFloat())

          viewBottom.visibility = View.VISIBLE
        }
      }
    }
  }
}

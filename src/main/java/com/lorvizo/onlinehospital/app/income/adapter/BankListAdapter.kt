/*
 * Shows a list of banks in a RecyclerView, one row per BankListBean with its name and icon.
 * onCreateViewHolder inflates the row layout, and MyViewHolder looks up its three views once per
 * inflated row. onBindViewHolder then fills those views for a position and hooks a tap on the
 * row's content layout to the shared ItemClickListener. The list is kept as given, so whoever
 * changes it must notify the adapter afterwards.
 */
package com.lorvizo.onlinehospital.app.income.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.bean.BankListBean
import com.lorvizo.onlinehospital.utils.ItemClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class BankListAdapter(private val mContext: Context, private val mList: List<BankListBean>?, private val onItemClickListener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_bank_list_item_layout, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guard for binding: a holder of another type, a null list or a position past the end
        // returns early, so a recycled row keeps whatever it showed before.
        if (holder !is MyViewHolder || this.mList == null || this.mList.size <= position) {
            return
        }

        val bean: BankListBean = mList[position]

        holder.titleView.setText(bean.bank_name)
        // The icon URL and the target view go into a preset option builder, and the dispatcher
        // loads the image into iconView.
        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsMiddleAltOptions().url(bean.bank_ico).into(holder.iconView).build())
        // Only the content layout is clickable; the listener gets the clicked view, the position
        // bound here and a fixed 0.
        holder.contentLayout.setOnClickListener{
            onItemClickListener.onItemClick(it, position, 0)
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contentLayout: LinearLayout
        var iconView: ImageView
        var titleView: TextView

        init {
            contentLayout = itemView.findViewById(R.id.adapter_bank_list_ll_content)
            iconView = itemView.findViewById(R.id.adapter_bank_list_item_iv_icon)
            titleView = itemView.findViewById(R.id.adapter_bank_list_item_tv_title)

        }
    }

}

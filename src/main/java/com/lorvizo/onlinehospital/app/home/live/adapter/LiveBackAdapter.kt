/*
 * Supplies ListView rows for replay entries, each showing a title plus a line with the start time
 * and total viewers. getView reuses a recycled row when the list passes one; otherwise it inflates
 * a new row and caches its child views in a ViewHolder2 stored as the row's tag. setItems swaps in
 * a new list and asks the list to redraw, and getCount follows that list's size.
 */
package com.lorvizo.onlinehospital.app.home.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.bean.LiveTrailerBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils

class LiveBackAdapter(private var mContext: Context) : BaseAdapter() {
    private var mList: MutableList<LiveTrailerBean> = mutableListOf()
    private var itemClickListener: LiveBackItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: LiveBackItemClickListener) {
        itemClickListener = onItemClickListener
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(id: Int): Long {
        return 0
    }

    override fun getView(
        position: Int,
        view: View?,
        viewGroup: ViewGroup?
    ): View? {
        val holder: ViewHolder2
        var convertView = view
        // Only a newly inflated row looks up its children; recycled rows recover them from the
        // tag, so every row from this adapter must carry a ViewHolder2 tag.
        if (convertView == null) {
            holder = ViewHolder2()
            convertView =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_live_back_item_layout, viewGroup, false)

            holder.llBg = convertView.findViewById(R.id.live_trailer_ll_bg)
            holder.tvTitle = convertView.findViewById(R.id.live_trailer_tv_content)
            holder.tvTime = convertView.findViewById(R.id.live_trailer_tv_time)
            holder.tvDetails = convertView.findViewById(R.id.live_trailer_tv_details)
            holder.tvImmediately = convertView.findViewById(R.id.live_trailer_tv_immediately)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder2
        }
        // The row is left unfilled when position is past the current list, so it keeps whatever a
        // recycled row showed.
        if (mList.size > position) {
            val liveBean = mList[position]
            holder.tvTitle?.text = liveBean.title
            // The viewer total is look_number + look_times × click_num, for example 5 + 3 × 2 =
            // 11. Each field must parse as Int, or toInt throws.
            val sum = liveBean.look_number.toInt() + liveBean.look_times.toInt() * liveBean.click_num.toInt()
            holder.tvTime?.text = "直播时间：" + DateTimeUtils.formatDateTimeMinuteSlash(
                liveBean.start_time.toLong()
            ) + "      ${sum}人观看"
        }
        return convertView
    }

    fun setItems(list: MutableList<LiveTrailerBean>) {
        // Stores the caller's list itself, so later getView calls read that same object.
        mList = list
        notifyDataSetChanged()
    }

    /**
     * Caches the row's child views; its fields stay null until a new row is inflated.
     */
    class ViewHolder2 {
        var llBg: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvTime: TextView? = null
        var tvDetails: TextView? = null
        var tvImmediately: TextView? = null
    }

    interface LiveBackItemClickListener {
        fun onItemClick(bean: LiveTrailerBean)
    }
}

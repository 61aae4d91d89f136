/*
 * Supplies ListView rows for upcoming live entries, each with a title, a start time, a details
 * view and a tvImmediately button. getView reuses recycled rows through a ViewHolder2 kept in the
 * row tag, then fills the row from the entry at that position. tvImmediately is enabled and routed
 * to onImmediateClick while the current Unix time in seconds has not passed end_time; after that
 * it is greyed out and disabled. Details taps always go to onDetailsClick, and neither callback
 * does anything until a listener is set.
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

class LiveTrailerAdapter(private var mContext: Context) : BaseAdapter() {
    private var mList: MutableList<LiveTrailerBean> = mutableListOf<LiveTrailerBean>()
    private var itemClickListener: LiveTrailerItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: LiveTrailerItemClickListener) {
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
        // A new row is inflated and its children looked up only when no recycled view is passed;
        // otherwise the holder comes back from the row's tag.
        if (convertView == null) {
            holder = ViewHolder2()
            convertView =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.adapter_live_trailer_item_layout, viewGroup, false)

            holder.llBg = convertView.findViewById(R.id.live_trailer_ll_bg)
            holder.tvTitle = convertView.findViewById(R.id.live_trailer_tv_content)
            holder.tvTime = convertView.findViewById(R.id.live_trailer_tv_time)
            holder.tvDetails = convertView.findViewById(R.id.live_trailer_tv_details)
            holder.tvImmediately = convertView.findViewById(R.id.live_trailer_tv_immediately)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder2
        }
        // The row is filled only for a position inside the current list.
        if (mList.size > position) {
            val liveBean = mList[position]
            holder.tvTitle?.text = liveBean.title
            holder.tvTime?.text =
                "直播时间：" + DateTimeUtils.formatDateTimeMinuteSlash(liveBean.start_time.toLong())
            // The listener is reassigned on every bind so the callback gets the entry now shown,
            // not one from an earlier use of the recycled row.
            holder.tvDetails?.setOnClickListener {
                itemClickListener?.onDetailsClick(liveBean)
            }
            // end_time is compared with currentUnixSeconds and so is read in the same unit. Equal
            // values do not count as past: with now 1000 and end 1000 the button stays enabled.
            if (DateTimeUtils.currentUnixSeconds() > liveBean.end_time.toLong()) {
                // A disabled view does not perform clicks, so any listener left from an earlier
                // bind of this row does not fire.
                holder.tvImmediately?.isEnabled = false
                holder.tvImmediately?.background =
                    mContext.resources.getDrawable(R.drawable.shape_circle_angle_f2f2f2_4)
                holder.tvImmediately?.setTextColor(mContext.resources.getColor(R.color.color_999999))
            } else {
                holder.tvImmediately?.background = mContext.resources.getDrawable(
                    R.drawable.bg_1e6fff_4
                )
                holder.tvImmediately?.setTextColor(mContext.resources.getColor(R.color.color_ffffff))
                // The button is re-enabled explicitly because a recycled row may have been
                // disabled for an entry that had already ended.
                holder.tvImmediately?.isEnabled = true
                holder.tvImmediately?.setOnClickListener {
                    itemClickListener?.onImmediateClick(liveBean)
                }
            }
        }
        return convertView
    }

    /**
     * Keeps the caller's list object and redraws every visible row.
     */
    fun setItems(list: MutableList<LiveTrailerBean>) {
        mList = list
        notifyDataSetChanged()
    }

    class ViewHolder2 {
        var llBg: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvTime: TextView? = null
        var tvDetails: TextView? = null
        var tvImmediately: TextView? = null
    }

    /**
     * onDetailsClick serves the details view, and onImmediateClick is reached only while the entry
     * has not yet ended.
     */
    interface LiveTrailerItemClickListener {
        fun onDetailsClick(bean: LiveTrailerBean)
        fun onImmediateClick(bean: LiveTrailerBean)
    }
}

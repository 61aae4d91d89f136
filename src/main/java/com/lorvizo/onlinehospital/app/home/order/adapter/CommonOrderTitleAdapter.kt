/*
 * Renders a list of title strings as tabs, and only the row at selectedPosition, which starts at
 * 0, is drawn as selected: 16sp bold dark text with its underline view shown. All other rows get
 * 14sp normal grey text with the line gone. Tapping a row stores its position and rebinds every
 * row through notifyDataSetChanged, so the previously selected row is redrawn as unselected. It
 * then passes that row's title to the OnTitleClickListener registered through
 * setOnItemClickListener, if one was set.
 */
package com.lorvizo.onlinehospital.app.home.order.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R

class CommonOrderTitleAdapter constructor(
        private var mContext: Context,
        private var mDatas: List<String>
    ) : RecyclerView.Adapter<CommonOrderTitleAdapter.ViewHolder>() {
        private var onItemClickListener: OnTitleClickListener? = null
        /**
         * Starting at 0 makes the first title appear selected before any tap; with an empty mDatas
         * no row matches and nothing looks selected.
         */
        private var selectedPosition: Int = 0
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvTitle: TextView = itemView.findViewById(R.id.common_order_title_tv)
            var titleLine: View = itemView.findViewById(R.id.common_order_title_view)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_common_order_title, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemHolder: ViewHolder = holder
            itemHolder.tvTitle.text = mDatas[position]
            // Both branches set size, typeface, colour and line visibility because holders are
            // recycled; a holder that last showed the selected row would otherwise keep its bold
            // 16sp look.
            if (selectedPosition == position) {
                //被选中
                itemHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                itemHolder.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                itemHolder.tvTitle.setTextColor(mContext.resources.getColor(R.color.color_222222))
                itemHolder.titleLine.visibility = View.VISIBLE
            } else {
                itemHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                itemHolder.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                itemHolder.tvTitle.setTextColor(mContext.resources.getColor(R.color.color_666666))
                itemHolder.titleLine.visibility = View.GONE
            }

            itemHolder.itemView.setOnClickListener {
                // The position captured at bind time is used; the full rebind that follows
                // restyles every visible row against the new selection.
                selectedPosition = position
                notifyDataSetChanged()
                // The listener is optional: the selection highlight still moves when none is
                // registered.
                if (onItemClickListener != null) {
                    onItemClickListener!!.onTitleSelected(mDatas[position])
                }
            }
        }

        override fun getItemCount(): Int {
            return mDatas.size
        }

        fun setOnItemClickListener(onItemClickListener: OnTitleClickListener) {
            this.onItemClickListener = onItemClickListener
        }

    interface OnTitleClickListener {
        fun onTitleSelected(title: String)
    }

}

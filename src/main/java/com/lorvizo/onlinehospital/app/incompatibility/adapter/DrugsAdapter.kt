/*
 * Shows the chosen drug entries, one row each with its product_taboo_name and a delete icon. The
 * adapter never removes anything itself: a tap on the icon goes to the listener registered through
 * setOnItemClickListener, which has to change mList and refresh the adapter.
 */
package com.lorvizo.onlinehospital.app.incompatibility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.incompatibility.bean.SelectedDrugsBean

class DrugsAdapter(private val mContext: Context, var mList: List<SelectedDrugsBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Optional; while it is null, delete taps do nothing. AdapterView's listener type is used only
     * as a callback shape here.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_drugs_record_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            if (mList.size > position) {
                val bean = mList[position]
                holder.dateView.text = bean.product_taboo_name
            }
            // Attached even when the position is past mList. It passes a null parent, the icon,
            // and the position as both position and id.
            holder.deleteView.setOnClickListener {
                if (null != onItemClickListener) {
                    onItemClickListener!!.onItemClick(null, holder.deleteView, position, position.toLong())
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = listener
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dateView: TextView = itemView.findViewById(R.id.record_date)
        var deleteView: ImageView = itemView.findViewById(R.id.del_drugs)
    }
}

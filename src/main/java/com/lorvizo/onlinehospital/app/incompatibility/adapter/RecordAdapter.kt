/*
 * Lists saved incompatibility checks, one row per RecordListBean, labelled with the names of the
 * drugs it compared and carrying a delete icon. Taps on either the label or the icon go to one
 * OnItemActionListener, which tells them apart by the view it receives. Opening or deleting a
 * record is left to that listener.
 */
package com.lorvizo.onlinehospital.app.incompatibility.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.incompatibility.bean.RecordBean
import com.lorvizo.onlinehospital.app.incompatibility.bean.RecordListBean

class RecordAdapter(private val mContext: Context, var mList: List<RecordListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setOnItemActionListener is called; until then the safe calls below drop every
     * tap.
     */
    private var listener: OnItemActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_incompatibility_record_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            if (mList.size > position) {
                // Joins every tabooName in the record with " VS ". Records A, B, C give "A VS B VS
                // C", a single record gives just its name, and an empty record list leaves the row
                // blank.
                var name = ""
                for (bean: RecordBean in mList[position].record) {
                    if (name.isEmpty()) {
                        name = bean.tabooName
                    } else {
                        name += " VS " + bean.tabooName
                    }
                }
                holder.dateView.text = name
                // Listeners are attached only inside the size check, so a row past mList gets a
                // label but no tap handling.
                holder.dateView.setOnClickListener {
                    listener?.onItemAction(holder.dateView, position)
                }
                holder.deleteView.setOnClickListener {
                    listener?.onItemAction(holder.deleteView, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemActionListener(listener: OnItemActionListener) {
        this.listener = listener
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dateView: TextView = itemView.findViewById(R.id.record_date)
        var deleteView: ImageView = itemView.findViewById(R.id.id_delete_record)
    }

    interface OnItemActionListener {
        fun onItemAction(view: View, position: Int)
    }
}

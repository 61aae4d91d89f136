/*
 * Lists selected drug items by their taboo name and reports a tap on a row through an
 * AdapterView.OnItemClickListener. Each bound row hides its add button and shows the name in the
 * record_date text view.
 */
package com.lorvizo.onlinehospital.app.quickreply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.incompatibility.bean.SelectedDrugsBean

class SelectReplyAdapter(private val mContext: Context, var mList: List<SelectedDrugsBean> ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClickListener: AdapterView.OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.adapter_drugs_select_item, parent, false)
        return MyViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // A position past the end of mList leaves the row unbound instead of throwing.
            if (mList.size > position) {
                val bean = mList[position]
                holder.addDrugs.visibility = View.GONE
                holder.recordDate.text = bean.product_taboo_name
            }
        }

        // The listener receives a null parent, and the row position also serves as the id; for
        // example, a tap on the third row passes position 2 and id 2.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(
                null,
                holder.itemView,
                position, position.toLong()
            )
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }


    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    /**
     * Holds the name view and the add button, which binding always hides.
     */
    class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var recordDate: TextView = itemView.findViewById(R.id.record_date)
        var addDrugs: TextView = itemView.findViewById(R.id.add_drugs)
    }

}

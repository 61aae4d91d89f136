/*
 * Shows BankNetBean entries as single-text rows in a RecyclerView. Rows are inflated in
 * onCreateViewHolder, and MyViewHolder caches the title view. onBindViewHolder writes banknet_name
 * into that view and routes taps on it to the ItemClickListener.
 */
package com.lorvizo.onlinehospital.app.income.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.bean.BankNetBean
import com.lorvizo.onlinehospital.utils.ItemClickListener

class BankNetListAdapter(private val mContext: Context, private val mList: List<BankNetBean>?, private val onItemClickListener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_bank_net_list_item_layout, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding for a holder of another type, a null list or a position past the end.
        if (holder !is MyViewHolder || this.mList == null || this.mList.size <= position) {
            return
        }

        val bean: BankNetBean = mList[position]

        holder.titleView.setText(bean.banknet_name)
        // The click target is the title text itself, not a wider row container; the callback gets
        // the view, the position bound here and 0.
        holder.titleView.setOnClickListener{
            onItemClickListener.onItemClick(it, position, 0)
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView

        init {
            titleView = itemView.findViewById(R.id.adapter_bank_net_list_item_tv_title)

        }
    }

}

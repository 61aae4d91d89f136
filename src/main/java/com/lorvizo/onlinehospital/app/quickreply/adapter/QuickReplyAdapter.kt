/*
 * Shows quick-reply texts in a RecyclerView and forwards taps on any of four views in each row to
 * a single ItemClickListener. Each callback passes the tapped view and the row position, and the
 * listener tells the views apart by id. isEdit decides whether the two icons show. Because it is
 * read only while binding, rows change only after a caller sets it and triggers a rebind.
 */
package com.lorvizo.onlinehospital.app.quickreply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.quickreply.bean.QuickReplyBean

/**
 * mList is read on every bind and every count, so a caller that mutates the list it passed in and
 * then notifies the adapter sees the change without replacing mList.
 */
class QuickReplyAdapter(private val mContext: Context, var mList: List<QuickReplyBean> ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClickListener: ItemClickListener? = null

    /**
     * Read only in onBindViewHolder, so changing it affects rows only after they are rebound, for
     * example via notifyDataSetChanged.
     */
    var isEdit = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.adapter_quick_reply_item, parent, false)
        return MyViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            holder.icon.setImageResource(R.drawable.ic_minus)
            holder.titleView.text = mList[position].content
            // Outside edit mode both icons are gone, leaving the title and delete views as the
            // tappable parts of the row.
            if (isEdit) {
                holder.icon.visibility = View.VISIBLE
                holder.actionIcon.visibility = View.VISIBLE
            } else {
                holder.icon.visibility = View.GONE
                holder.actionIcon.visibility = View.GONE
            }
            holder.titleView.setClickable(false)
            // position is captured at bind time, so the value passed on is the one current when
            // the row was last bound.
            holder.icon.setOnClickListener {
                itemClickListener?.onItemClick(holder.itemView, holder.icon, position)
            }
            holder.actionIcon.setOnClickListener {
                itemClickListener?.onItemClick(
                    holder.itemView,
                    holder.actionIcon,
                    position
                )
            }
            holder.titleView.setOnClickListener {
                itemClickListener?.onItemClick(
                    holder.itemView,
                    holder.titleView,
                    position
                )
            }
            holder.deleteView.setOnClickListener {
                itemClickListener?.onItemClick(
                    holder.itemView,
                    holder.deleteView,
                    position
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * v is the view that was tapped, so implementations branch on v.id; itemView is the whole row.
     */
    interface ItemClickListener {
        fun onItemClick(itemView: View?, v: View, position: Int)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(com.selrero.perfectdoctor.R.id.my_data_title)
        var icon: ImageView = itemView.findViewById(R.id.my_data_item_ic)
        var actionIcon: ImageView = itemView.findViewById(R.id.my_data_rg)
        var deleteView: TextView = itemView.findViewById(R.id.tv_delete)

    }
}

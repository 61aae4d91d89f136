/*
 * Lists close-order reasons, each with a checkbox image driven by the bean's isSelected. A tap
 * only reports the position through positionClickListener. The adapter never changes isSelected
 * itself, so the checkbox changes only after the owner updates the beans and rebinds the list.
 */
package com.lorvizo.onlinehospital.app.home.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.bean.CloseOrderReasonBean

class CloseConsultOrderReasonAdapter(private var context: Context) :
    RecyclerView.Adapter<CloseConsultOrderReasonAdapter.ViewHolder>() {


    /**
     * While this is null, taps on rows are ignored.
     */
    var positionClickListener: ((position: Int) -> Unit)? = null


    /**
     * setData copies list contents into this list, but the beans themselves stay shared with the
     * caller.
     */
    private val mData: ArrayList<CloseOrderReasonBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.adapter_close_reason, parent, false)
        return ViewHolder(inflate)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCloseReason: TextView = itemView.findViewById(R.id.tv_close_reason)
        var ivCheckBox: ImageView = itemView.findViewById(R.id.iv_check_box)
    }


    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        mData[position].apply {
            holder.tvCloseReason.text = content

            // A selected reason shows the checked square and every other reason shows the
            // unchecked one.
            val resourceId = if (isSelected) {
                R.drawable.ic_square_checkbox_check
            } else {
                R.drawable.ic_square_checkbox_uncheck
            }
            holder.ivCheckBox.setBackgroundResource(resourceId)

            holder.itemView.setOnClickListener {
                positionClickListener?.invoke(position)
            }
        }
    }

    /**
     * Clearing before adding replaces the old rows, and passing an empty list leaves zero rows.
     */
    fun setData(list: List<CloseOrderReasonBean>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mData.size
    }

}

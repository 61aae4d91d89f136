/*
 * Shows education records as recycler rows with school, degree, year range and major, and reports
 * row taps to an optional listener. Every row uses one layout, and MyViewHolder caches its four
 * text views. onBindViewHolder copies the record at the row's position into those views. mList can
 * be reassigned, and the item count follows its current size.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.MyEduListBean

class MyEduAdapter(private val mContext: Context, var mList: List<MyEduListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /** 条目点击事件监听 */
    private var itemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_my_edu_item,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is MyViewHolder){

            // A position beyond the list leaves the row's views unchanged instead of throwing.
            if(mList.size > position){

                holder.schoolTitleView.text = mList[position].school
                holder.recordView.text = mList[position].education
                // The years are joined with a hyphen, so "2010" and "2014" show as "2010-2014".
                holder.dateView.text = mList[position].start_year + "-" + mList[position].end_year
                holder.professionalView.text = mList[position].professional
            }
        }

        // The listener is looked up at tap time, so one set after binding still fires. The
        // position it receives is the one captured when the row was bound.
        holder.itemView.setOnClickListener {

            itemClickListener?.onItemClick(holder.itemView,position)
        }
    }

    override fun getItemCount(): Int = mList.size

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var schoolTitleView: TextView = itemView.findViewById<TextView>(R.id.my_school_title) //学校名
        var recordView: TextView = itemView.findViewById<TextView>(R.id.my_eud_record) //学历
        var dateView: TextView = itemView.findViewById<TextView>(R.id.my_eud_date) //时间
        var professionalView: TextView = itemView.findViewById<TextView>(R.id.my_eud_professional) // 专业

    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * 设置recycler view的条目点击事件
     * @param listener OnItemClickListener
     */
    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }


}

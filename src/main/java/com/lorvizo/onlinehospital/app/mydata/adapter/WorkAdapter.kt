/*
 * Renders WorkListBean entries as rows showing hospital, work type, a year range and department,
 * and forwards taps to an optional ItemClickListener. The list is a public var, and assigning it
 * does not refresh the rows by itself.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.bean.WorkListBean

class WorkAdapter(private val mContext: Context, var mList: List<WorkListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    //点击监听
    private var listener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_edu_item, parent, false)
        return MyViewHolder(
            view

        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // Guards against a position past the end of the list; such a row keeps whatever text
            // the recycled holder already had.
            if (mList.size > position) {
                val educationBean: WorkListBean = mList[position]
                holder.tvHospital.text = educationBean.hospital
                holder.tvWorkType.text = educationBean.work_type
                // Keeps the first four characters of each time string, so begin "2015-09-01" and
                // end "2019-06-30" give "2015年-2019年"; a string shorter than four characters
                // throws.
                holder.tvDate.text = educationBean.begin_time.substring(0,4) + "年-" + educationBean.end_time.substring(0,4) + "年"
                holder.tvDepartment.text = educationBean.s_department
            }
        }
        //点击响应事件
        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener!!.onItemClick(holder.itemView, position)
            }
        }

    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * 设置 Item 点击监听
     */
    fun setOnItemClickListener(listener: ItemClickListener) {
        // Replaces any earlier listener.
        this.listener = listener
    }

    /**
     * Looks up the four text views once per holder; each id must exist in adapter_my_edu_item, or
     * assigning the null result to a non-null TextView throws.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvHospital: TextView = itemView.findViewById(R.id.my_school_title)
        var tvWorkType: TextView
        var tvDate: TextView
        var tvDepartment: TextView

        init {
            tvWorkType = itemView.findViewById(R.id.my_eud_record)
            tvDate = itemView.findViewById(R.id.my_eud_date)
            tvDepartment = itemView.findViewById(R.id.my_eud_professional)
        }
    }
}

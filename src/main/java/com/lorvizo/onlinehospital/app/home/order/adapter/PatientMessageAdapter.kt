/*
 * Lists patient messages in a RecyclerView and reports taps on each row's open button to a
 * listener. setDatas swaps in a list of PatientMessageBean.PatientMessageListBean and redraws all
 * rows. onCreateViewHolder inflates adapter_patient_message, and onBindViewHolder passes to
 * bindItem, which fills the time, content and sender texts and wires the click. The list and the
 * listener are the only shared state, and either may be set first.
 */
package com.lorvizo.onlinehospital.app.home.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.bean.PatientMessageBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils

class PatientMessageAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Nullable, so bindItem and getItemCount guard it; a null list shows no rows.
     */
    private var mDatas: List<PatientMessageBean.PatientMessageListBean>? = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        bindItem(viewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(
            R.layout.adapter_patient_message,
            parent, false
        )
        return ViewHolder(view)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        val bean = mDatas?.get(position)
        if (null != bean) {
            val createTime = bean.created_at
            holder.timeText.text = DateTimeUtils.formatDateTimeSecondSlash(
                createTime.toLong()
            )
            holder.contentText.text = bean.content
            // Starting the expression with a String literal makes each + a string concatenation;
            // the label reads location, then nickname, then "留言".
            holder.nameText.text = "" + bean.location + bean.nickname + "留言"
            // The click handler is set again on every bind so the lambda captures this row's bean.
            // It reads onItemClickListener at tap time, so a listener registered after binding
            // still gets the call, and with none set the tap does nothing.
            holder.openText.setOnClickListener {
                onItemClickListener?.onItemClick(
                    bean
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mDatas?.size ?: 0
    }

    /**
     * May be called before or after setDatas; rows already bound use it on their next tap.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(bean: PatientMessageBean.PatientMessageListBean)
    }

    fun setDatas(mData: List<PatientMessageBean.PatientMessageListBean>) {
        mDatas = mData
        notifyDataSetChanged()
    }

    /**
     * Caches the four TextViews of one message row.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var nameText: TextView =
            itemView.findViewById(R.id.patient_message_tv_name) as TextView
        var contentText: TextView =
            itemView.findViewById(R.id.patient_message_tv_content) as TextView
        var timeText: TextView =
            itemView.findViewById(R.id.patient_message_tv_time) as TextView
        var openText: TextView =
            itemView.findViewById(R.id.patient_message_tv_open) as TextView
    }
}

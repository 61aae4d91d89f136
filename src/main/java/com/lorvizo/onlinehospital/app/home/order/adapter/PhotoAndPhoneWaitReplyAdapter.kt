/*
 * Lists consultation orders that are waiting for a reply, one row per PhotoAndPhoneWaitReplyBean,
 * and reports three kinds of tap to a listener. updateData sets both the list and selectType
 * before redrawing all rows. selectType is shared by every row and decides whether each row shows
 * picture-and-text or phone reply texts. onCreateViewHolder inflates
 * adapter_photo_and_phone_wait_reply, onBindViewHolder hands off to bindItem, and bindItem fills
 * the texts and rebinds the row, refund and reply clicks on each pass.
 */
package com.lorvizo.onlinehospital.app.home.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.bean.PhotoAndPhoneWaitReplyBean

class PhotoAndPhoneWaitReplyAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    private var mDatas: List<PhotoAndPhoneWaitReplyBean> = ArrayList()
    /**
     * Only "1" picks the picture-and-text texts; every other value, including whatever is held
     * until updateData sets one, picks the phone texts.
     */
    private var selectType: String = ""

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
            R.layout.adapter_photo_and_phone_wait_reply,
            parent, false
        )
        return ViewHolder(view)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        val bean = mDatas[position]
        if (null != bean) {
            holder.timeText.text = "下单时间：" + bean.time
            // The status text is fixed to in progress for every row, whatever the bean holds.
            holder.typeText.text = "进行中"

            holder.userText.text = bean.name
            holder.describeText.text = bean.des
            // Money is shown as given, with a yuan sign before it and a per-time suffix after it,
            // so money 30 reads "咨询费用：¥30/次".
            holder.moneyText.text = "咨询费用：¥" + bean.money + "/次"

            // "1" is a picture-and-text consultation, anything else a phone consultation
            if ("1" == selectType) {
                holder.immediatelyText.text = "立即回复"
                holder.wayText.text = "咨询方式：图文咨询"
            } else {
                holder.immediatelyText.text = "立即回电"
                holder.wayText.text = "咨询方式：电话咨询"
            }
        }
        // These three handlers are set outside the null check, and bean?.let skips the call when
        // the row's bean is null. The listener is read at tap time, so with none set nothing
        // happens.
        holder.itemView.setOnClickListener { bean?.let { onItemClickListener?.onItemClick(it) } }
        holder.refundedText.setOnClickListener { bean?.let { onItemClickListener?.onRefundClick(it) } }
        holder.immediatelyText.setOnClickListener { bean?.let { onItemClickListener?.onReplyClick(it) } }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * All three callbacks take a nullable bean, but bindItem only ever passes a non-null one.
     */
    interface OnItemClickListener {
        fun onItemClick(bean: PhotoAndPhoneWaitReplyBean?)
        fun onRefundClick(bean: PhotoAndPhoneWaitReplyBean?)
        fun onReplyClick(bean: PhotoAndPhoneWaitReplyBean?)
    }

    /**
     * Setting selectType before notifyDataSetChanged lets the redraw use the new type together
     * with the new list; the list is kept by reference.
     */
    fun updateData(mData: List<PhotoAndPhoneWaitReplyBean>, type: String) {
        mDatas = mData
        selectType = type
        notifyDataSetChanged()
    }

    /**
     * Looks up the row's TextViews once when the item is inflated.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var timeText: TextView =
            itemView.findViewById(R.id.consult_order_tv_time) as TextView
        var typeText: TextView =
            itemView.findViewById(R.id.consult_order_tv_type) as TextView
        var wayText: TextView =
            itemView.findViewById(R.id.consult_order_tv_way) as TextView
        var userText: TextView =
            itemView.findViewById(R.id.consult_order_tv_user) as TextView
        var describeText: TextView =
            itemView.findViewById(R.id.consult_order_tv_describe) as TextView
        var moneyText: TextView =
            itemView.findViewById(R.id.consult_order_tv_money) as TextView
        var refundedText: TextView =
            itemView.findViewById(R.id.consult_order_tv_refunded) as TextView
        var immediatelyText: TextView =
            itemView.findViewById(R.id.consult_order_tv_immediately) as TextView
        var finishText: TextView =
            itemView.findViewById(R.id.consult_order_tv_finish) as TextView
    }
}

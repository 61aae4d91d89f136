/*
 * Binds consult order beans into rows showing creation time, a status label, an audit block for
 * finished or closed orders, a consult-kind icon, the patient line, the description and an
 * optional fee. Data only arrives through setDatas, which swaps the list and rebinds everything.
 * Each row forwards taps on the row, close button, inquiry button and appeal area to the
 * OnConsultOrderActionListener set through setActionListener, passing the bean and its bind-time
 * position. A tap does nothing until a listener is set.
 */
package com.lorvizo.onlinehospital.app.home.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ui.DTextView

class ConsultOrderAdapter constructor(
    private var mContext: Context
) : RecyclerView.Adapter<ConsultOrderAdapter.ViewHolder>() {
    private var listener: OnConsultOrderActionListener? = null
    /**
     * Starts as an empty list so getItemCount returns 0 before setDatas is called; setDatas stores
     * the caller's list reference itself.
     */
    private var mDatas: MutableList<ConsultOrderBean.ConsultOrderListBean>? = ArrayList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeTv: TextView = itemView.findViewById(R.id.consult_order_tv_time)
        var typeTv: TextView = itemView.findViewById(R.id.consult_order_tv_type)
        var wayTv: TextView = itemView.findViewById(R.id.consult_order_tv_way)
        var userTv: TextView = itemView.findViewById(R.id.consult_order_tv_user)
        var describeTv: TextView = itemView.findViewById(R.id.consult_order_tv_describe)
        var moneyTv: TextView = itemView.findViewById(R.id.consult_order_tv_money)
        val imgTextIcon: ImageView = itemView.findViewById(R.id.iv_img_text)
        val bottomLine: View = itemView.findViewById(R.id.view_bottom_line)
        val functionLayout: LinearLayout = itemView.findViewById(R.id.llFunction)
        val closeButton: TextView = itemView.findViewById(R.id.tv_close_consult_order)
        val inquiryButton: TextView = itemView.findViewById(R.id.tv_to_inquiry)
        val statusLayout: ConstraintLayout = itemView.findViewById(R.id.statusLl)
        val statusTv: TextView = itemView.findViewById(R.id.statusTv)
        val statusReasonTv: DTextView = itemView.findViewById(R.id.statusReasonTv)
        val appealLayout: LinearLayout = itemView.findViewById(R.id.llAppeal)
        val moneyLayout: View = itemView.findViewById(R.id.layoutConsultOrderMoney)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_consult_order, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemHolder: ViewHolder = holder
        val consultOrderBean = mDatas?.get(position)
        if (consultOrderBean != null) {
            // The pattern puts two spaces between the date and the time.
            itemHolder.timeTv.text = CommonUtils.formatTimestamp(consultOrderBean.created_at, "yyyy-MM-dd  HH:mm:ss")

            // Status codes are strings grouped into three looks: "0"–"3" in consultation with
            // action buttons, "4" completed, "5"–"8" closed.
            when (consultOrderBean.status) {
                "0", "1", "2", "3" -> {
                    //问诊中
                    itemHolder.typeTv.text = "咨询中"
                    itemHolder.typeTv.setTextColor(mContext.resources.getColor(R.color.color_1e6fff))
                    itemHolder.bottomLine.visibility = View.VISIBLE
                    itemHolder.functionLayout.visibility = View.VISIBLE
                    // The close button is hidden for is_directional "10", the same code that gets
                    // the request-rx icon and hides the fee further down.
                    itemHolder.closeButton.visibility =
                        if (consultOrderBean.is_directional == "10") View.GONE else View.VISIBLE
                }
                "4" -> {
                    //已完成
                    itemHolder.typeTv.text = "已完成"
                    itemHolder.typeTv.setTextColor(mContext.resources.getColor(R.color.color_01B488))
                    itemHolder.functionLayout.visibility = View.GONE
                }
                "5", "6", "7", "8" -> {
                    //已关闭
                    itemHolder.typeTv.text = "已关闭"
                    itemHolder.typeTv.setTextColor(mContext.resources.getColor(R.color.color_aaaaaa))
                    itemHolder.bottomLine.visibility = View.GONE
                    itemHolder.functionLayout.visibility = View.GONE
                }
            }

            // Both audit views are reset before deciding, since a recycled holder may still show
            // them from another order.
            itemHolder.statusLayout.visibility = View.GONE
            itemHolder.appealLayout.visibility = View.GONE
            if (consultOrderBean.status in listOf("4", "5", "6", "7", "8")) {
                itemHolder.statusLayout.visibility = View.VISIBLE

                itemHolder.statusReasonTv.visibility = View.GONE
                itemHolder.bottomLine.visibility = View.VISIBLE
                // audit_state "1" is pending, "2" approved, and "3" rejected, which also shows the
                // reason and the appeal entry. Any other value hides the whole status block and
                // the bottom line. For example, status "6" with audit_state "0" shows neither.
                when (consultOrderBean.audit_state) {
                    "1" -> {
                        // 待审核
                        itemHolder.statusTv.text = "待审核"
                        itemHolder.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_fa6400))
                    }
                    "2" -> {
                        // 审核通过
                        itemHolder.statusTv.text = "审核通过"
                        itemHolder.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_01B488))
                    }
                    "3" -> {
                        // 审核不通过
                        itemHolder.statusTv.text = "审核不通过"
                        itemHolder.statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_f85636))

                        // The reason line is the rejection label followed by audit_note inserted
                        // through a string template.
                        val reason = "不通过原因：${consultOrderBean.audit_note}"
                        itemHolder.statusReasonTv.text = reason
                        itemHolder.statusReasonTv.visibility = View.VISIBLE

                        itemHolder.appealLayout.visibility = View.VISIBLE

                    }
                    else -> {
                        itemHolder.statusLayout.visibility = View.GONE
                        itemHolder.bottomLine.visibility = View.GONE
                    }
                }
            } else {
                itemHolder.statusLayout.visibility = View.GONE
            }

            itemHolder.wayTv.text = consultOrderBean.consultTitle
            // Icon by consult kind: "0", "1", "6", "7" image-text; "2", "3" video; "4", "5" phone;
            // "10" request-rx.
            when (consultOrderBean.is_directional) {
                "0", "1" ,"6","7"-> itemHolder.imgTextIcon.setBackgroundResource(R.drawable.icon_img_text_sign)
                "2", "3" -> itemHolder.imgTextIcon.setBackgroundResource(R.drawable.icon_blue_video)
                "4", "5" -> itemHolder.imgTextIcon.setBackgroundResource(R.drawable.icon_green_phone)
                "10" -> itemHolder.imgTextIcon.setBackgroundResource(R.drawable.icon_request_rx)
            }
            // The fee is hidden for "1", "3", "5", "7" and "10". For example, "2" (video) shows
            // the fee and "3" (also video) hides it.
            itemHolder.moneyLayout.visibility =
                if (listOf("1", "3", "5", "7", "10").contains(consultOrderBean.is_directional)) View.GONE else View.VISIBLE
            // Name, sex and age are joined with single spaces in that order.
            itemHolder.userTv.text = consultOrderBean.name + " " + consultOrderBean.patient_sex + " " + consultOrderBean.age
            itemHolder.describeTv.text = consultOrderBean.case_description
            // The fee string is shown after a yuan sign as is, with no number formatting.
            itemHolder.moneyTv.text = "¥" + consultOrderBean.fee
        }
        // The click handlers are attached even when the bean is null; each checks both bean and
        // listener, so such a row ignores taps.
        itemHolder.itemView.setOnClickListener {
            if (null != listener && null != consultOrderBean) {
                listener!!.onItemClick(consultOrderBean,position)
            }
        }
        itemHolder.closeButton.setOnClickListener {
            if (null != listener && null != consultOrderBean) {
                listener!!.onCloseClick(consultOrderBean,position)
            }
        }

        itemHolder.inquiryButton.setOnClickListener {
            if (null != listener && null != consultOrderBean) {
                listener!!.onInquiryClick(consultOrderBean,position)
            }
        }

        itemHolder.appealLayout.setOnClickListener {
            if (consultOrderBean != null && null != listener) {
                listener!!.onAppealClick(consultOrderBean,position)
            }
        }
    }

    override fun getItemCount(): Int {
        // The non-null assertion relies on mDatas starting non-null and setDatas accepting only a
        // non-null list.
        return mDatas?.size!!
    }

    /**
     * Each callback receives the bean and the position it was bound at; all four are called only
     * from the handlers set in onBindViewHolder.
     */
    interface OnConsultOrderActionListener {
        fun onItemClick(bean: ConsultOrderBean.ConsultOrderListBean, position: Int)
        fun onCloseClick(bean: ConsultOrderBean.ConsultOrderListBean, position: Int)

        fun onInquiryClick(bean: ConsultOrderBean.ConsultOrderListBean, position: Int)

        fun onAppealClick(bean: ConsultOrderBean.ConsultOrderListBean, position: Int)
    }

    fun setActionListener(onItemClickListener: OnConsultOrderActionListener) {
        this.listener = onItemClickListener
    }

    /**
     * Replaces the list reference and rebinds every row. Later edits to the same list by the
     * caller only appear after another notify.
     */
    fun setDatas(consultOrderList: MutableList<ConsultOrderBean.ConsultOrderListBean>) {
        this.mDatas = consultOrderList
        this.notifyDataSetChanged()
    }


}

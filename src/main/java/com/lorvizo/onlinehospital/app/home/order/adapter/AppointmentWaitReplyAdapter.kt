/*
 * Binds appointment-order beans into rows. Each row shows the visit date with its weekday, the
 * patient's name, sex and age, the creation timestamp, the session and start time with the
 * schedule number, the payment channel, the fee and a status label. The status is chosen from
 * pay_status and then see_status, and it also decides whether the action bar and the bottom
 * divider are shown. Taps on the row, tvRefunded and tvImmediately go to the one listener set
 * through setOnItemClickListener, with the bean and its position. setDatas replaces the whole list
 * and rebinds every row.
 */
package com.lorvizo.onlinehospital.app.home.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.bean.AppointmentOrderBean.AppointmentOrderListBean
import com.lorvizo.onlinehospital.utils.formatDateSlash
import com.lorvizo.onlinehospital.utils.formatTime
import com.lorvizo.onlinehospital.utils.formatTimeHourMinute
import com.lorvizo.onlinehospital.utils.getWeekdayCnFull

/**
 * 预约挂号订单列表
 */
class AppointmentWaitReplyAdapter(private var mContext: Context) :
    RecyclerView.Adapter<AppointmentWaitReplyAdapter.ViewHolder>() {

    /**
     * Starts as an empty list so getItemCount returns 0 before setDatas is called; setDatas stores
     * the caller's list reference rather than copying it.
     */
    private var mDatas: MutableList<AppointmentOrderListBean>? = mutableListOf()
    /**
     * When no listener is set, the ?. calls in the click lambdas make all three taps do nothing.
     */
    private var itemClickListener: AppointmentItemClickListener? = null

    /**
     * The click lambdas read this field when they run, so a listener set after rows are bound
     * still receives their clicks.
     */
    fun setOnItemClickListener(onItemClickListener: AppointmentItemClickListener){
        this.itemClickListener = onItemClickListener
    }
    /**
     * Later edits to the passed list appear on screen only after another notify call, because the
     * adapter keeps the same reference.
     */
    fun setDatas(mDatas: MutableList<AppointmentOrderListBean>) {
        this.mDatas = mDatas
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_appointment_wait_reply, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder, @SuppressLint("RecyclerView")
        position: Int
    ) {
        // Binding is skipped when mDatas is null.
        mDatas?.get(position)?.let { bean ->
            val seeDoctorDate =
                "就诊日期：" + formatDateSlash(bean.start_time) + " " + getWeekdayCnFull(bean.start_time)
            holder.tvTime.text = seeDoctorDate

            // Sex code 1 maps to male, 2 to female, and any other value to unknown.
            val sex = when(bean.casesInfo.sex) {
                1 -> "男"
                2 -> "女"
                else -> "未知"
            }
            // The name, sex label and age are joined by single spaces, for example name, "男" and
            // 30 give "name 男 30".
            holder.tvUser.text = bean.casesInfo.name+" "+sex+" "+bean.casesInfo.age

            // create_at is converted to Long and formatted with two spaces between the date and
            // the time.
            holder.tvSeeDoctorDate.text = formatTime(
                bean.create_at.toLong(),
                "yyyy/MM/dd  HH:mm:ss"
            )

            /* 看病时间 */
            val time = when (bean.noon) {
                // A noon value of 1 maps to morning and 2 to afternoon; any other value falls
                // through to evening.
                1 -> "上午"
                2 -> "下午"
                else -> "晚上"
            }
            // Only charge_type 1 counts as online payment; every other value is shown as offline
            // outpatient payment.
            if (bean.charge_type == 1) {
                holder.tvPayType.text = "线上支付"
            } else {
                holder.tvPayType.text = "线下门诊缴费"
            }
            holder.tvMoney.text = "¥"+bean.fee

            // The session label, formatted start time, "-", schedule number and the "号" suffix are
            // joined with no spaces.
            holder.tvSeeDoctorTime.text = time + formatTimeHourMinute(bean.start_time) + "-" + bean.sch_number  + "号"

            // pay_status 2 (closed) takes priority, so see_status is only checked for orders that
            // are not closed.
            val status: String
            if (2 == bean.pay_status) {
                // Every branch sets the colour and both visibilities, because holders are recycled
                // and a branch that skipped one would keep the previous row's state.
                holder.tvType.setTextColor(mContext.resources.getColor(R.color.color_666666))
                holder.llFunction.visibility = View.GONE
                holder.viewBottomLine.visibility = View.GONE
                status = "已关闭"
            } else {
                // see_status is compared as the string "0". A match means the visit is still
                // pending, which shows the action bar and divider.
                if ("0" == bean.see_status) {
                    holder.tvType.setTextColor(mContext.resources.getColor(R.color.color_FA6400))
                    holder.llFunction.visibility = View.VISIBLE
                    holder.viewBottomLine.visibility = View.VISIBLE
                    status = "待就诊"
                } else {
                    holder.tvType.setTextColor(mContext.resources.getColor(R.color.color_01B488))
                    holder.llFunction.visibility = View.GONE
                    holder.viewBottomLine.visibility = View.GONE
                    status = "已完成"
                }
            }
            holder.tvType.text = status

            // Listeners are reassigned on every bind so they capture this row's bean and position.
            holder.itemView.setOnClickListener {
                itemClickListener?.onPrimaryClick(bean,position)
            }
            holder.tvRefunded.setOnClickListener {
                itemClickListener?.onSecondaryClick(bean,position)
            }
            holder.tvImmediately.setOnClickListener {
                itemClickListener?.onTertiaryClick(bean,position)
            }
        }

    }

    override fun getItemCount(): Int {
        // Counts the rows in the current list.
        return mDatas?.size!!
    }

    /**
     * Looks up each child view once, when the holder is created, and binding reuses the cached
     * references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTime: TextView = itemView.findViewById(R.id.appointment_order_tv_time)
        var tvType: TextView = itemView.findViewById(R.id.appointment_order_tv_type)
        var tvUser: TextView = itemView.findViewById(R.id.appointment_order_tv_user)
        var tvMoney: TextView = itemView.findViewById(R.id.appointment_order_tv_money)
        var tvSeeDoctorDate: TextView = itemView.findViewById(R.id.appointment_order_tv_see_doctor_date)
        var tvSeeDoctorTime: TextView = itemView.findViewById(R.id.appointment_order_tv_see_doctor_time)
        var tvPayType: TextView = itemView.findViewById(R.id.appointment_order_tv_pay_type)
        var tvRefunded: TextView = itemView.findViewById(R.id.appointment_order_tv_refunded)
        var tvImmediately: TextView = itemView.findViewById(R.id.appointment_order_tv_immediately)
        var viewBottomLine: View = itemView.findViewById(R.id.view_bottom_line)

        var llFunction: LinearLayout = itemView.findViewById(R.id.llFunction)
    }

    /**
     * The three callbacks match, in order, a tap on the whole row, on tvRefunded and on
     * tvImmediately.
     */
    interface AppointmentItemClickListener {

        fun onPrimaryClick(bean: AppointmentOrderListBean, position: Int)

        fun onSecondaryClick(bean: AppointmentOrderListBean, position: Int)

        fun onTertiaryClick(bean: AppointmentOrderListBean, position: Int)

    }
}

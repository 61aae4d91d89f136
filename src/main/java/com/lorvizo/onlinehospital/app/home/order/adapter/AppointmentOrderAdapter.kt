/*
 * Shows a list of appointment orders as RecyclerView rows, each with booking time, patient, fee,
 * visit slot, payment type and a status. setDatas swaps in a new list and redraws every row.
 * onBindViewHolder turns each bean's codes into Chinese labels and picks the status text, colour
 * and button visibility. Taps on the row, the refund button and the immediate button go through
 * the dispatch methods to the one listener set by setOnItemClickListener. If no listener is set,
 * taps are ignored.
 */
package com.lorvizo.onlinehospital.app.home.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.bean.AppointmentOrderBean.AppointmentOrderListBean
import com.lorvizo.onlinehospital.utils.DateTimeUtils

/**
 * mContext is used both to inflate rows and to look up the status colours.
 */
class AppointmentOrderAdapter(private val mContext: Context) : RecyclerView.Adapter<AppointmentOrderAdapter.ViewHolder>() {
    private var onItemClickListener: OnAppointmentOrderClickListener? = null
    /**
     * Starts as an empty list, so getItemCount returns 0 until setDatas is called.
     */
    private var mDatas: List<AppointmentOrderListBean>? = ArrayList()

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
        var tvFinish: TextView = itemView.findViewById(R.id.appointment_order_tv_finish)
        var viewBottomLine: View = itemView.findViewById(R.id.view_bottom_line)
        var llFunction: LinearLayout = itemView.findViewById(R.id.llFunction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_appointment_order, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBean = mDatas?.get(position)
        if (dataBean != null) {
            // create_at, time and start_time are each converted with toLong before they go to the
            // DateTimeUtils formatters.
            holder.tvTime.text = "预约时间："+DateTimeUtils.formatDateTimeSecondSlash(dataBean.create_at.toLong())
            // Sex code 1 maps to male and 2 to female; any other code shows as unknown.
            val sex=when(dataBean.casesInfo.sex){
                1->"男"
                2->"女"
                else->"未知"
            }
            holder.tvUser.text=dataBean.casesInfo.name+" "+sex+" "+dataBean.casesInfo.age
            // Shows the visit date, two spaces, then the short Chinese weekday.
            holder.tvSeeDoctorDate.text=DateTimeUtils.formatDateSlash(dataBean.time.toLong())+"  "+DateTimeUtils.getWeekdayCnShort(dataBean.time.toLong())
            // Noon code 1 is morning and 2 is afternoon; every other value, 0 included, shows as
            // evening.
            val period=when(dataBean.noon){
                1->"上午"
                2->"下午"
                else->"晚上"
            }
            // Only charge_type 1 counts as online payment; the same check later picks the refund
            // wording for cancelled orders.
            if (dataBean.charge_type == 1) {
                holder.tvPayType.text="线上支付"
            } else {
                holder.tvPayType.text="线下门诊缴费"
            }
            holder.tvMoney.text="¥"+dataBean.fee
            // For example, noon 1, a start_time that formats as 09:30 and sch_number 5 give
            // "上午09:30-5号".
            holder.tvSeeDoctorTime.text=period+DateTimeUtils.formatTimeHourMinute(dataBean.start_time.toLong())+"-"+dataBean.sch_number+"号"
            // Both vals are assigned exactly once in each branch below. Every branch also sets the
            // colour and visibility, so a recycled holder never keeps the previous order's state.
            val finishStr: String
            val typeStr:String

            // pay_status 2: cancelled; otherwise see_status "0" means not yet seen
            if (2==dataBean.pay_status){
                // Online-paid cancellations say the order was refunded and closed; others say only
                // closed.
                if (1==dataBean.charge_type){
                    finishStr="退号成功，订单退款并关闭！"
                }else{
                    finishStr="退号成功，订单已关闭！"
                }
                holder.tvType.setTextColor(mContext.resources.getColor(R.color.color_666666))
                holder.llFunction.visibility=View.GONE
                holder.viewBottomLine.visibility=View.GONE
                typeStr="已关闭"
            }else{
                // see_status is compared as the string "0"; any other value is shown as completed.
                if ("0"==dataBean.see_status){
                    finishStr="等待患者就诊！"
                    holder.tvType.setTextColor(mContext.resources.getColor(R.color.color_fa6400))
                    // The refund and immediate buttons in llFunction appear only while an order is
                    // waiting for its visit.
                    holder.llFunction.visibility=View.VISIBLE
                    holder.viewBottomLine.visibility=View.VISIBLE
                    typeStr="待就诊"

                }else{
                    finishStr="患者已就诊！"
                    holder.tvType.setTextColor(mContext.resources.getColor(R.color.color_01B488))
                    holder.llFunction.visibility=View.GONE
                    holder.viewBottomLine.visibility=View.GONE
                    typeStr="已完成"
                }
            }
            holder.tvFinish.text=finishStr
            holder.tvType.text=typeStr
            // The listeners are set again on each bind, capturing this row's bean and the position
            // it had at bind time.
            holder.itemView.setOnClickListener {
                dispatchItemClick(dataBean, position)
            }
            holder.tvRefunded.setOnClickListener {
                dispatchCancelClick(dataBean, position)
            }
            holder.tvImmediately.setOnClickListener {
                dispatchImmediateClick(dataBean, position)
            }
        }
    }

    /**
     * The tap is dropped if no listener is set or the bean is null.
     */
    private fun dispatchItemClick(bean: AppointmentOrderListBean?, position: Int) {
        if (onItemClickListener != null && bean != null) {
            onItemClickListener?.onItemClick(bean, position)
        }
    }

    private fun dispatchCancelClick(bean: AppointmentOrderListBean?, position: Int) {
        if (onItemClickListener != null && bean != null) {
            onItemClickListener?.onCancelClick(bean, position)
        }
    }

    private fun dispatchImmediateClick(bean: AppointmentOrderListBean?, position: Int) {
        if (onItemClickListener != null && bean != null) {
            onItemClickListener?.onImmediateClick(bean, position)
        }
    }

    override fun getItemCount(): Int {
        // The shown code only ever assigns non-null lists to mDatas.
        return mDatas!!.size
    }

    fun setOnItemClickListener(onItemClickListener: OnAppointmentOrderClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Stores the given list reference rather than a copy; notifyDataSetChanged then rebinds every
     * visible row.
     */
    fun setDatas(list: List<AppointmentOrderListBean>) {
        mDatas = list
        notifyDataSetChanged()
    }

    /**
     * An implementer must handle all three callbacks: row tap, refund tap and immediate tap.
     */
    interface OnAppointmentOrderClickListener {
        fun onItemClick(data: AppointmentOrderListBean, position: Int)
        fun onCancelClick(data: AppointmentOrderListBean, position: Int)
        fun onImmediateClick(data: AppointmentOrderListBean, position: Int)
    }
}

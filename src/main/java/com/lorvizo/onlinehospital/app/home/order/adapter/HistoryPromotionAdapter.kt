/*
 * Shows a list of monthly reward summaries, one card per HistoryPromotionBean.ListEntity, covering
 * a patient sign-in reward and a service promotion reward. setDatas stores the list and triggers a
 * full rebind. RecyclerView then calls onCreateViewHolder, which inflates
 * adapter_history_promotion into a ViewHolder that looks up its six TextViews once, and
 * onBindViewHolder, which hands off to bindItem. bindItem turns the month string into a Chinese
 * label and builds every text from the entry's sign_info and promotion_info.
 */
package com.lorvizo.onlinehospital.app.home.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.bean.HistoryPromotionBean

class HistoryPromotionAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mDatas: List<HistoryPromotionBean.ListEntity> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemViewHolder is the only place holders are made, and the
        // adapter uses a single view type.
        val viewHolder = holder as ViewHolder
        bindItem(viewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        // Passing the parent with attachToRoot false lets the item pick up the parent's layout
        // params while RecyclerView does the attaching.
        val view: View = inflater.inflate(
            R.layout.adapter_history_promotion,
            parent, false
        )
        return ViewHolder(view)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        val bean = mDatas[position]
        if (null != bean) {
            val signInfo = bean.sign_info
            val promotionInfo = bean.promotion_info
            var month = bean.month

            // "yyyy-MM" is shown as "yyyy年M月份"
            if (month.contains("-0")) {
                holder.timeText.text = month.replace("-0", "年") + "月份"
            } else {
                // With no "-0" present, only the dash is replaced, so "2021-11" becomes
                // "2021年11月份".
                holder.timeText.text = month.replace("-", "年") + "月份"
            }
            holder.registerProgressText.text = "患者报到奖励 ∣ 完成进度：" + signInfo.complete_rate + "%"
            holder.registerNumMoneyText.text = "本月有效患者报到数：" + signInfo.sign_count + "\n" +
                    "获得奖励：" + signInfo.money + "元（" + signInfo.unit_price + "元/人）"

            // This is a substring test on the whole month string, so any month value containing
            // "12" shows only the waiting notice.
            if (month.contains("12")) {
                holder.promotionProgressText.text = "服务推广奖励"
                holder.promotionOrderNumText.text = "请耐心等待奖励发放"
                // Holders are reused between rows, so both branches set the money text's
                // visibility; otherwise a view hidden for one row would stay hidden on a later
                // row.
                holder.promotionNumMoneyText.visibility = View.GONE
            } else {
                holder.promotionNumMoneyText.visibility = View.VISIBLE
                holder.promotionProgressText.text =
                    "服务推广奖励 ∣ 完成进度：" + promotionInfo.complete_rate + "%"
                holder.promotionOrderNumText.text =
                    "图文咨询有效订单数：" + promotionInfo.consult_count + "\n" +
                            "电话咨询有效订单数：" + promotionInfo.call_count + "\n" +
                            "用药建议有效订单数：" + promotionInfo.mall_count + "\n" +
                            "门诊预约有效订单数：" + promotionInfo.visit_count
                holder.promotionNumMoneyText.text =
                    "本月有效服务订单数：" + promotionInfo.promotion_count + "\n" +
                            "获得奖励：" + promotionInfo.money + "元（" + promotionInfo.unit_price + "元/单）"
            }
        }
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * Keeps the caller's list by reference and redraws every row, since no finer change notice is
     * sent.
     */
    fun setDatas(mData: List<HistoryPromotionBean.ListEntity>) {
        mDatas = mData
        notifyDataSetChanged()
    }

    /**
     * Holds the six TextViews found once per inflated item so binding does not repeat
     * findViewById.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var timeText: TextView =
            itemView.findViewById(R.id.history_promotion_tv_time) as TextView
        var registerProgressText: TextView =
            itemView.findViewById(R.id.history_promotion_tv_register_progress) as TextView
        var registerNumMoneyText: TextView =
            itemView.findViewById(R.id.history_promotion_tv_register_num_money) as TextView
        var promotionProgressText: TextView =
            itemView.findViewById(R.id.history_promotion_tv_promotion_progress) as TextView
        var promotionOrderNumText: TextView =
            itemView.findViewById(R.id.history_promotion_tv_promotion_order_num) as TextView
        var promotionNumMoneyText: TextView =
            itemView.findViewById(R.id.history_promotion_tv_promotion_num_money) as TextView
    }
}

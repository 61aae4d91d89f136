/*
 * Renders one card per NewIncomeListBean, each holding a nested list of label/value lines and a
 * status badge. onCreateViewHolder gives every card's inner RecyclerView its own IncomeAdapter. On
 * each bind, onBindViewHolder builds a fresh list of IncomeBean pairs from the bean and submits it
 * to that inner adapter, which diffs it against the lines shown before. The status string then
 * picks the badge text, color and background along with a description line.
 */
package com.lorvizo.onlinehospital.app.income.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.income.bean.NewIncomeListBean

class IncomeDetailedAdapter(private val mContext: Context, private val mList: List<NewIncomeListBean>?) : RecyclerView.Adapter<IncomeDetailedAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_income_datail_item, parent, false)
        val myViewHolder = MyViewHolder(view)
        // Set once at creation, so a recycled card reuses the same inner adapter and each bind
        // only replaces its list through submitList.
        myViewHolder.incomeList.adapter = IncomeAdapter(mContext)
        return myViewHolder
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (mList != null && mList.isNotEmpty()) {
            val bean = mList[position]
            // Lines keep the order they are added in: 收入类型 first, then every extra_data pair in
            // the order received, then 结算时间, then one amount line.
            val itemList = arrayListOf<IncomeBean>()

            val revenue_items = bean.revenue_items
            itemList.add(IncomeBean("收入类型", revenue_items))  //收入类型
            /**
             * 增加全部后台返回的字段
             */
            if (bean.extra_data != null) {
                for (extraDataBean in bean.extra_data) {
                    val key = extraDataBean.key
                    val value = extraDataBean.value
                    itemList.add(IncomeBean(key, value))
                }
            }

            val create_time = bean.create_time
            itemList.add(IncomeBean("结算时间", create_time))

            // The amount label depends on revenue_items: if it contains 奖励 the line reads 奖励金额,
            // otherwise 结算金额. Both show money prefixed with ¥, so a money of 12.50 is shown as
            // ¥12.50.
            if (revenue_items.contains("奖励")) {
                val money = "¥" + bean.money
                itemList.add(IncomeBean("奖励金额", money))
            } else {
                val money = "¥" + bean.money
                itemList.add(IncomeBean("结算金额", money))//结算金额
            }

            val adapter = holder.incomeList.adapter
            // The type check means only an IncomeAdapter on income_list receives the new lines.
            if (adapter is IncomeAdapter) {
                adapter.submitList(itemList)
            }
            // Statuses 2 and 3 share one badge, which also uses the same color and background as
            // status 1. Any other status sets nothing, so a recycled card keeps its previous badge
            // and description.
            when (bean.status) {
                "2", "3" -> {
                    holder.stateView.setText("待打款")
                    holder.decView.setText("已统计到您的收入中！")
                    holder.stateView.setTextColor(Color.parseColor("#ffffa142"))
                    holder.stateView.setBackground(mContext.resources.getDrawable(R.drawable.shape_circle_angle_22ffa142))
                }
                "4" -> {
                    holder.stateView.setText("已打款")
                    holder.decView.setText("已打款，请注意查收！")
                    holder.stateView.setTextColor(Color.parseColor("#ff01b488"))
                    holder.stateView.setBackground(mContext.resources.getDrawable(R.drawable.shape_circle_angle_2201b488))

                }
                "5" -> {
                    holder.stateView.setText("已退款")
                    holder.decView.setText("已从您的收入中扣除！")
                    holder.stateView.setTextColor(Color.parseColor("#ff222222"))
                    holder.stateView.setBackground(mContext.resources.getDrawable(R.drawable.shape_circle_angle_22222222))

                }
                "1" -> {
                    holder.stateView.setText("冻结中")
                    holder.decView.setText("服务尚未结束！")
                    holder.stateView.setTextColor(Color.parseColor("#ffffa142"))
                    holder.stateView.setBackground(mContext.resources.getDrawable(R.drawable.shape_circle_angle_22ffa142))
                }
            }
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var incomeList: RecyclerView = itemView.findViewById(R.id.income_list)
        var stateView: TextView = itemView.findViewById(R.id.my_income_state)
        var decView: TextView = itemView.findViewById(R.id.income_list_dec)
    }

    /**
     * One line of a card's inner list; kay is the label, which is shown followed by a full-width
     * colon.
     */
    data class IncomeBean(
        val kay: String,
        val value: String
    )


    class IncomeAdapter(private val mContext: Context) : ListAdapter<IncomeBean, IncomeViewHolder>(diffCallback) {

        companion object {
            /**
             * Both checks compare label and value through data-class equality. A line whose value
             * changes therefore counts as one removal plus one insertion rather than an in-place
             * update.
             */
            val diffCallback = object : DiffUtil.ItemCallback<IncomeBean>() {
                override fun areItemsTheSame(oldItem: IncomeBean, newItem: IncomeBean): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: IncomeBean, newItem: IncomeBean): Boolean {
                    return oldItem == newItem
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncomeViewHolder {
            return IncomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_income_list_item, parent, false))
        }

        override fun onBindViewHolder(holder: IncomeViewHolder, position: Int) {
            val item = getItem(position)
            holder.keyView.text = item.kay + "："
            holder.valueView.text = item.value
        }
    }

    class IncomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var keyView: TextView = itemView.findViewById(R.id.income_list_kay)
        var valueView: TextView = itemView.findViewById(R.id.income_list_value)
    }
}

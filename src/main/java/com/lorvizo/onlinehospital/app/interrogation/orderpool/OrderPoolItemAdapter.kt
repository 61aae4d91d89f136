/*
 * Binds order-pool entries to list rows through a ListAdapter whose DiffUtil callback compares
 * items by equality. For each row it masks the patient name, picks an icon and label from
 * is_directional, and lets channel_show_name replace the label when present. It also formats the
 * creation time and price, and estimates whether the description would run past three lines to
 * decide whether the expand toggle appears. Expansion follows each item's is_expand flag. The
 * adapter only reports taps through expandClick and click, so a row changes only when is_expand is
 * updated and the row is bound again.
 */
package com.lorvizo.onlinehospital.app.interrogation.orderpool

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.OrderPoolItem
import com.lorvizo.onlinehospital.databinding.ItemOrderPoolBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.request.maskName
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import debug.log.Logger

/**
 * Both callbacks receive the bound item, the tapped view and the adapter position captured when
 * the row was bound.
 */
class OrderPoolItemAdapter(
    val expandClick: (OrderPoolItem, View, Int) -> Unit,
    val click: (OrderPoolItem, View, Int) -> Unit
) : ListAdapter<OrderPoolItem, OrderPoolItemAdapter.ViewHolder>(ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val orderPoolItem = getItem(position)
        // Text width available to the description is the screen width less 20dp on each side. For
        // example, a 1080px screen at 3px per dp gives 1080 - 120 = 960px.
        val width = CommonUtils.getScreenWidth(MSApplication.mContext) - CommonUtils.dp2px(
            MSApplication.mContext, (20 * 2).toFloat()
        )

        holder.binding.name.text = maskName(orderPoolItem.patient_name)
        holder.binding.gender.text = nullToEmpty(orderPoolItem.patient_sex)
        holder.binding.age.text = nullToEmpty(orderPoolItem.patient_age)

        //直接接诊
        holder.binding.tips.visibility = View.VISIBLE
        // Tips are first reset to visible because row views are reused. Only the
        // outpatient-insurance case (is_directional "1" with lob_id "3") and code "10" hide them
        // again. Any code not listed falls back to the picture-text icon and label.
        when (orderPoolItem.is_directional) {
            "1" -> {
                holder.binding.orderType.setImageResource(R.drawable.ic_order_image_text)
                if (orderPoolItem.lob_id == "3") {
                    holder.binding.orderTypeText.text = "门诊险"
                    holder.binding.tips.visibility = View.GONE
                } else {
                    holder.binding.orderTypeText.text = "极速图文"
                }
            }
            "3" -> {
                holder.binding.orderType.setImageResource(R.drawable.ic_order_video)
                holder.binding.orderTypeText.text = "极速视频"
            }
            "5" -> {
                holder.binding.orderType.setImageResource(R.drawable.ic_order_phone)
                holder.binding.orderTypeText.text = "极速电话"
            }
            "7" -> {
                holder.binding.orderType.setImageResource(R.drawable.ic_order_read_report)
                holder.binding.orderTypeText.text = "极速图文报告解读"
            }
            "10" -> {
                holder.binding.orderType.setImageResource(R.drawable.ic_order_rx)
                holder.binding.orderTypeText.text = "极速复诊开方"
                holder.binding.tips.visibility = View.GONE
            }
            else -> {
                holder.binding.orderType.setImageResource(R.drawable.ic_order_image_text)
                holder.binding.orderTypeText.text = "极速问题"
            }
        }
        //渠道展示名称不为空时，用它作为问题类型
        if (!orderPoolItem.channel_show_name.isNullOrEmpty()) {
            holder.binding.orderTypeText.text = orderPoolItem.channel_show_name
        }
        // created_at is converted to Long and shown as year/month/day with 24-hour time.
        holder.binding.time.text =
            DateTimeUtils.formatWithPattern(orderPoolItem.created_at.toLong(), "yyyy/MM/dd HH:mm:ss")
        holder.binding.illnessDescription.text =
            "病情描述：" + nullToEmpty(orderPoolItem.case_description)
        holder.binding.orderPrice.text = "￥" + orderPoolItem.performance
        // A fresh Paint with the description's text size measures the whole string, including the
        // 病情描述： prefix, as one line. Dividing by the available width estimates the wrapped line
        // count. For example, 3100px over 960px is about 3.2 lines, so the toggle shows, while
        // 2800px gives about 2.9 and hides it.
        val paint = Paint()
        paint.textSize = holder.binding.illnessDescription.textSize
        val texts: String = holder.binding.illnessDescription.text.toString()
        val textLength = paint.measureText(texts)
        val lineCount: Float = textLength / width
        Logger.e("=======lineCount======$lineCount")
        holder.binding.expand.visibility = if (lineCount > 3) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val drawable: Drawable
        // Row views are reused, so maxLines, the label and the arrow are all set in both branches.
        if (orderPoolItem.is_expand) {
            holder.binding.illnessDescription.maxLines = Int.MAX_VALUE
            holder.binding.expand.text = "点击收起"
            drawable =
                MSApplication.mContext.resources.getDrawable(R.drawable.ic_pool_blue_up_arrow)
        } else {
            holder.binding.illnessDescription.maxLines = 3
            holder.binding.expand.text = "展开全部"
            drawable =
                MSApplication.mContext.resources.getDrawable(R.drawable.ic_pool_blue_down_arrow)
        }
        // setCompoundDrawables draws a drawable at its own bounds, so they are set to its
        // intrinsic size first; without this the arrow would have empty bounds.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        holder.binding.expand.setCompoundDrawables(null, null, drawable, null)
        holder.binding.expand.setNoFastClickListener { view ->
            expandClick.invoke(orderPoolItem, view, position)
        }
        holder.binding.root.setNoFastClickListener { view ->
            click.invoke(orderPoolItem, view, position)
        }
    }

    companion object {
        /**
         * Both checks use OrderPoolItem equality, so an entry counts as the same item only when it
         * also compares equal as a whole.
         */
        val ITEM_CALLBACK: DiffUtil.ItemCallback<OrderPoolItem> =
            object : DiffUtil.ItemCallback<OrderPoolItem>() {
                override fun areItemsTheSame(
                    oldItem: OrderPoolItem,
                    newItem: OrderPoolItem
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: OrderPoolItem,
                    newItem: OrderPoolItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }


    class ViewHolder private constructor(val binding: ItemOrderPoolBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * The holder is built only through create. It inflates the row without attaching it to
             * the parent, because RecyclerView adds the view itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemOrderPoolBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}

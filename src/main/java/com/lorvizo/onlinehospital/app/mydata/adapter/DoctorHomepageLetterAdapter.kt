/*
 * Shows thanks letters as rows that together form one rounded card in a RecyclerView list.
 * onBindViewHolder chooses each row's look from its position. The first row carries the header
 * with totalCount and the top corners. The last row carries the bottom corners and a "look more"
 * footer whose clicks go to clickListener. totalCount is read only during binding, so set it
 * before submitting the list, because changing it later does not redraw row 0 by itself.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydata.bean.LetterOfThanksBean
import com.lorvizo.onlinehospital.databinding.AdapterDoctorHomepageLetterBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class DoctorHomepageLetterAdapter(
    private val clickListener: (view: View, item: LetterOfThanksBean, position: Int) -> Unit
) :
    ListAdapter<LetterOfThanksBean, DoctorHomepageLetterAdapter.ViewHolder>(DiffCallback) {


    class ViewHolder(
        val binding: AdapterDoctorHomepageLetterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                //Data Binding库自动为每个layout xml生成的绑定类中包含了一个inflate(inflater, parent, boolean)的方法，用于便捷的填充ViewHolder
                val binding = AdapterDoctorHomepageLetterBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }

        /** Corner radius of 8dp. This [lazy] computes the value on first use and reuses it thereafter. */
        val radius: Float by lazy {
            CommonUtils.dp2px(binding.root.context, 8f).toFloat()
        }

    }

    companion object {
        /**
         * Two rows are the same letter when their ids match, and their contents are compared with
         * the bean's own equals.
         */
        val DiffCallback = object : DiffUtil.ItemCallback<LetterOfThanksBean>() {
            override fun areItemsTheSame(
                oldItem: LetterOfThanksBean,
                newItem: LetterOfThanksBean
            ): Boolean {
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: LetterOfThanksBean,
                newItem: LetterOfThanksBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Count shown in the header of row 0, so 12 gives "(12)". It is kept apart from itemCount,
     * which counts only the rows in the list.
     */
    var totalCount: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            var context = root.context

            val item = getItem(position)
            //布局赋值
            tvTitle.text="${ item.getAddress()+ item.nickname}写了感谢信"
            tvContent.text=item.content

            //设置圆角，先全部清零
           val helper = rllItem.helper
            // Holders are reused, so all four corners are reset before the position rules below.
            // Otherwise a holder that was once first or last would keep rounded corners in the
            // middle of the card.
            helper.setCornerRadiusTopLeft(0f)
            helper.setCornerRadiusTopRight(0f)
            helper.setCornerRadiusBottomLeft(0f)
            helper.setCornerRadiusBottomRight(0f)

            //第一项显示头部标题栏并设置上方圆角
            val layoutParams =
                layoutItem.layoutParams as RecyclerView.LayoutParams
            // With three rows, row 0 gets the header, the top corners and a 10dp top margin, row 1
            // gets none of these, and row 2 gets the bottom corners and the footer. A single row
            // gets all four corners, the header and the footer.
            if (position == 0) {
                helper.setCornerRadiusTopLeft(holder.radius)
                helper.setCornerRadiusTopRight(holder.radius)
                layoutTitle.visibility = View.VISIBLE
                tvTotalNum.text = "($totalCount)"
                layoutParams.topMargin = CommonUtils.dp2px(context, 10f)
            } else {
                layoutParams.topMargin = CommonUtils.dp2px(context, 0f)
                layoutTitle.visibility = View.GONE
            }
            // Assigning layoutParams back is what applies the changed top margin to the view.
            layoutItem.layoutParams = layoutParams

            //最后一个处理多出一个查看更多显示下方圆角
            if (position == itemCount - 1) {
                helper.setCornerRadiusBottomLeft(holder.radius)
                helper.setCornerRadiusBottomRight(holder.radius)
            }

            //底部是否显示看更多布局
            if (position != itemCount - 1){
                viewDivider.visibility = View.VISIBLE
                lookMoreBinding.lookMoreLayout.visibility = View.GONE
            }else{
                viewDivider.visibility = View.GONE
                lookMoreBinding.lookMoreLayout.visibility = View.VISIBLE

                //看更多
                lookMoreBinding.lookMoreLayout.setNoFastClickListener {
                    // A click passes the footer view, the last item and that item's position.
                    clickListener(lookMoreBinding.lookMoreLayout,getItem(position),position)
                }
            }

        }
    }


}

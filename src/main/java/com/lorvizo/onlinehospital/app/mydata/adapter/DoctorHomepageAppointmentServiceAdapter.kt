/*
 * Shows a doctor's bookable services as cards, one DoctorServiceBean per row. selectIndex marks at
 * most one card as selected. Binding reads selectIndex to pick the border, background and check
 * mark, and reads item.status to show either the price or a closed panel with the invite count.
 * Setting selectIndex notifies the old and new rows so that RecyclerView rebinds both. Taps go to
 * the click lambda with the view, the bean and a position. The adapter never changes selectIndex
 * itself, so the caller has to set it.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorServiceBean
import com.lorvizo.onlinehospital.databinding.ItemDoctorHomepageAppointmentServiceBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class DoctorHomepageAppointmentServiceAdapter(val click:(View, DoctorServiceBean, Int) -> Unit) : ListAdapter<DoctorServiceBean,DoctorHomepageAppointmentServiceAdapter.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.rootLayout.context
        holder.binding.apply {
            this.serviceImage.setImageResource(item.image)
            this.serviceTitleView.text = item.title
            this.serviceContentView.text = item.content
            this.servicePriceView.text = item.price
            //是否处于选中状态
            if (selectIndex==position) {
                serviceViewLayout.helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_B6CEFF))
                serviceViewLayout.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FBFDFF))
                selectedView.visibility = View.VISIBLE
            } else {
                serviceViewLayout.helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_f5f5f5))
                serviceViewLayout.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_ffffff))
                selectedView.visibility = View.GONE
            }
            // A status of false means the service is closed. The invite count replaces the price,
            // so a leaveCount of 3 gives "3人留言邀请开通", and the close button appears.
            if(!item.status){
                this.statusClosedLayout.visibility = View.VISIBLE
                this.inviteTextView.text = "${item.leaveCount}人留言邀请开通"
                this.lookInviteView.setNoFastClickListener {
                    click.invoke(this.lookInviteView,item,position)
                }
                this.servicePriceView.visibility = View.GONE
                this.closeButton.visibility = View.VISIBLE
            } else {
                this.statusClosedLayout.visibility = View.GONE
                this.servicePriceView.visibility = View.VISIBLE
                this.closeButton.visibility = View.GONE
            }
            this.serviceViewLayout.setNoFastClickListener {
                // bindingAdapterPosition is read at click time, unlike lookInviteView above, which
                // captures the bind-time position. It is RecyclerView.NO_POSITION if the holder is
                // no longer bound.
                click.invoke(this.serviceViewLayout,item,holder.bindingAdapterPosition)
            }
        }
        // 调整顶部外边距
        val params = holder.binding.itemLayout.layoutParams as RecyclerView.LayoutParams
        // Only row 0 gets a 10dp top margin. Every other row is set back to 0, so a holder
        // recycled from row 0 does not carry the gap to another row. The cast throws if
        // itemLayout's params are not RecyclerView.LayoutParams.
        params.topMargin = CommonUtils.dp2px(context, if (position == 0) 10f else 0f)
        holder.binding.itemLayout.layoutParams = params
    }

    /**
     * The private constructor forces creation through create, which inflates with attachToParent
     * false, as RecyclerView requires.
     */
    class ViewHolder private constructor(val binding: ItemDoctorHomepageAppointmentServiceBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorHomepageAppointmentServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * -1 equals RecyclerView.NO_POSITION, so the initial value means nothing is selected, and the
     * setter skips notifying it. Changing from 2 to 0 notifies rows 2 and 0; setting 0 again
     * notifies row 0 twice.
     */
    var selectIndex=-1
        set(value){
            // The old index is saved before the assignment, because it is needed to clear the
            // previous highlight.
            val previous = field
            field = value
            // 通知之前选中位置的项刷新
            if (previous != RecyclerView.NO_POSITION) {
                notifyItemChanged(previous)
            }
            // 通知当前选中项刷新
            if (field != RecyclerView.NO_POSITION) { // 使用 field 而不是 value
                notifyItemChanged(field)
            }
        }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<DoctorServiceBean>() {
            override fun areItemsTheSame(oldItem: DoctorServiceBean, newItem: DoctorServiceBean): Boolean {
                // Identity is full equality, so a bean with any changed field counts as a
                // different item, and DiffUtil reports a removal plus an insertion instead of a
                // change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DoctorServiceBean, newItem: DoctorServiceBean): Boolean {
                return oldItem == newItem
            }

        }
    }
}

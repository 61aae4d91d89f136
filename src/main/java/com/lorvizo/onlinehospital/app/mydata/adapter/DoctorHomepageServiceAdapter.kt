/*
 * Renders a doctor's service offerings as cards in a RecyclerView and reports taps back through
 * the constructor's click lambda. Each bind first hides every optional view. The item's checked
 * flag then picks the card background, and its ServiceType picks which extra panel appears: a
 * selected-service tip panel, a closed-service invitation panel, or a count badge. Taps on the
 * card and taps on the invitation link both call the same lambda, with the tapped view passed so
 * the caller can tell them apart.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorServiceBean
import com.lorvizo.onlinehospital.databinding.ItemDoctorHomepageServiceBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * click receives the tapped view, the bound item and the holder's adapter position as read at tap
 * time.
 */
class DoctorHomepageServiceAdapter(private val click: (view: View, serviceBean: DoctorServiceBean, position: Int) -> Unit) : ListAdapter<DoctorServiceBean, DoctorHomepageServiceAdapter.ViewHolder>(diffCallback) {
    companion object {
        // For DiffUtil
        val diffCallback = object : DiffUtil.ItemCallback<DoctorServiceBean>() {
            override fun areItemsTheSame(oldItem: DoctorServiceBean, newItem: DoctorServiceBean): Boolean {
                // Rows are matched by service type alone, so DiffUtil sees two beans of the same
                // type as one item that moved or changed.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: DoctorServiceBean, newItem: DoctorServiceBean): Boolean {
                // checked is compared on its own as well, so toggling it counts as a content
                // change and rebinds the row even where equals leaves checked out.
                return oldItem == newItem && oldItem.checked == newItem.checked
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            serviceImage.setImageResource(item.image)
            serviceTitle.text = item.title
            serviceContent.text = item.content
            servicePrice.text = item.price

            // Holders are recycled, so every optional view is hidden here first; otherwise a panel
            // shown for an earlier item would stay visible on this one.
            productNumView.visibility = GONE
            serviceSelected.visibility = GONE
            serviceChecked.visibility = GONE
            statusClosedLayout.visibility = GONE

            // Selected styling applies only to checked items whose type is neither TypeFive nor
            // TypeSix; those two always get the plain white background.
            if (item.checked && item.type != DoctorServiceBean.ServiceType.TypeSix && item.type != DoctorServiceBean.ServiceType.TypeFive) {
                viewServiceLayout.setBackgroundResource(R.drawable.bg_doctor_consut_selected)
                serviceSelected.visibility = VISIBLE
            } else {
                viewServiceLayout.setBackgroundResource(R.drawable.bg_round_rectangle_ffffff_8dp)
                serviceChecked.visibility = GONE
            }
            when(item.type) {
                is DoctorServiceBean.ServiceType.TypeOne -> {
                    // An open, checked consultation shows the tip panel with fixed texts; an open
                    // but unchecked one shows nothing extra.
                    if (item.status) {
                        if (item.checked) {
                            serviceChecked.visibility = VISIBLE
                            subTitle.text = "您已选择图文咨询"
                            tips1.text = "通过图片、文字咨询医生，最多发送20条消息，有效期24小时"
                            tips2.text = "24小时内医生未回复，系统将自动取消咨询并退款"
                            tips3.text = "医生可以根据情况处理意见、用药指导等"
                        }
                    } else {
                        // A closed service shows how many users left a message asking for it, and
                        // its price is replaced with a fixed label.
                        statusClosedLayout.visibility = VISIBLE
                        inviteText.text = "${ item.leaveCount }人留言邀请开通"
                        lookInviteText.setNoFastClickListener {
                            // bindingAdapterPosition is read when the tap happens, so it follows
                            // moves made since the bind; it is RecyclerView.NO_POSITION (-1) if
                            // the row has been removed.
                            click(lookInviteText, item, holder.bindingAdapterPosition)
                        }
                        servicePrice.text = "未开通"
                    }
                }
                is DoctorServiceBean.ServiceType.TypeTwo -> {
                    if (item.status) {
                        if (item.checked) {
                            serviceChecked.visibility = VISIBLE
                            subTitle.text = "您已选择电话咨询"
                            tips1.text = "医生通过平台虚拟电话给您回电，通话时长为10分钟，有效期为3小时，订购后即可获得3条免费图文消息"
                            tips2.text = "3小时内医生未回电，系统将自动取消咨询并退款"
                            tips3.text = "医生可以根据情况处理意见、用药指导等"
                        }
                    } else {
                        statusClosedLayout.visibility = VISIBLE
                        inviteText.text = "${ item.leaveCount }人留言邀请开通"
                        lookInviteText.setNoFastClickListener {
                            click(lookInviteText, item, holder.bindingAdapterPosition)
                        }
                        servicePrice.text = "未开通"
                    }
                }
                is DoctorServiceBean.ServiceType.TypeFour -> {
                    // TypeFour has no selected panel; only its closed state changes the card.
                    if (!item.status) {
                        statusClosedLayout.visibility = VISIBLE
                        inviteText.text = "${ item.leaveCount }人留言邀请开通"
                        lookInviteText.setNoFastClickListener {
                            click(lookInviteText, item, holder.bindingAdapterPosition)
                        }
                        servicePrice.text = "未开通"
                    }
                }
                is DoctorServiceBean.ServiceType.TypeFive -> {
                    serviceChecked.visibility = GONE
                    // For TypeFive the price field carries a count. If it parses as an Int, the
                    // price text is cleared and the badge shows the count capped at 99, so "150"
                    // shows "99+" and "12" shows "12". A value that fails to parse or overflows
                    // Int stays as price text.
                    if (item.price.toIntOrNull() != null) {
                        servicePrice.text = ""
                        productNumView.visibility = VISIBLE
                        productNumView.text = if (item.price.toInt() > 99) "99+" else item.price
                    }
                }
                is DoctorServiceBean.ServiceType.TypeSix -> {
                    serviceChecked.visibility = GONE
                }
                else -> Unit
            }
            // The whole card reports taps with viewServiceLayout as the view, for every type,
            // including closed ones.
            viewServiceLayout.setNoFastClickListener {
                click(viewServiceLayout, item, holder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder(bind: ItemDoctorHomepageServiceBinding) : RecyclerView.ViewHolder(bind.root) {
        val binding = bind

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the item view itself; the parent
                // is passed only so layout params resolve.
                return ViewHolder(ItemDoctorHomepageServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}

/*
 * Shows DoctorServiceBean cards of which the user can select one at a time, and gives closed
 * services an invitation prompt. selectIndex holds the chosen position, -1 for none, and its
 * setter rebinds the previous and new rows, so bindItem can paint the selected border, background
 * and check mark by comparing each index against it. bindItem also switches between the open
 * layout, with price and explanation, and the closed layout, with the invitation count. It rounds
 * the first and last rows as one grouped block. Taps on any card, open or closed, and on the
 * invitation link go to the click callback.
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
import com.lorvizo.onlinehospital.databinding.ItemDoctorHomepageInquiryServiceBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.request.cornerRadius
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class DoctorHomepageInquiryServiceAdapter(val click: (View, DoctorServiceBean, Int) -> Unit,
) :
    ListAdapter<DoctorServiceBean, DoctorHomepageInquiryServiceAdapter.ViewHolder>(DIFF_CALLBACK) {


    companion object {
        /**
         * Identity and content are both decided by equals, so any field change makes DiffUtil
         * treat the entry as a different item rather than updating it in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorServiceBean>() {
            override fun areItemsTheSame(oldItem: DoctorServiceBean, newItem: DoctorServiceBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DoctorServiceBean, newItem: DoctorServiceBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Changing the value calls notifyItemChanged on the old and new positions, so moving from 2 to
     * 4 rebinds rows 2 and 4. A -1 on either side skips that call.
     */
    var selectIndex = -1
        set(value) {
            val oldValue = field
            field = value
            if (oldValue != -1) notifyItemChanged(oldValue)
            if (field != -1) notifyItemChanged(field)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder private constructor(val binding : ItemDoctorHomepageInquiryServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorHomepageInquiryServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    private fun ViewHolder.bindItem(index: Int) {
        val item = getItem(index)
        val context = binding.root.context
        binding.serviceImage.setImageResource(item.image)
        binding.serviceTitle.text = item.title
        binding.serviceContent.text = item.content
        binding.servicePrice.text = item.price
        // Selection styling is set in both branches so a recycled holder never keeps another row's
        // highlight.
        if (selectIndex == index) {
            binding.viewServiceLayout.helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_B6CEFF))
            binding.viewServiceLayout.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_FBFDFF))
            binding.serviceSelected.visibility = View.VISIBLE
        } else {
            binding.viewServiceLayout.helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.color_f5f5f5))
            binding.viewServiceLayout.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_ffffff))
            binding.serviceSelected.visibility = View.GONE
        }
        // Closed items hide the price and explanation and show the invite prompt built from
        // leaveCount. The invite link reports the index captured at bind time, while the card
        // click below uses the live adapter position.
        if (!item.status) {
            binding.statusClosedLayout.visibility = View.VISIBLE
            binding.inviteText.text = "${item.leaveCount}人留言邀请开通"
            binding.lookInviteText.setNoFastClickListener {
                click.invoke(binding.lookInviteText, item, index)
            }
            binding.servicePrice.visibility = View.GONE
            binding.closeView.visibility = View.VISIBLE
            binding.serviceExplain.visibility = View.GONE
        } else {
            binding.servicePrice.visibility = View.VISIBLE
            binding.closeView.visibility = View.GONE
            binding.statusClosedLayout.visibility = View.GONE
            binding.serviceExplain.visibility = View.VISIBLE
            binding.serviceExplain.text = item.explain
        }
        // This listener is set for open and closed items alike, so any distinction between them on
        // tap is left to the callback.
        binding.viewServiceLayout.setNoFastClickListener {
            click.invoke(binding.viewServiceLayout, item, bindingAdapterPosition)
        }
        binding.serviceTotalTitle.visibility = if (index == 0) View.VISIBLE else View.GONE
        // The cast requires RecyclerView.LayoutParams. The first row gets a 10dp top margin and
        // every other row is reset to 0 because holders are recycled.
        val params = binding.itemLayout.layoutParams as RecyclerView.LayoutParams
        params.topMargin = CommonUtils.dp2px(context, if (index == 0) 10F else 0F)
        binding.itemLayout.layoutParams = params
        // All corners are reset, then the top is rounded on index 0 and the bottom on the last
        // index, so a single-item list has all four corners rounded.
        binding.itemLayout.helper.apply {
            setCornerRadiusTopLeft(0f)
            setCornerRadiusTopRight(0f)
            setCornerRadiusBottomLeft(0f)
            setCornerRadiusBottomRight(0f)
        }
        if (index == 0) {
            binding.itemLayout.helper.apply {
                setCornerRadiusTopLeft(com.lorvizo.onlinehospital.utils.request.cornerRadius)
                setCornerRadiusTopRight(com.lorvizo.onlinehospital.utils.request.cornerRadius)
            }
        }
        if (index == currentList.size - 1) {
            binding.itemLayout.helper.apply {
                setCornerRadiusBottomLeft(com.lorvizo.onlinehospital.utils.request.cornerRadius)
                setCornerRadiusBottomRight(com.lorvizo.onlinehospital.utils.request.cornerRadius)
            }
        }
    }
}

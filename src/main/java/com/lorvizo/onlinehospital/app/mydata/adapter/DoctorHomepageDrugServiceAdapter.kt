/*
 * Shows a list of DoctorServiceBean items as cards. Items arrive through ListAdapter and each row
 * is filled in bindItem. onCreateViewHolder inflates a new binding and onBindViewHolder passes the
 * position to bindItem, which sets text and image, switches between open and closed styling from
 * item.status, and shapes the first and last rows as the rounded ends of one grouped block. Only
 * open items send taps to the click callback, which receives the tapped view, the item and its
 * current adapter position.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorServiceBean
import com.lorvizo.onlinehospital.databinding.ItemDoctorHomepageDrugServiceBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.request.cornerRadius
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class DoctorHomepageDrugServiceAdapter(val click: (View, DoctorServiceBean, Int) -> Unit,
) :
    ListAdapter<DoctorServiceBean, DoctorHomepageDrugServiceAdapter.ViewHolder>(DIFF_CALLBACK) {


    companion object {
        /**
         * Both callbacks compare with equals, so an item whose fields change is not matched to its
         * old entry and is animated as a removal plus an insertion rather than updated in place.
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


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder private constructor(val binding : ItemDoctorHomepageDrugServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorHomepageDrugServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    private fun ViewHolder.bindItem(index: Int) {
        val context = binding.root.context
        val item = getItem(index)
        binding.ivServiceImage.setImageResource(item.image)
        binding.tvServiceTitle.text = item.title
        binding.tvServiceContent.text = item.content
        binding.tvServicePrice.text = item.price
        // Holders are recycled, so the badge is hidden again on every bind; only the numeric
        // TypeFive branch below shows it.
        binding.rtvProductNum.visibility = View.GONE
        if (item.status) {
            if (item.type == DoctorServiceBean.ServiceType.TypeFive) {
                binding.tvServicePrice.visibility = View.VISIBLE
                // for this type the price field holds a product count
                val num = item.price.toIntOrNull()
                // If price parses as an integer, the price text is cleared and the count badge is
                // shown instead. For example, "12" shows 12 and "150" shows 99+, while a
                // non-numeric price such as "¥20" stays as visible price text.
                if (num != null) {
                    binding.tvServicePrice.text = ""
                    binding.rtvProductNum.visibility = View.VISIBLE
                    binding.rtvProductNum.text = if (item.price.toInt() > 99) "99+" else item.price
                }
            } else {
                binding.tvServicePrice.visibility = View.VISIBLE
            }
            binding.rtvClose.visibility = View.GONE
            // Reads bindingAdapterPosition at tap time rather than the bound index, so the
            // callback gets the row's current position even if items moved after binding.
            binding.rlViewService.setNoFastClickListener {
                click.invoke(binding.rlViewService, item, bindingAdapterPosition)
            }
        } else {
            binding.rtvProductNum.visibility = View.GONE
            binding.tvServicePrice.visibility = View.GONE
            binding.rtvClose.visibility = View.VISIBLE
            // Installs an empty listener so a recycled holder does not keep the tap handler of an
            // open item it showed before.
            binding.rlViewService.setNoFastClickListener { }
        }
        binding.tvServiceTotalTitle.visibility = if (index == 0) View.VISIBLE else View.GONE
        // The cast requires the item layout's params to be RecyclerView.LayoutParams. Only the
        // first row gets a 10dp top margin, and recycled holders need the explicit reset to 0.
        val params = binding.layoutItem.layoutParams as RecyclerView.LayoutParams
        params.topMargin = CommonUtils.dp2px(context, if (index == 0) 10F else 0F)
        binding.layoutItem.layoutParams = params

        // All corners are cleared first, then the first row rounds its top and the last row its
        // bottom. A three-item list gives top, none and bottom, and a single item gets all four
        // corners.
        binding.layoutItem.helper.apply {
            setCornerRadiusTopLeft(0f)
            setCornerRadiusTopRight(0f)
            setCornerRadiusBottomLeft(0f)
            setCornerRadiusBottomRight(0f)
        }
        if (index == 0) {
            binding.layoutItem.helper.apply {
                setCornerRadiusTopLeft(com.lorvizo.onlinehospital.utils.request.cornerRadius)
                setCornerRadiusTopRight(com.lorvizo.onlinehospital.utils.request.cornerRadius)
            }
        }
        if (index == currentList.size - 1) {
            binding.layoutItem.helper.apply {
                setCornerRadiusBottomLeft(com.lorvizo.onlinehospital.utils.request.cornerRadius)
                setCornerRadiusBottomRight(com.lorvizo.onlinehospital.utils.request.cornerRadius)
            }
        }
    }
}

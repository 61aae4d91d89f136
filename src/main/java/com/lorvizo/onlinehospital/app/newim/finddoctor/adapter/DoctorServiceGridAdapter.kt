/*
 * Renders doctor service entries through a ListAdapter, so content arrives via submitList and
 * DiffUtil works out row changes using diffCallback. Each row's look is chosen by the bean's type:
 * a background color, an icon, a fixed title string and a title color. ViewHolder.create inflates
 * ItemDoctorServiceBinding. bind first hides numView, then applies the styling for the item's
 * type.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorServiceBean
import com.lorvizo.onlinehospital.databinding.ItemDoctorServiceBinding

class DoctorServiceGridAdapter : ListAdapter<DoctorServiceBean, DoctorServiceGridAdapter.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(val binding: ItemDoctorServiceBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once, when the holder is created and before any bind changes the title color,
         * so the TypeSix branch can restore the layout's own colors. This matters because holders
         * are recycled: a holder last bound to TypeOne would otherwise keep its blue title.
         */
        private val defaultTitleColors = binding.serviceTitle.textColors

        fun bind(item: DoctorServiceBean) {
            // numView is hidden on every bind, and no branch shows it again.
            binding.numView.visibility = View.GONE

            // Each listed branch sets background, icon, title text and title color, so a recycled
            // holder carries none of its previous type's styling. Branch order has no effect
            // because each type matches exactly one case.
            when(item.type){
                DoctorServiceBean.ServiceType.TypeOne->{
                    binding.itemLayout.helper.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_e7f0ff))
                    binding.serviceImage.setImageResource(R.drawable.ic_service_image_text)
                    binding.serviceTitle.text="图文咨询"
                    binding.serviceTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_1e6fff))
                }
                DoctorServiceBean.ServiceType.TypeTwo->{
                    binding.itemLayout.helper.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_e4f7f2))
                    binding.serviceImage.setImageResource(R.drawable.ic_service_phone)
                    binding.serviceTitle.text="电话咨询"
                    binding.serviceTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_01B488))
                }
                DoctorServiceBean.ServiceType.TypeThree->{
                    binding.itemLayout.helper.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_e5f7fd))
                    binding.serviceImage.setImageResource(R.drawable.ic_service_video)
                    binding.serviceTitle.text="视频咨询"
                    binding.serviceTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_00B2ED))
                }
                DoctorServiceBean.ServiceType.TypeFour->{
                    binding.itemLayout.helper.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_e4f8fd))
                    binding.serviceImage.setImageResource(R.drawable.ic_service_appointment)
                    binding.serviceTitle.text="门诊预约"
                    binding.serviceTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_00C0EF))
                }
                DoctorServiceBean.ServiceType.TypeSix->{
                    binding.itemLayout.helper.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_00C6D1))
                    binding.serviceImage.setImageResource(R.drawable.ic_service_pharmacy_online)
                    binding.serviceTitle.text="线上药房"
                    binding.serviceTitle.setTextColor(defaultTitleColors)
                }
                DoctorServiceBean.ServiceType.TypeFive->{
                    binding.itemLayout.helper.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_fdefe6))
                    binding.serviceImage.setImageResource(R.drawable.ic_service_optimization)
                    binding.serviceTitle.text="优选药房"
                    binding.serviceTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_ef6c14))
                }
                else -> {}

            }


        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because the RecyclerView adds the item view itself. parent
                // is still passed so the root's layout params are resolved against it.
                val binding = ItemDoctorServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Rows are matched by type alone, so two beans of the same type in one list count as the
         * same item. areContentsTheSame then compares the beans with equals to decide whether the
         * row is rebound. For example, replacing a TypeTwo bean with an equal TypeTwo bean causes
         * no rebind.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DoctorServiceBean>() {
            override fun areItemsTheSame(oldItem: DoctorServiceBean, newItem: DoctorServiceBean): Boolean {
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: DoctorServiceBean, newItem: DoctorServiceBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}

/*
 * Shows DrugListBean items as rows with a picture and the drug name, and reports taps back to the
 * caller. The caller hands over lists through ListAdapter's submitList, and diffCallback decides
 * which rows changed. New rows come from ViewHolder.create, and onBindViewHolder fills them in.
 * Both the whole row and its prescribing button call the same itemClickListener with the item
 * bound to that row.
 */
package com.lorvizo.onlinehospital.app.drug.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydata.bean.DrugListBean
import com.lorvizo.onlinehospital.databinding.ItemNewDrugNoticeDetailDrugBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class NewDrugNoticeDetailDrugAdapter(
    val itemClickListener: (DrugListBean) -> Unit) : ListAdapter<DrugListBean, NewDrugNoticeDetailDrugAdapter.ViewHolder>(
    diffCallback
) {

companion object{
    /**
     * Both checks compare with ==. When an item's fields change, DiffUtil sees a different item,
     * so it removes the old row and inserts a new one instead of rebinding it in place.
     */
    val diffCallback = object : DiffUtil.ItemCallback<DrugListBean>() {

        override fun areItemsTheSame(oldItem: DrugListBean, newItem: DrugListBean): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DrugListBean, newItem: DrugListBean): Boolean {
            return oldItem == newItem
        }
    }
}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder  = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int)  {
        val bean = getItem(position)
        val binding = holder.binding
        // The eduCenterOptions preset is filled with the bean's headPicUrl and the target
        // ImageView, then handed to the dispatcher with the view's context.
        ImageLoaderDispatcher.load(
            binding.ivDrugPic.context,
            ImageOptionPresets.eduCenterOptions()
                .withUrl(bean.headPicUrl)
                .withImageView(binding.ivDrugPic)
                .build()
        )
        binding.ivDrugName.text = bean.drugName
        // Listeners are set again on every bind. A recycled holder therefore reports the bean
        // bound to it most recently, not one from an earlier position.
        binding.tvGoPrescribing.setNoFastClickListener{
            itemClickListener(bean)
        }
        holder.itemView.setNoFastClickListener {
            itemClickListener(bean)
        }
    }

    class ViewHolder private constructor(val binding: ItemNewDrugNoticeDetailDrugBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Passing false for attachToRoot lets RecyclerView attach the view itself, while
                // the parent still supplies the layout params.
                return ViewHolder(
                    ItemNewDrugNoticeDetailDrugBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

}

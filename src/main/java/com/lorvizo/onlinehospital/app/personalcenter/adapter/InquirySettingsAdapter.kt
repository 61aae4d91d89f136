/*
 * Renders inquiry service settings as RecyclerView rows, diffing submitted lists by whole-item
 * equality. Each row shows an icon, a title and an open or closed status badge. The item's type
 * code decides whether the badge, the four service detail layouts and the price appear. Row taps
 * are debounced and passed to the constructor callback with the item, the tapped view and the
 * bound position.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.bean.InquirySettingsItem
import com.lorvizo.onlinehospital.databinding.ItemInquirySettingsBinding
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class InquirySettingsAdapter(val click:(InquirySettingsItem, View, position: Int)->Unit) :
    ListAdapter<InquirySettingsItem, InquirySettingsAdapter.ViewHolder>(ITEM_CALLBACK){

    companion object {

        /**
         * Both checks compare with ==, so an item with any changed field counts as a different
         * item, and DiffUtil reports a removal plus an insertion rather than an in-place change.
         */
        val ITEM_CALLBACK: DiffUtil.ItemCallback<InquirySettingsItem> =
            object : DiffUtil.ItemCallback<InquirySettingsItem>() {

                override fun areItemsTheSame(oldItem: InquirySettingsItem, newItem: InquirySettingsItem): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: InquirySettingsItem,
                    newItem: InquirySettingsItem
                ): Boolean {
                    return oldItem == newItem
                }

            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Holders are built only through create, which inflates the row without attaching it to the
     * parent, as RecyclerView expects.
     */
    class ViewHolder private constructor(val binding: ItemInquirySettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = ItemInquirySettingsBinding.inflate(inflater, parent, false)
                return ViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            ivInquirySettingsLogo.setImageResource(item.image)
            tvInquirySettingTitle.text=item.title
            // An open item gets the open label and accent styling plus a price line. A closed item
            // gets the grey styling and no price.
            if(item.isOpen){
                rtvInquirySettingStatus.text="已开通"
                rtvInquirySettingStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_1e6fff))
                rtvInquirySettingStatus.helper.setBackgroundColorNormal(Color.parseColor("#1A1E6FFF"))
                // This visibility is provisional, because price visibility is set again from the
                // type near the end of the bind.
                tvPrice.visibility=View.VISIBLE
                // A price that does not parse as a number, or that parses to zero, shows the free
                // label: "abc" and "0.00" both give it, while "25" gives "¥25".
                if (item.price.toDoubleOrNull()==null||item.price.toDouble() == 0.0){
                    tvPrice.text="免费义诊"
                }else{
                    tvPrice.text="¥${item.price.nullToEmpty()}"
                }
            }else{
                rtvInquirySettingStatus.text="未开通"
                rtvInquirySettingStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_666666))
                rtvInquirySettingStatus.helper.setBackgroundColorNormal(Color.parseColor("#F0F0F0"))
                tvPrice.visibility=View.GONE
            }
            // Types "6" and "7" hide the badge whatever isOpen says, although its text and colours
            // are still set above.
            rtvInquirySettingStatus.visibility=if (item.type=="6"||item.type=="7"){
                View.GONE
            }else{
                View.VISIBLE
            }
            tvServiceDuration.text=item.serviceDuration
            tvServiceStart.text=item.serviceStart
            tvServiceTime.text=item.serviceTime
            // Only types "1", "2" and "4" show the detail layouts. Type "3", for example, hides
            // duration, start, time and earnings together.
            val state=item.type=="1"||item.type=="2"||item.type=="4"
            layoutServiceDuration.visibility=if (state){
                View.VISIBLE
            }else{
                View.GONE
            }
            layoutServiceStart.visibility=if (state){
                View.VISIBLE
            }else{
                View.GONE
            }
            layoutServiceTime.visibility=if (state){
                View.VISIBLE
            }else{
                View.GONE
            }
            layoutServiceEarnings.visibility=if (state){
                View.VISIBLE
            }else{
                View.GONE
            }
            // The price shows only when the type allows it and the service is open.
            tvPrice.visibility=if (state&&item.isOpen){
                View.VISIBLE
            }else{
                View.GONE
            }
            // The listener is replaced on each bind and passes the position captured when the row
            // was bound, not the holder's current adapter position.
            root.setNoFastClickListener {
                click(item,it,position)
            }
        }
    }
}

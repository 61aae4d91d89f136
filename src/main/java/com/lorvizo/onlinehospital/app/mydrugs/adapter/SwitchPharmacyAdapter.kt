/*
 * Shows the pharmacies bound to a doctor as rows with a cover image, name, location, a colored
 * category tag, a default badge and a change button. Submitted lists are diffed with
 * DIFF_CALLBACK, and the two RecyclerView overrides hand off to createHolder and bindItem. The
 * change button is hidden on the row whose pharmacy_id matches the stored id in StoreSettings,
 * which is secondaryPharmacyId in select mode and pharmacyId otherwise. A tap on the button
 * reaches click for every row except coop stores.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.databinding.ItemPharmacySwitchBinding
import com.lorvizo.onlinehospital.navigation.StoreSettings
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * isSelectMode decides which StoreSettings id each row is compared against, and click gets the
 * tapped button, the row's bean and its current adapter position.
 */
class SwitchPharmacyAdapter(
    private val isSelectMode:Boolean = false,
    val click: (view: View, pharmacyBean: DoctorBindPharmacyBean, position: Int) -> Unit
) :
    ListAdapter<DoctorBindPharmacyBean, SwitchPharmacyAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorBindPharmacyBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorBindPharmacyBean,
                newItem: DoctorBindPharmacyBean
            ): Boolean {
                // Identity and content use the same equals test, so DiffUtil never reports an item
                // as changed in place: a row is either kept as it is or removed and inserted
                // again.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: DoctorBindPharmacyBean,
                newItem: DoctorBindPharmacyBean
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    class ViewHolder private constructor(val binding: ItemPharmacySwitchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup
            ): ViewHolder {
                val layoutInflater =
                    LayoutInflater.from(parent.context)
                // Passing false leaves attaching the row to RecyclerView, while parent still
                // supplies the layout params.
                val itemBinding = ItemPharmacySwitchBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder = holder, position = position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return createHolder(parent, viewType)
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    fun createHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun bindItem(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply{
            // A null store_cover is passed as an empty URL, and the image is drawn with an 8-unit
            // corner radius.
            ImageLoaderDispatcher.load(holder.itemView.context, ImageOptionPresets.doctorHeadOptions()
                .withUrl(item.store_cover ?: "")
                .withRadius(8)
                .withImageView(rivHead)
                .build())
            itvCompanyName.text = item.name
            tvAddress.text = item.location
            // The order of checks matters: is_coop_store "1" wins even when erp_orgid is set.
            // Otherwise a null or empty erp_orgid picks the second tag, and any non-empty
            // erp_orgid picks the third.
            if ("1" == item.is_coop_store) {
                rtvTag.text = "其他药房"
                rtvTag.helper.setBackgroundColorNormal(Color.parseColor("#ffFFAD05"))
            }else if (TextUtils.isEmpty(item.erp_orgid)){
                rtvTag.text = "商城药房"
                rtvTag.helper.setBackgroundColorNormal(Color.parseColor("#ff01b488"))
            } else {
                rtvTag.text = "院边药房"
                rtvTag.helper.setBackgroundColorNormal(Color.parseColor("#ff00b7f4"))
            }
            // Only the exact string "1" shows the badge; null or any other value hides it.
            rtvDefaultPharmacy.visibility = if ("1" == item.default_store) View.VISIBLE else View.GONE

            if (isSelectMode){
                // The Kotlin != on these values is null-safe, so a row whose pharmacy_id and
                // stored id are both null also hides the button.
                rtvChange.visibility =
                    if (StoreSettings.secondaryPharmacyId != item.pharmacy_id) View.VISIBLE else View.GONE
            }else{
                rtvChange.visibility =
                    if (StoreSettings.pharmacyId != item.pharmacy_id) View.VISIBLE else View.GONE
            }

            // Coop stores never reach the click callback and only get a toast. The position is the
            // holder's current adapter position at click time.
            rtvChange.setNoFastClickListener {
                if ("1" == item.is_coop_store){
                    ToastUtils.showToastMessage("药店药品暂未上架！")
                }else{
                    val currentPosition = holder.adapterPosition
                    // A holder whose row is being removed reports NO_POSITION, and the tap is then
                    // dropped.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        click.invoke(rtvChange, item, currentPosition)
                    }
                }

            }
        }

    }

}

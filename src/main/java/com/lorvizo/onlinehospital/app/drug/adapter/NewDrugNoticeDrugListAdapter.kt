/*
 * Shows drug notice rows. Each row has the product image, a name that may start with a type icon,
 * the indication, price and remaining stock, and the store's picture, name and shipping address.
 * Lists arrive through ListAdapter's submitList, and diffCallback decides which rows changed. Rows
 * are created by ViewHolder.create and filled in onBindViewHolder. The set-often toggle and the
 * prescribing button each pass the bound item to their own constructor callback. The toggle's
 * label comes from isInMedicineChest, so it only changes after a bind with an updated bean.
 */
package com.lorvizo.onlinehospital.app.drug.adapter

import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.drug.bean.NewDrugNoticeDrugBean
import com.lorvizo.onlinehospital.databinding.ItemNewDrugNoticeDrugBinding
import com.lorvizo.onlinehospital.utils.SpanUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class NewDrugNoticeDrugListAdapter(
    val itemClickOftenListener: (NewDrugNoticeDrugBean) -> Unit,
    val itemClickGoPrescribingListener: (NewDrugNoticeDrugBean) -> Unit,
) : ListAdapter<NewDrugNoticeDrugBean, NewDrugNoticeDrugListAdapter.ViewHolder>(
    diffCallback
) {

    companion object {
        /**
         * Both callbacks use ==, so any change to a bean's fields shows up as a removed row plus
         * an inserted row.
         */
        val diffCallback = object : DiffUtil.ItemCallback<NewDrugNoticeDrugBean>() {

            override fun areItemsTheSame(
                oldItem: NewDrugNoticeDrugBean,
                newItem: NewDrugNoticeDrugBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: NewDrugNoticeDrugBean,
                newItem: NewDrugNoticeDrugBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)

        val binding = holder.binding

        ImageLoaderDispatcher.load(
            binding.drugPic.context,
            ImageOptionPresets.eduCenterOptions()
                .withUrl(bean.headPic)
                .withImageView(binding.drugPic)
                .build()
        )
        // Inside apply, the when adds an icon and a 4dp gap only when chufangType is "1", "2" or
        // "4"; any other value adds nothing. Then productName and businessName are appended with
        // one space between them. For example, type "4", product "A" and business "B" give the
        // icon, the gap, then "A B". create() writes the result into drugName.
        SpanUtils.with(binding.drugName)
            .apply {
                when(bean.chufangType){
                    "1" -> appendImage(R.drawable.ic_yl_drugs_list_un_chufang_icon,ImageSpan.ALIGN_CENTER).appendSpace(SizeUtils.dp2px(4f))
                    "2" -> appendImage(R.drawable.ic_yl_drugs_list_un_chufang_green_icon,ImageSpan.ALIGN_CENTER).appendSpace(SizeUtils.dp2px(4f))
                    "4" -> appendImage(R.drawable.ic_yl_drugs_list_chufang_icon,ImageSpan.ALIGN_CENTER).appendSpace(SizeUtils.dp2px(4f))
                }
            }
            .append(bean.productName +" "+bean.businessName).create()
        binding.drugDesc.text = "适应症："+bean.indication
        binding.drugPrice.text = bean.storePrice
        // quantity and cover are joined with no separator after the fixed prefix. For example,
        // quantity "5" followed by the cover text.
        binding.drugResidue.text = "剩余"+bean.quantity+bean.cover
        // store is nullable. Without a store, the URL passed to the loader and the store name are
        // null, and the address falls back to an empty string after its label.
        ImageLoaderDispatcher.load(
            binding.drugStorePic.context,
            ImageOptionPresets.eduCenterOptions()
                .withUrl(bean.store?.storeCoverUrl)
                .withImageView(binding.drugStorePic)
                .build()
        )
        binding.drugStoreName.text = bean.store?.name
        binding.drugExpressAddress.text = "发货地址："+(bean.store?.address ?: "")
        // Only the exact string "1" shows the cancel label. Any other value, including null, shows
        // the set-often label.
        binding.drugSetOften.text = if(bean.isInMedicineChest == "1") "取消常用"  else "设为常用"
        // Both listeners are set again on each bind, so a recycled holder always reports the bean
        // it currently shows.
        binding.drugSetOften.setNoFastClickListener {
            itemClickOftenListener(bean)
        }
        binding.goPrescribing.setNoFastClickListener {
            itemClickGoPrescribingListener(bean)
        }
    }

    /**
     * The private constructor makes create() the only way to build a holder. The root is
     * root.
     */
    class ViewHolder private constructor(val binding: ItemNewDrugNoticeDrugBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ItemNewDrugNoticeDrugBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

    }
}

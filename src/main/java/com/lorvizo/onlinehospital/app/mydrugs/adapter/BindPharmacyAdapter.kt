/*
 * Lists pharmacy entries in a RecyclerView, one row per DoctorBindPharmacyBean, showing the store
 * image, phone, location, bind time and name. Lists arrive through ListAdapter.submitList and are
 * diffed by equality. onBindViewHolder fills each row and sends taps on the change-binding button
 * to the callback passed to the constructor, unless the item's is_coop_store is "1", in which case
 * it only shows a toast.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.databinding.ItemPharmacyBindBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class BindPharmacyAdapter(val click: (View, DoctorBindPharmacyBean, Int) -> Unit) :
    ListAdapter<DoctorBindPharmacyBean, BindPharmacyAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Both checks use equals, so an old row is kept for a new one only when the two beans
         * compare equal.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DoctorBindPharmacyBean>() {
            override fun areContentsTheSame(oldItem: DoctorBindPharmacyBean, newItem: DoctorBindPharmacyBean): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: DoctorBindPharmacyBean, newItem: DoctorBindPharmacyBean): Boolean {
                return oldItem == newItem
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            //加载图片
            ImageLoaderDispatcher.load(holder.itemView.context, ImageOptionPresets.doctorHeadOptions().withUrl(item.store_cover
                ?: "").withRadius(8).withImageView(rivHead).build())
            //联系方式
            tvContactWay.text = item.mobile
            //药房地址
            tvPharmacyAddress.text = item.location
            //绑定时间
            tvBindTime.text = DateTimeUtils.formatDateTimeSecondSlash(if (item.bind_at.isNullOrEmpty()) {
                0L
            } else {
                item.bind_at!!.toLong()
            })

            itvCompanyName.text = item.name

            //立即更换绑定
            with(rtvRightNowChangeBind) {
                setNoFastClickListener {
                    // When is_coop_store is "1", the callback is never reached and the tap only
                    // shows a message.
                    if (item.is_coop_store == "1") {
                        ToastUtils.showToastMessage("药店药品暂未上架！")
                    } else {
                        // Passes the button view, the bound item and the position from bind time.
                        click(rtvRightNowChangeBind, item, position)
                    }
                }
            }

        }
    }

    class ViewHolder private constructor(val binding: ItemPharmacyBindBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(ItemPharmacyBindBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

}

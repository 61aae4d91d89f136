/*
 * Shows service-pack orders awaiting confirmation as RecyclerView rows: patient, order time, pack
 * poster, doctor and price. DIFF_CALLBACK compares items as lists are submitted, ViewHolder.create
 * inflates each row, and onBindViewHolder fills it from the item at its position. Chat and confirm
 * taps go to the two constructor callbacks with the bound item, so the caller decides what those
 * actions do.
 */
package com.lorvizo.onlinehospital.app.servicepack.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackTobeConfirmListBean
import com.lorvizo.onlinehospital.databinding.ItemServicePackTobeConfirmBinding
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageRequest

class ServicePackTobeConfirmAdapter (
    val onChatClick: (ServicePackTobeConfirmListBean) -> Unit,
    val onConfirmClick: (ServicePackTobeConfirmListBean) -> Unit
) : ListAdapter<ServicePackTobeConfirmListBean, ServicePackTobeConfirmAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The private constructor forces inflation through create, which inflates with attachToParent
     * false because RecyclerView attaches the row itself.
     */
    class ViewHolder private constructor(val binding: ItemServicePackTobeConfirmBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemServicePackTobeConfirmBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val b = holder.binding

        b.patientNameText.text = item.userName
        // Gender "1" gives 男, and any other value, null included, gives 女. For example, gender "1"
        // with age 45 shows 男45岁.
        b.genderAgeText.text = "${if (item.gender == "1") "男" else "女"}${item.age}岁"
        // A createTime that is not a numeric string falls back to 0 before formatting.
        b.dateText.text = DateTimeUtils.formatDateTimeSecondSlash(item.createTime.toLongOrNull() ?: 0L)

        item.servicePackDetail?.let { d ->
            ImageLoaderDispatcher.load(
                b.posterImage.context, ImageRequest.newBuilder()
                    .withUrl(d.url ?: "")
                    .withImageView(b.posterImage)
                    .withCacheAll(false)
                    .withError(R.drawable.ic_edu_center_bottom__default)
                    .withPlaceholder(R.drawable.ic_edu_center_bottom__default)
                    .withRadius(4)
                    .build()
            )
            b.doctorInfoText.text = "${d.doctorInfo.realname}·${d.doctorInfo.keshiText}·${d.doctorInfo.title}"
            // The badge shows only when serveUserNumber parses to a positive integer: "3" shows
            // it, while "0", null or non-numeric text hides it.
            b.countBackground.visibility =
                if ((d.serveUserNumber?.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
            // parseColor throws on a string it cannot parse, so d.color must be a valid color such
            // as #RRGGBB.
            b.countBackground.helper.setBackgroundColorNormal(Color.parseColor(d.color))
            b.nameText.text = d.name
            b.countText.text = d.serveUserNumber
        } ?: run {
            b.posterImage.setImageResource(R.drawable.ic_edu_center_bottom__default)
            b.doctorInfoText.text = ""
            b.nameText.text = ""
            b.countText.text = ""
            b.countBackground.visibility = View.GONE
        }

        b.useDescText.text = item.productName
        b.priceText.text = "¥${item.productTotalPrice}"
        // Listeners are replaced on each bind, so they capture this row's current item.
        b.chatText.setOnClickListener { onChatClick(item) }
        b.confirmText.setOnClickListener { onConfirmClick(item) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ServicePackTobeConfirmListBean>() {
            // Whole-object equality serves as both the identity check and the content check. An
            // item with any changed field is therefore treated as a different item, removed and
            // reinserted rather than updated in place.
            override fun areItemsTheSame(o: ServicePackTobeConfirmListBean, n: ServicePackTobeConfirmListBean) = o == n
            override fun areContentsTheSame(o: ServicePackTobeConfirmListBean, n: ServicePackTobeConfirmListBean) = o == n
        }
    }
}

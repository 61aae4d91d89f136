/*
 * Binds pending friend requests (WaitFriendBean) into banner pages, showing the avatar through the
 * image loader and the name, title, hospital, skeshi, message and a verified badge. The close and
 * ok buttons both call onClickListener with the item and a fixed code instead of the banner
 * position.
 */
package com.lorvizo.onlinehospital.app.circle.friend.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.bean.WaitFriendBean
import com.lorvizo.onlinehospital.databinding.AdapterBannerItemBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.youth.banner.adapter.BannerAdapter
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class BannerLayoutAdapter(
    var list: List<WaitFriendBean>,
    var onClickListener: (view: View, data: WaitFriendBean, position: Int) -> Unit
) : BannerAdapter<WaitFriendBean, BannerLayoutAdapter.ViewHolder>(list) {


    override fun onBindView(holder: ViewHolder, item: WaitFriendBean, position: Int, size: Int) {

        with(holder.binding) {

            ImageLoaderDispatcher.load(
                root.context,
                ImageOptionPresets.doctorHeadOptions()
                    .url(item.avatar)
                    .into(civHead)
                    .build()
            )

            tvDoctorName.text = item.realname
            tvDoctorTitle.text = item.title
            tvHospital.text = item.hospital
            tvDoctorClass.text = item.skeshi
            tvNews.text = "对方留言：${item.message}"
            // The badge shows only when is_autonym_auth is exactly "1"; any other value, null
            // included, hides it.
            ivVip.visibility = if (item.is_autonym_auth == "1") View.VISIBLE else View.GONE

            rrlClose.setNoFastClickListener {
                // The third argument is 0 for close and 1 for ok, not the position parameter, so a
                // caller can tell the two buttons apart by this code or by the view.
                onClickListener(rrlClose, item, 0)
            }

            rrlOk.setNoFastClickListener {
                onClickListener(rrlOk, item, 1)
            }

        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * The private constructor makes create the only way to build a holder; it inflates with
     * attachToRoot false so the banner's RecyclerView can attach the view itself.
     */
    class ViewHolder private constructor(val binding: AdapterBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = AdapterBannerItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

}

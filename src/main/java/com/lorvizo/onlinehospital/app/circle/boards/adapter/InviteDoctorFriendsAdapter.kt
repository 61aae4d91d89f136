/*
 * Lists doctor friends who can be invited, one row per InviteDoctorFriendsBean, with an avatar, a
 * verification badge, name, title, hospital and department, and an invite button. The invited
 * value sets the button's look and decides whether a tap is forwarded, so only friends not marked
 * "2" reach the click lambda. The adapter holds no invite state itself, and a row shows as invited
 * only after a bean carrying "2" is bound. Lists are diffed with the shared diffCallback.
 */
package com.lorvizo.onlinehospital.app.circle.boards.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.data.InviteDoctorFriendsBean
import com.lorvizo.onlinehospital.databinding.AdapterInviteFriendsDiscussLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class InviteDoctorFriendsAdapter(
    val click: (View, InviteDoctorFriendsBean, position:Int) -> Unit
) :
    ListAdapter<InviteDoctorFriendsBean, InviteDoctorFriendsAdapter.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Both checks compare with equals, so a friend whose invited value changes is treated as a
         * new item and its row is replaced.
         */
        private class DiffCallback : DiffUtil.ItemCallback<InviteDoctorFriendsBean>() {
            override fun areItemsTheSame(
                oldItem: InviteDoctorFriendsBean,
                newItem: InviteDoctorFriendsBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: InviteDoctorFriendsBean,
                newItem: InviteDoctorFriendsBean
            ): Boolean {
                return oldItem == newItem
            }

        }

        val diffCallback: DiffUtil.ItemCallback<InviteDoctorFriendsBean> = DiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val holderBinding = holder.binding
        ImageLoaderDispatcher.load(
            holder.itemView.context,
            ImageOptionPresets
                .doctorHeadOptions()
                .url(item.avatar)
                .into(holderBinding.civDoctorHead)
                .build()
        )
        // The badge over the avatar shows only for is_autonym_auth "1", and any other value, null
        // included, hides it.
        holderBinding.ivHeadV.visibility = if(item.is_autonym_auth=="1"){
            View.VISIBLE
        }else{
            View.GONE
        }
        holderBinding.tvDoctorFriendName.text = item.realname
        holderBinding.tvDoctorFriendTitle.text = item.title
        // Hospital and department are joined with no separator, and the department falls back from
        // skeshi_text to keshi_text, so hospital "H" with skeshi_text null and keshi_text "K"
        // gives "HK".
        holderBinding.tvDoctorFriendHosAndClass.text = item.hospital + (item.skeshi_text?:item.keshi_text)

        // "2" marks a friend who has already been invited
        if(item.invited=="2"){
            // Each branch resets the text, color and background, so a recycled row never carries
            // over the previous item's button look.
            holderBinding.tvInviteFriend.text = "已邀请"
            holderBinding.tvInviteFriend.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_999))
            holderBinding.tvInviteFriend.setBackgroundResource(R.drawable.bg_f2f2f2_5)
        }else{
            holderBinding.tvInviteFriend.text = "邀请"
            holderBinding.tvInviteFriend.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holderBinding.tvInviteFriend.setBackgroundResource(R.drawable.shape_1e6fff_5)
        }
        // Only the button takes clicks, and the invited check is repeated here, so a tap on an
        // already invited row does nothing even though the listener is still set.
        holder.binding.tvInviteFriend.setNoFastClickListener {
            if(item.invited!="2"){
                click(it, item, position)
            }
        }
    }

    class ViewHolder private constructor(val binding: AdapterInviteFriendsDiscussLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val boardBinding =
                    AdapterInviteFriendsDiscussLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ViewHolder(boardBinding)
            }
        }
    }
}

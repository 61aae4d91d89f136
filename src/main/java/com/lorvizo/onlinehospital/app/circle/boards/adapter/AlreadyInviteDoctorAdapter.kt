/*
 * Shows InviteDoctorFriendsBean rows through a ListAdapter, which compares submitted lists using
 * ITEM_CALLBACK. Rows are matched by equals for both identity and content. So an entry whose
 * equals result changes is handled as a removal plus an insertion, not an in-place update. Holders
 * are built only through ViewHolder.Factory.create, which inflates the row binding.
 * onBindViewHolder then fills in the avatar, name, title and a combined hospital and department
 * line.
 */
package com.lorvizo.onlinehospital.app.circle.boards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.circle.boards.data.InviteDoctorFriendsBean
import com.lorvizo.onlinehospital.databinding.AdapterAlreadyInviteDoctorLayoutBinding
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class AlreadyInviteDoctorAdapter :
    ListAdapter<InviteDoctorFriendsBean, AlreadyInviteDoctorAdapter.ViewHolder>(ITEM_CALLBACK) {
    companion object {
        /**
         * Both checks end in the same equals call, so the DiffUtil result depends entirely on how
         * InviteDoctorFriendsBean defines equality.
         */
        val ITEM_CALLBACK: DiffUtil.ItemCallback<InviteDoctorFriendsBean> =
            object : DiffUtil.ItemCallback<InviteDoctorFriendsBean>() {
                override fun areContentsTheSame(
                    oldItem: InviteDoctorFriendsBean,
                    newItem: InviteDoctorFriendsBean
                ): Boolean {
                    return isSameContent(oldItem, newItem)
                }

                override fun areItemsTheSame(
                    oldItem: InviteDoctorFriendsBean,
                    newItem: InviteDoctorFriendsBean
                ): Boolean {
                    return isSameItem(oldItem, newItem)
                }

                fun isSameItem(
                    oldItem: InviteDoctorFriendsBean,
                    newItem: InviteDoctorFriendsBean
                ): Boolean {
                    // Identity already requires full equality, so areContentsTheSame is only
                    // reached for equal items and returns true for them.
                    return oldItem == newItem
                }

                fun isSameContent(
                    oldItem: InviteDoctorFriendsBean,
                    newItem: InviteDoctorFriendsBean
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    class ViewHolder private constructor(val binding: AdapterAlreadyInviteDoctorLayoutBinding):
        RecyclerView.ViewHolder(binding.root) {
        companion object Factory{
            /**
             * Inflates without attaching to the parent, because RecyclerView adds the row view
             * itself when laying out.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterAlreadyInviteDoctorLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.Factory.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)?:return
        // The last text is plain concatenation with no separator: hospital, then skeshi_text, or
        // keshi_text when skeshi_text is null; for example hospital "A", skeshi_text null and
        // keshi_text "B" give "AB".
        with(holder.binding){
            val context: Context = holder.itemView.context
            //头像
            val builder = ImageOptionPresets.doctorHeadOptions()
            // A null avatar is passed as an empty string instead of skipping the call, so the
            // loader is handed this row's image view on every bind.
            ImageLoaderDispatcher.load(context, builder.withUrl(item.avatar?:"").withImageView(civDoctorHead).build())
            //名字
            tvDoctorFriendName.text = item.realname
            //职称
            tvDoctorFriendTitle.text = item.title
            //医院 科室
            tvDoctorFriendHosAndClass.text = item.hospital + (item.skeshi_text?:item.keshi_text)

        }
    }
}

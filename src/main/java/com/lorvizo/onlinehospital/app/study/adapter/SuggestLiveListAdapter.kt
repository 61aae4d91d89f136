/*
 * Displays suggested live-session cards in a RecyclerView list, fed by a ListAdapter whose diffing
 * compares whole beans by equality. Each bind fills the title, a time-and-speaker line and one
 * avatar, then picks which controls to show from the bean's status: a reservation button, a live
 * badge with an animated icon, or a look button. ViewHolder.create inflates the card layout, and
 * onBindViewHolder rewrites every view it touches, since holders are reused for other rows. Card
 * clicks and reservation clicks go to the two constructor callbacks together with the holder's
 * position at the moment of the click.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.study.bean.StudyLSListItemBean
import com.lorvizo.onlinehospital.databinding.ItemStudySuggestLiveListBinding
import com.lorvizo.onlinehospital.utils.formatWithPattern
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class SuggestLiveListAdapter(
    val itemClickListener: (StudyLSListItemBean, Int) -> Unit,
    private val itemReservationClickListener: (StudyLSListItemBean, Int) -> Unit
) : ListAdapter<StudyLSListItemBean, SuggestLiveListAdapter.ViewHolder>(
    getDiffCallback()
) {


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StudyLSListItemBean>() {

            override fun areItemsTheSame(
                oldItem: StudyLSListItemBean,
                newItem: StudyLSListItemBean
            ): Boolean {
                // Identity here is full equality, so an item whose fields change is reported as
                // one removal plus one insertion rather than an in-place change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: StudyLSListItemBean,
                newItem: StudyLSListItemBean
            ): Boolean {
                // areItemsTheSame already demanded equality, so by the time this is called the
                // items are always equal and the result is always true.
                return oldItem == newItem
            }

        }

        fun getDiffCallback(): DiffUtil.ItemCallback<StudyLSListItemBean> {
            return DIFF_CALLBACK
        }
    }

    /**
     * One buffer is shared by every bind and is cleared at the top of onBindViewHolder, so it only
     * ever holds the current item's avatar URLs.
     */
    private var avatarUrls = ArrayList<String?>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData: StudyLSListItemBean = getItem(position)
        val binding = holder.binding
        avatarUrls.clear()
        binding.studySuggestHead.visibility = View.VISIBLE
        binding.title.text = "${itemData.title}"
        // Zone name wins over lecturer names, and when both are null or empty the speaker part is
        // dropped from the info line.
        val lecturerName = if (!itemData.zoneName.isNullOrEmpty()) {
            itemData.zoneName
        } else if (!itemData.lecturersName.isNullOrEmpty()) {
            itemData.lecturersName
        } else {
            ""
        }
        // The start time is turned into a Long, formatted as "MM.dd HH:mm" and followed by " 开播",
        // giving for example "03.15 19:30 开播". A null start time leaves only " 开播", with its
        // leading space.
        val liveTimeTip =
            "${
                itemData.liveStartTime?.toLong()
                    ?.formatWithPattern("MM.dd HH:mm") ?: ""
            } 开播"
        if (lecturerName.isNullOrEmpty()) {
            binding.info.text = liveTimeTip
        } else {
            // The speaker label is added straight after the time tip, for example "03.15 19:30
            // 开播主讲人：<name>".
            binding.info.text = "${liveTimeTip}主讲人：${lecturerName}"
        }
        // Avatars come from the same source as the name: the zone list first, then the lecturer
        // list.
        if (!itemData.zoneAvatarList.isNullOrEmpty()) {
            avatarUrls.addAll(itemData.zoneAvatarList)
        } else if (!itemData.lecturersAvatarList.isNullOrEmpty()) {
            avatarUrls.addAll(itemData.lecturersAvatarList)
        } else {
            avatarUrls.clear()
        }
        //加载头像
        if (avatarUrls.isNotEmpty()) {
            // Only the first URL is shown, loaded with the doctor-head preset and converted to
            // grayscale.
            ImageLoaderDispatcher.load(binding.studySuggestHead.context,
                ImageOptionPresets.doctorHeadOptions()
                    .isGrayscale(true)
                    .url(avatarUrls[0])
                    .imageView(binding.studySuggestHead)
                    .build())
        } else {
            // The image has to be cleared explicitly, otherwise a recycled holder would keep the
            // avatar of the row it showed before.
            binding.studySuggestHead.setImageDrawable(null)
        }
        // Status 1 shows the reservation button, styled by subscribe: "1" gives the booked label
        // and "2" the bookable one. Status 2 shows the live badge, and status 3 or 5 shows only
        // the look button.
        if (itemData.status == 1) {
            //预约按钮
            if (itemData.subscribe == "1") {
                binding.reservation.text = "已预约"
                binding.reservation.setBackgroundResource(R.drawable.bg_dbe7ff_6)
                binding.reservation.setTextColor(Color.parseColor("#FFFFFF"))
            } else if (itemData.subscribe == "2") {
                binding.reservation.text = "预约"
                binding.reservation.setBackgroundResource(R.drawable.bg_fa6400_6)
                binding.reservation.setTextColor(Color.parseColor("#FFFFFF"))
            }
            binding.look.visibility = View.GONE
            binding.reservation.visibility = View.VISIBLE
            binding.liveOnLayout.visibility = View.GONE
        } else if (itemData.status == 2) {
            //直播中
            binding.look.visibility = View.VISIBLE
            binding.reservation.visibility = View.GONE
            binding.liveOnLayout.visibility = View.VISIBLE
            // The animated live icon is requested again on every bind of a status-2 row.
            Glide.with(binding.liveIcon.context)
                .asGif()
                .load(R.drawable.ic_study_live_gif)
                .into(binding.liveIcon)
        } else if (itemData.status == 3 || itemData.status == 5) {
            //回看
            binding.look.visibility = View.VISIBLE
            binding.reservation.visibility = View.GONE
            binding.liveOnLayout.visibility = View.GONE
        }
        // Both listeners are replaced on every bind and read the holder's current position on click.
        holder.itemView.setNoFastClickListener {
            val currentPosition = holder.adapterPosition
            // The position is NO_POSITION while the holder is being removed or a layout update is
            // pending, so such clicks are dropped. The bean itself was captured when the row was
            // bound.
            if (currentPosition == RecyclerView.NO_POSITION) return@setNoFastClickListener
            itemClickListener.invoke(
                itemData,
                currentPosition
            )
        }
        binding.reservation.setNoFastClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setNoFastClickListener
            itemReservationClickListener.invoke(
                itemData,
                currentPosition
            )
        }
    }

    /**
     * The private constructor means holders can only be built through Factory.create, which always
     * pairs a holder with a freshly inflated binding.
     */
    class ViewHolder private constructor(val binding: ItemStudySuggestLiveListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object Factory {

            fun create(parent: ViewGroup): ViewHolder {
                // The parent is passed so that the root's layout params are resolved, while
                // attachToParent is false because RecyclerView attaches item views itself.
                val binding: ItemStudySuggestLiveListBinding =
                    ItemStudySuggestLiveListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                return ViewHolder(binding)
            }

        }
    }

}

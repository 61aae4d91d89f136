/*
 * Binds lecturer rows for a live room and updates parts of each row in place through Int payload
 * codes. A full bind loads the avatar and resets the row: avatar shown, video and seat marker
 * hidden, mic row shown. A payload bind changes only the mic icon, the video view or the seat
 * state. Video payloads start or stop the remote TRTC stream in the row's view, which needs
 * setTrtcCloud to have been called first. findPositionByDoctorId maps an IM user id back to a row
 * index.
 */
package com.lorvizo.onlinehospital.app.live.v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.live.v2.entity.Lecturer
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.databinding.ItemLiveStreamingUserBinding
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import debug.log.Logger

class LiveStreamingUserListAdapter :
    ListAdapter<Lecturer, LiveStreamingUserListAdapter.ViewHolder>(LiveStreamingUserListAdapter.DIFF_CALLBACK) {

    /**
     * Stays null until setTrtcCloud is called. Until then, video payloads only switch view
     * visibility and start or stop no stream.
     */
    private var trtcCloud: TRTCCloud? = null

    /**
     * Payload codes that bindItemPayloads matches each payload against. Any Int outside 1 to 5
     * falls to the empty else branch and changes nothing.
     */
    val typeVolume = 1
    val typeAudio = 2
    val typeVideo = 3
    val typeMicro = 4 //会议中
    val typeSeat = 5 //入会后 没有上麦

    fun setTrtcCloud(cloud: TRTCCloud) {
        this.trtcCloud = cloud
    }

    override fun onBindViewHolder(holder: LiveStreamingUserListAdapter.ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * RecyclerView calls this variant. An empty payload list falls back to a full bind in
     * bindItemPayloads.
     */
    override fun onBindViewHolder(
        holder: LiveStreamingUserListAdapter.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindItemPayloads(holder, position, payloads)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LiveStreamingUserListAdapter.ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Resets every toggled view on each full bind, because a recycled holder may still show video
     * or the seat marker from another row.
     */
    open fun bindItem(holder: LiveStreamingUserListAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.bind()
        ImageLoaderDispatcher.load(
            holder.itemView.context,
            ImageOptionPresets.doctorHeadOptions().url(item.avatar).imageView(binding.doctorHead)
                .build() as ImageConfig
        )
        binding.userName.text = item.doctorName
        binding.doctorHead.visibility = View.VISIBLE
        binding.videoView.visibility = View.GONE
        binding.seatStatus.visibility = View.GONE
        binding.micLayout.visibility = View.VISIBLE
    }

    /**
     * Applies every payload in the list in order. Several codes queued for one row therefore all
     * take effect, and a later code can overwrite what an earlier one set, as typeAudio does with
     * the mic icon.
     */
    fun bindItemPayloads(
        holder: LiveStreamingUserListAdapter.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            val item = getItem(position)
            Logger.d("vTag2" + "  payloads ${payloads[0]} ")
            val binding = holder.bind()
            payloads.forEach {
                // Each payload must be an Int; any other type fails this cast.
                when (it as Int) {
                    typeVolume -> {
                        // Volume picks one of eleven levels in steps of ten. For example, 37 falls
                        // in 30..39 and shows icon 04, and 95 shows icon 10. A value of 0, a
                        // negative value or anything above 100 shows icon 00.
                        val resId: Int = when (item.volume) {
                            in 1..9 -> R.drawable.ic_ls_microphone_01
                            in 10..19 -> R.drawable.ic_ls_microphone_02
                            in 20..29 -> R.drawable.ic_ls_microphone_03
                            in 30..39 -> R.drawable.ic_ls_microphone_04
                            in 40..49 -> R.drawable.ic_ls_microphone_05
                            in 50..59 -> R.drawable.ic_ls_microphone_06
                            in 60..69 -> R.drawable.ic_ls_microphone_07
                            in 70..79 -> R.drawable.ic_ls_microphone_08
                            in 80..89 -> R.drawable.ic_ls_microphone_09
                            in 90..99 -> R.drawable.ic_ls_microphone_10
                            100 -> R.drawable.ic_ls_microphone_11
                            else -> R.drawable.ic_ls_microphone_00
                        }
                        binding.micIcon.setImageResource(resId)

                    }

                    // Available audio resets the icon to level 00; unavailable audio shows the off
                    // icon.
                    typeAudio -> {
                        binding.micIcon.setImageResource(
                            if (item.userAudioAvailable) {
                                R.drawable.ic_ls_microphone_00
                            } else {
                                R.drawable.ic_ls_microphone_off
                            }
                        )
                    }

                    typeVideo -> {
                        Logger.d("vTag2" + "  UPDATE_USER_VIDEO_STATUS ${item}")
                        if (item.userVideoAvailable) {
                            binding.doctorHead.visibility = View.GONE
                            binding.videoView.visibility = View.VISIBLE
                            // The stream is keyed by the IM form of doctorId, the same conversion
                            // that findPositionByDoctorId matches against, and it renders the big
                            // stream into this row's view.
                            trtcCloud?.startRemoteView(
                                ChatIdHelper.toImUserId(item.doctorId.toString()),
                                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                                binding.videoView
                            )

                        } else {
                            binding.doctorHead.visibility = View.VISIBLE
                            binding.videoView.visibility = View.GONE
                            trtcCloud?.stopRemoteView(
                                ChatIdHelper.toImUserId(item.doctorId.toString()),
                                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG
                            )
                        }

                    }

                    typeMicro -> {
                        binding.doctorHead.visibility = View.VISIBLE
                        binding.seatStatus.visibility = View.GONE
                        binding.micLayout.visibility = View.VISIBLE
                    }

                    // Shows the seat marker and hides the mic row and the video view, with the
                    // avatar kept visible.
                    typeSeat -> {
                        binding.doctorHead.visibility = View.VISIBLE
                        binding.seatStatus.visibility = View.VISIBLE
                        binding.micLayout.visibility = View.GONE
                        binding.videoView.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 找到指定 doctorId 的位置,找不到就是0
     */
    fun findPositionByDoctorId(doctorId: String): Int {
        // Returns the first row whose converted doctorId equals the argument, so callers must pass
        // an id already in IM user id form.
        currentList.forEachIndexed { index, item ->
            if (ChatIdHelper.toImUserId(item.doctorId.toString()) == doctorId) {
                return index
            }
        }
        return 0
    }

    /**
     * The private constructor makes create the only way to build a holder. bind() hands back the
     * binding so the adapter can set views directly.
     */
    class ViewHolder private constructor(private val binding: ItemLiveStreamingUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() = binding

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Inflates with attachToRoot false because RecyclerView attaches the item view
                // itself.
                val binding = ItemLiveStreamingUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Exposes the private DIFF_CALLBACK outside the class.
         */
        val itemCallback: DiffUtil.ItemCallback<Lecturer>
            get() = DIFF_CALLBACK
        /**
         * Both checks compare with ==, so item identity and content rest on the same equality.
         * Without getChangePayload, DiffUtil supplies no payloads here, so payload binds come only
         * from notifyItemChanged calls that pass one.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Lecturer>() {
            override fun areItemsTheSame(
                oldItem: Lecturer,
                newItem: Lecturer
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Lecturer,
                newItem: Lecturer
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}

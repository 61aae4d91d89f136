/*
 * Shows the user's own live streams in a RecyclerView list. ListAdapter diffs each submitted list
 * through diffCallback, onCreateViewHolder inflates one row binding per holder, and
 * onBindViewHolder hands every holder to bindItem. bindItem fills in the title, start time, a
 * state badge, a play marker and a cover image, and picks the badge from a status code chosen by
 * livePersonType; for streams not yet started it also looks at meetingAuditStatus. Because rows
 * are recycled, bindItem resets the title color, badge visibility and play marker before any
 * branch changes them. A row click calls the constructor's click lambda with the view, the item
 * and its bind-time position.
 */
package com.lorvizo.onlinehospital.app.live.v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.live.v2.entity.LSListItemBean
import com.lorvizo.onlinehospital.databinding.ItemMyLiveStreamingListBinding
import com.lorvizo.onlinehospital.utils.request.ColorPalette

/**
 * @description : 我的直播列表的适配器
 */
class MyLSListAdapter(
    /**
     * 子项的点击事件（view，item，position）
     */
    val click: (View, LSListItemBean, Int) -> Unit
) : ListAdapter<LSListItemBean, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * diff比较工具
         */
        val diffCallback = object : DiffUtil.ItemCallback<LSListItemBean>() {
            // Items are matched by whole-object equality rather than by an id, so an item whose
            // fields change counts as one removed and one inserted.
            override fun areItemsTheSame(
                oldItem: LSListItemBean,
                newItem: LSListItemBean
            ): Boolean {
                return oldItem == newItem
            }

            // DiffUtil only calls this after areItemsTheSame returned true, and with the same
            // equality test this always returns true here.
            override fun areContentsTheSame(oldItem: LSListItemBean, newItem: LSListItemBean)
            : Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's own
        // ViewHolder; any other holder type would throw ClassCastException.
        holder as ViewHolder
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * The private constructor means holders can only be made through create, so each one wraps a
     * freshly inflated row binding.
     */
    class ViewHolder private constructor(private val binding: ItemMyLiveStreamingListBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * @return 返回当前binding对象
         */
        fun getBinding(): ItemMyLiveStreamingListBinding {
            return binding
        }

        /**
         * 伴生对象，作用相当于我们java的static作用
         */
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself; parent is
                // passed only so the row's layout params resolve against it.
                val binding = ItemMyLiveStreamingListBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * 绑定子项数据
     */
    fun bindItem(holder: ViewHolder, position: Int) {
        // Reads from the list most recently given to submitList and diffed.
        val item = getItem(position)
        val binding = holder.getBinding()
        binding.title.text = item.title
        // When liveStartTime is null the text becomes " 开播" with a leading space.
        binding.startTime.text = "${item.liveStartTime ?: ""} 开播"
        // Restored first because the else branches below hide the badge, and a recycled row would
        // otherwise keep it hidden.
        binding.liveState.visibility = View.VISIBLE
        //先恢复默认状态，避免复用导致的显示问题
        binding.title.setTextColor(ColorPalette.TextPrimary)
        binding.livePlay.visibility = View.GONE
        //直播人员类型为1时取status，否则取trtcStatus
        var status = if (item.livePersonType == "1") item.status else item.trtcStatus
        // A code outside 1 to 5, or null, falls to else and hides the badge, so the row shows only
        // the title, time and cover.
        when (status) {
            1 -> {//未开始直播
                //根据审核状态设置状态文字
                when (item.meetingAuditStatus) {
                    1 -> {//待审核
                        binding.liveState.text = "待审核"
                        binding.liveState.setTextColor(ColorPalette.Orange)
                        binding.liveState.helper.setBackgroundColorNormal(ColorPalette.OrangeTranslucent)
                    }
                    2 -> {//待直播
                        binding.liveState.text = "待直播"
                        binding.liveState.setTextColor(ColorPalette.White)
                        binding.liveState.helper.setBackgroundColorNormal(ColorPalette.PrimaryBlue)
                        // This is the only case that shows the play marker; every other case keeps
                        // the GONE set before the when.
                        binding.livePlay.visibility = View.VISIBLE
                    }
                    3 -> {//审核不通过
                        binding.liveState.text = "审核不通过"
                        binding.liveState.setTextColor(ColorPalette.TextHint)
                        binding.liveState.helper.setBackgroundColorNormal(ColorPalette.PageBackground)
                        binding.title.setTextColor(ColorPalette.TextHint)
                    }
                    else -> {
                        // An unknown audit status hides the badge and leaves the title in its
                        // primary color.
                        binding.liveState.visibility = View.GONE
                    }
                }
            }
            2 -> {
                binding.liveState.text = "直播中"
                binding.liveState.setTextColor(ColorPalette.White)
                binding.liveState.helper.setBackgroundColorNormal(ColorPalette.Red)

            }
            3 -> {
                binding.liveState.text = "已结束"
                binding.liveState.setTextColor(ColorPalette.BlueAccent)
                binding.liveState.helper.setBackgroundColorNormal(ColorPalette.BlueBackground)
            }
            4 -> {
                binding.liveState.text = "已取消"
                binding.liveState.setTextColor(ColorPalette.TextHint)
                binding.liveState.helper.setBackgroundColorNormal(ColorPalette.PageBackground)
                binding.title.setTextColor(ColorPalette.TextHint)
            }
            5 -> {
                binding.liveState.text = "暂停中"
                binding.liveState.setTextColor(ColorPalette.TextHint)
                binding.liveState.helper.setBackgroundColorNormal(ColorPalette.PageBackground)
                binding.title.setTextColor(ColorPalette.TextPrimary)
            }
            else -> {
                binding.liveState.visibility = View.GONE
            }
        }
        // Glide is bound to the poster view's context, and loading into a recycled poster replaces
        // that view's earlier request; a failed load shows the same drawable as the placeholder.
        Glide.with(binding.poster.context)
            .load(item.coverUrl)
            .placeholder(R.drawable.ic_image_error)
            .error(R.drawable.ic_image_error)
            .into(binding.poster)
        // The listener is replaced on every bind so that the lambda captures this row's current
        // item and its position at bind time.
        binding.root.setOnClickListener {
            click.invoke(it, item, position)
        }
    }
}

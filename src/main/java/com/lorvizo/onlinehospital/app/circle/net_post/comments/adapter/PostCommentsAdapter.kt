/*
 * Renders doctor comments, each row showing author details, badges, emoji text, time and like
 * state, plus a nested list of replies that can be expanded or collapsed. Each bind builds a new
 * PostSecondaryCommentsAdapter for the row's replies. That adapter's like taps go to
 * secondaryClickListener and its other taps to the same click callback used for top-level rows.
 * The expanded state is kept in each bean's isShow flag, so a recycled row restores it on rebind.
 * Lists are copied in submitList before the ListAdapter diffs them.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.comments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.net_post.comments.bean.DoctorCommentsBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.databinding.AdapterCircleCommentsLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import com.selrero.yx_imageloader.ImageRequest

/**
 * click receives the tapped view, the bean it belongs to and an index; the receiver tells actions
 * apart by the view's id.
 */
class PostCommentsAdapter(
    val click: (View, DoctorCommentsBean, Int) -> Unit
) :
    ListAdapter<DoctorCommentsBean, PostCommentsAdapter.ViewHolder>(DIFF_CALLBACK) {


    /**
     * Holds the reply adapter from the most recent onBindViewHolder call, so it refers to
     * whichever row was bound last.
     */
    var secondaryAdapter: PostSecondaryCommentsAdapter? = null

    /**
     * Invoked for like taps on a reply with the reply adapter, the reply bean and its index; while
     * null, those taps do nothing.
     */
    var secondaryClickListener: ((PostSecondaryCommentsAdapter, DoctorCommentsBean, Int) -> Unit)? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val commentsBean = getItem(position) ?: return
        val binding = holder.binding
        ImageLoaderDispatcher.load(
            holder.itemView.context,
            ImageOptionPresets.newBuilder().url(commentsBean.avatar ?: "").into(binding.civDoctorHead).build() as ImageRequest
        )
        // Hides the divider only on the last row: with itemCount 5, position 4 gets GONE and
        // positions 0 to 3 get VISIBLE.
        if (position == itemCount - 1) {
            binding.vBottomLine.visibility = View.GONE
        } else {
            binding.vBottomLine.visibility = View.VISIBLE
        }
        binding.ivHeadV.visibility = if (commentsBean.is_autonym_auth == "1") View.VISIBLE else View.GONE
        binding.tvDoctorName.text = commentsBean.doctor_name
        binding.tvDoctorTitle.text = commentsBean.title
        // skeshi_text is used when present; keshi_text only when it is null.
        binding.tvDoctorHospAndClass.text = "${commentsBean.hospital} ${(commentsBean.skeshi_text ?: commentsBean.keshi_text)}"
        binding.tvTrialPeriodBoardsOwner.visibility =
            if (commentsBean.is_landlord == "1") View.VISIBLE else View.GONE
        if (commentsBean.is_hot == "1") {
            binding.tvCommentsBg.visibility = View.VISIBLE
            binding.tvCommentsBg.setBackgroundResource(R.drawable.ic_hot_comments_bg)
        } else {
            binding.tvCommentsBg.visibility = View.GONE
        }
        if (commentsBean.is_best == "1") {
            binding.tvCommentsBestBg.visibility = View.VISIBLE
            binding.tvCommentsBestBg.setBackgroundResource(R.drawable.ic_best_comments_bg)
        } else {
            binding.tvCommentsBestBg.visibility = View.GONE
        }
        EmojiTextHelper.setEmojiText(binding.tvCommentsContent, commentsBean.content, false)
        // A null or non-numeric create_time is passed on as 0.
        binding.tvCommentsTime.text = TimeUtil.formatConsultTime(commentsBean.create_time?.toLongOrNull() ?: 0L)
        binding.tvLikeCount.text = commentsBean.like_num.toString()
        if (commentsBean.is_like == "1") {
            binding.ivLike.setBackgroundResource(R.drawable.ic_comments_red_like)
        } else {
            binding.ivLike.setBackgroundResource(R.drawable.ic_boards_white_like)
        }
        // The like branch looks up the adapter attached to rvSecondaryComments at tap time, so the
        // listener gets the adapter currently shown in that row.
        secondaryAdapter =
            PostSecondaryCommentsAdapter(
                position,
                { view: View, secondaryCommentsBean: DoctorCommentsBean, commentsIndex: Int ->
                    when (view.id) {
                        R.id.iv_like, R.id.tv_like_count -> {
                            secondaryClickListener?.invoke(
                                binding.rvSecondaryComments.adapter as PostSecondaryCommentsAdapter,
                                secondaryCommentsBean,
                                commentsIndex
                            )
                        }

                        else -> {
                            click.invoke(view, secondaryCommentsBean, commentsIndex)
                        }
                    }
                }
            )
        binding.rvSecondaryComments.adapter = secondaryAdapter
        // A copy of child is submitted; a null child submits null, which empties the reply list.
        secondaryAdapter?.submitList(commentsBean.child?.toMutableList())
        // Restores the state that the toggle click below saves on the bean, because rows are
        // rebound after scrolling.
        if (commentsBean.isShow) {
            binding.rvSecondaryComments.visibility = View.VISIBLE
            binding.tvToggleTitle.text = "收起"
            binding.ivToggleIcon.setBackgroundResource(R.drawable.ic_hide_comments)
        } else {
            binding.rvSecondaryComments.visibility = View.GONE
            binding.tvToggleTitle.text = "展开${commentsBean.child?.size}条回复"
            binding.ivToggleIcon.setBackgroundResource(R.drawable.ic_show_comments)
        }
        // With no replies the toggle row is hidden, so its count label is never seen for a null or
        // empty child.
        if (commentsBean.child.isNullOrEmpty()) {
            binding.llToggle.visibility = View.GONE
        } else {
            binding.llToggle.visibility = View.VISIBLE
        }

        // Shown for the user's own comments, or for a moderator on comments that are not hot
        if (commentsBean.is_oneself == "0" || (commentsBean.is_moderator == "1" && commentsBean.is_hot != "1")) {
            binding.ivCircleMoreOptions.visibility = View.VISIBLE
        } else {
            binding.ivCircleMoreOptions.visibility = View.INVISIBLE
        }

        binding.ivCircleMoreOptions.setNoFastClickListener {
            click.invoke(it, commentsBean, position)
        }

        binding.llToggle.setNoFastClickListener {
            // The mode is read back from the label: a label with the expand wording means the
            // replies are collapsed, so the tap expands them, and any other label collapses them.
            if (binding.tvToggleTitle.text.contains("展开")) {
                // Saving isShow on the bean keeps the choice across rebinds without notifying the
                // adapter.
                commentsBean.isShow = true
                binding.rvSecondaryComments.visibility = View.VISIBLE
                binding.tvToggleTitle.text = "收起"
                binding.ivToggleIcon.setBackgroundResource(R.drawable.ic_hide_comments)
            } else {
                commentsBean.isShow = false
                binding.tvToggleTitle.text = "展开${commentsBean.child?.size}条回复"
                binding.rvSecondaryComments.visibility = View.GONE
                binding.ivToggleIcon.setBackgroundResource(R.drawable.ic_show_comments)
            }
        }

        binding.tvCommentsReply.setNoFastClickListener {
            // bindingAdapterPosition is read at tap time, so it can differ from the bind-time
            // position after rows above are inserted or removed.
            commentsBean.position = holder.bindingAdapterPosition
            click.invoke(it, commentsBean, holder.bindingAdapterPosition)
        }
        binding.tvLikeCount.setNoFastClickListener {
            commentsBean.position = holder.bindingAdapterPosition
            click.invoke(it, commentsBean, position)
        }
        binding.ivLike.setNoFastClickListener {
            commentsBean.position = holder.bindingAdapterPosition
            click.invoke(it, commentsBean, position)
        }
    }

    class ViewHolder private constructor(val binding: AdapterCircleCommentsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = AdapterCircleCommentsLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    /**
     * ListAdapter skips diffing when the same list instance is submitted again, so copying makes
     * in-place changes to a caller's list show up.
     */
    override fun submitList(list: MutableList<DoctorCommentsBean>?) {
        super.submitList(list?.toMutableList())
    }

    companion object {
        /**
         * Both checks use equals, so a pair reaching areContentsTheSame is already equal, and a
         * changed bean is handled as a removal plus an insertion rather than an update.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorCommentsBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorCommentsBean,
                newItem: DoctorCommentsBean
            ) =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: DoctorCommentsBean,
                newItem: DoctorCommentsBean
            ) =
                oldItem == newItem
        }
    }
}

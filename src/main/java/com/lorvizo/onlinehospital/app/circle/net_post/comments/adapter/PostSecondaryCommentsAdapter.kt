/*
 * Shows a post's secondary comments (replies) as a list, one row per DoctorCommentsBean. Each
 * bound row gets the author's avatar and badges, time, like state and text, and replies are
 * prefixed with a blue "@name". Clicks on the reply button, more-options icon, like count and like
 * icon all go to the single click lambda, with the view, the record and the row's adapter
 * position. Both diff checks rely on the bean's own equality.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.comments.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.net_post.comments.bean.DoctorCommentsBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.databinding.AdapterCircleSecondaryCommentsLayoutBinding
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * basePosition is copied into record.position only by the reply click, so the receiver can tell
 * which outer item this nested list belongs to.
 */
class PostSecondaryCommentsAdapter(val basePosition: Int = 0, val click: (View, DoctorCommentsBean,Int) -> Unit) :
    ListAdapter<DoctorCommentsBean, PostSecondaryCommentsAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun submitList(list: MutableList<DoctorCommentsBean>?) {
        // Copying into a new ArrayList means a caller that mutates and resubmits the same list
        // instance is still diffed, since ListAdapter ignores a resubmitted identical reference. A
        // null list clears the adapter.
        super.submitList(if (list == null) null else ArrayList(list))
    }

    fun createHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)


    fun bindItem(holder: ViewHolder, position: Int) {
        val record = getItem(position)
        if (record == null) {
            return
        }
        holder.binding.apply {
            ImageLoaderDispatcher.load(
                holder.itemView.context, ImageOptionPresets.doctorHeadOptions()
                    .url(record.avatar).imageView(civDoctorHead).build()
            )
            // All flags are strings, and only the exact value "1" counts as set; null or any other
            // value hides the badge.
            ivHeadV.visibility =
                if (record.is_autonym_auth == "1") View.VISIBLE else View.GONE
            tvDoctorName.text = record.doctor_name
            tvDoctorTitle.text = record.title
            if(record.is_hot == "1"){
                tvCommentsBg.visibility = View.VISIBLE
                tvCommentsBg.setBackgroundResource(R.drawable.ic_hot_comments_bg)
            }else{
                tvCommentsBg.visibility = View.GONE
            }
            if(record.is_best == "1"){
                tvCommentsBestBg.visibility = View.VISIBLE
                tvCommentsBestBg.setBackgroundResource(R.drawable.ic_best_comments_bg)
            }else{
                tvCommentsBestBg.visibility = View.GONE
            }
            // The department falls back from skeshi_text to keshi_text. For example, hospital "A",
            // skeshi_text null and keshi_text "B" give "A B".
            tvDoctorHospAndClass.text = "${record.hospital} " + (record.skeshi_text ?: record.keshi_text)
            // More-options shows for others' comments, or for a moderator on a non-hot comment.
            // INVISIBLE keeps the row's layout spacing, unlike GONE.
            when(record.is_oneself == "0" || (record.is_moderator == "1" && record.is_hot != "1")){
                true ->{
                    ivCircleMoreOptions.visibility = View.VISIBLE
                }
                else -> {
                    ivCircleMoreOptions.visibility = View.INVISIBLE
                }
            }

            tvTrialPeriodBoardsOwner.visibility = if(record.is_landlord == "1"){
                View.VISIBLE
            }else{
                View.GONE
            }
            // A missing or non-numeric create_time becomes 0 before formatting.
            val time = record.create_time?.toLongOrNull() ?: 0L
            tvCommentsTime.text = TimeUtil.formatConsultTime(time)

            tvLikeCount.text = "${record.like_num}"
            tvLikeCount.text = "${record.like_num}"
            if(record.is_like == "1"){
                ivLike.setBackgroundResource(R.drawable.ic_comments_red_like)
            }else{
                ivLike.setBackgroundResource(R.drawable.ic_boards_white_like)
            }

            // This plain text is replaced in both branches below by EmojiTextHelper output.
            tvCommentsContent.text = record.content

            val content = record.content

            // For replies, the text becomes "回复 @name：" followed by the content. The span is then
            // built from the helper's rendered text, not from words, so what the helper produced
            // is kept.
            if(record.reply_doctor_name.isNullOrBlank().not()){
                val builder = "回复 @"+record.reply_doctor_name +"："
                val words = builder + record.content
                EmojiTextHelper.setEmojiText(tvCommentsContent, words, false)

                val fcs = ForegroundColorSpan(Color.parseColor("#1E6FFF"))

                // 将“@回复对象”部分标为蓝色（不含末尾的冒号）
                val spannableString = SpannableString(tvCommentsContent.text)
                // Offset 3 skips "回复 " and starts at "@". The end, builder.length - 1, stops
                // before the full-width colon. For a 4-character name, builder has 9 characters,
                // so the span covers 3..8. This assumes the prefix stays at the start of
                // tvCommentsContent.text.
                spannableString.setSpan(fcs, 3, builder.length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                tvCommentsContent.text = spannableString
            }else{
                EmojiTextHelper.setEmojiText(tvCommentsContent, content, false)
            }

            // Reply stores basePosition in record.position, while the third argument is still this
            // row's own adapter position.
            tvCommentsReply.setNoFastClickListener {
                record.position = basePosition
                click.invoke(it, record,holder.bindingAdapterPosition)
            }

            // More-options leaves record.position unchanged, so the receiver sees whatever an
            // earlier click stored.
            ivCircleMoreOptions.setNoFastClickListener {
                click.invoke(it, record,holder.bindingAdapterPosition)
            }

            // Uses this row's bindingAdapterPosition at click time.
            tvLikeCount.setNoFastClickListener {
                record.position = holder.bindingAdapterPosition
                click.invoke(it, record,holder.bindingAdapterPosition)
            }

            // The like icon mirrors the like-count handler, so both targets deliver the same
            // record and position.
            ivLike.setNoFastClickListener {
                record.position = holder.bindingAdapterPosition
                click.invoke(it, record,holder.bindingAdapterPosition)
            }
        }
    }

    /**
     * The constructor is private, so holders are only made through create(), which inflates
     * without attaching to parent; RecyclerView attaches rows itself.
     */
    class ViewHolder private constructor(val binding: AdapterCircleSecondaryCommentsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterCircleSecondaryCommentsLayoutBinding.inflate(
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
         * Identity and content both use equality, so any field change makes DiffUtil treat the row
         * as removed and re-inserted rather than updated in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DoctorCommentsBean>() {
            override fun areItemsTheSame(
                oldItem: DoctorCommentsBean,
                newItem: DoctorCommentsBean
            ) = oldItem == newItem


            override fun areContentsTheSame(
                oldItem: DoctorCommentsBean,
                newItem: DoctorCommentsBean
            ) = oldItem == newItem

        }
    }
}

/*
 * Renders comment rows: each CommentListBean becomes one line made of the styled name part, a
 * full-width colon and the comment text with emoji parsed, plus an optional time, divider and
 * icon. Callers pass the click and long-click callbacks at construction, submit lists through
 * ListAdapter, and set showHeaderDivider before rows are bound, since the flag is read only while
 * binding.
 */
package com.lorvizo.onlinehospital.app.friendcircle.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.databinding.ItemDoctorFriendCircleCommentBinding
import com.selrero.emojifaceview.face.EmojiTextHelper

class DoctorFriendCircleCommentAdapter(
    val itemClickListener: (CommentListBean) -> Unit,
    val itemLongClickListener: (CommentListBean, Int) -> Unit
) : ListAdapter<CommentListBean, RecyclerView.ViewHolder>(itemDiffCallback) {
    /**
     * Read only in bindComment; changing it does not rebind rows already shown, so the caller must
     * refresh the list for a change to appear.
     */
    var showHeaderDivider = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = newViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and always builds this
        // class's ViewHolder.
        bindComment(holder as ViewHolder, position)
    }
    private fun newViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.inflate(parent)

    private fun bindComment(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Both listeners are set again on every bind because holders are recycled; the click one
        // captures the bean bound now, while the long-click one reads bindingAdapterPosition at
        // tap time and returns true so the click callback does not also fire.
        holder.itemView.setOnClickListener {
            itemClickListener(item)
        }
        holder.itemView.setOnLongClickListener{
            itemLongClickListener(item,holder.bindingAdapterPosition)
            true
        }
        with(item.userString){
            val userNickNameStr: SpannableStringBuilder
            // Only the first "@" counts: the spans cover the text before it and the text after it,
            // leaving the "@" and the appended colon unstyled; for "Ann@Bob" (length 7, index 3)
            // ranges 0–3 and 4–7 are styled.
            if(this.contains("@")){
                val index = this.indexOf("@")
                userNickNameStr = SpannableStringBuilder("$this：")
                userNickNameStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff576b95")),
                    0,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                userNickNameStr.setSpan(StyleSpan(Typeface.BOLD),0,index,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                userNickNameStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff576b95")),
                    index+1,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                userNickNameStr.setSpan(StyleSpan(Typeface.BOLD),index+1,this.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }else{
                // Without "@", one colour span and one bold span cover the whole name, again
                // stopping before the appended colon.
                userNickNameStr = SpannableStringBuilder("$this：")
                userNickNameStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff576b95")),
                    0,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                userNickNameStr.setSpan(StyleSpan(Typeface.BOLD),0,this.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            userNickNameStr.append(EmojiTextHelper.parseEmoji(item.content, false))
            binding.comment.text = userNickNameStr
        }

        // A createTime that does not parse as a number is formatted as 0.
        binding.time.text = TimeUtil.formatConsultTime(item.createTime.toLongOrNull() ?: 0L)

        binding.time.visibility = if (showHeaderDivider) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (showHeaderDivider) {
            // With the flag on, the last row hides its divider and only the first row shows the
            // comment icon; INVISIBLE keeps the icon's space on the other rows.
            binding.viewLine.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
            if(position==0){
                binding.commentIcon.visibility = View.VISIBLE
            }else{
                binding.commentIcon.visibility = View.INVISIBLE
            }
        }else{
            binding.viewLine.visibility = View.INVISIBLE
            binding.commentIcon.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Equality decides both checks, so a bean with any changed field is diffed as a different
         * item rather than an in-place change.
         */
        private val itemDiffCallback  = object : DiffUtil.ItemCallback<CommentListBean>() {
            override fun areItemsTheSame(oldItem: CommentListBean, newItem: CommentListBean) = oldItem == newItem

            override fun areContentsTheSame(oldItem: CommentListBean, newItem: CommentListBean) = oldItem == newItem
        }
    }

    class ViewHolder private constructor(val binding: ItemDoctorFriendCircleCommentBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the item view itself; the private
             * constructor makes this the only way to build a holder.
             */
            fun inflate(parent: ViewGroup) = ItemDoctorFriendCircleCommentBinding.inflate(LayoutInflater.from(parent.context),parent,false).let {
                ViewHolder(it)
            }
        }
    }
}

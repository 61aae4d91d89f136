/*
 * Shows a list of post comments, each row built from one PostInfoBean in onBindViewHolder. A row
 * shows the comment text, or a reply line with the replied doctor's name coloured, plus the
 * formatted time and the post title. Tapping the row opens the post's detail screen. Tapping
 * delete only forwards the view, the item and its current position to the click lambda, which the
 * caller supplies.
 */
package com.lorvizo.onlinehospital.app.circle.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.PostInfoBean
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.databinding.AdapterPostCommentLayoutBinding
import com.lorvizo.onlinehospital.utils.SpanUtils
import com.lorvizo.onlinehospital.utils.formatWithPattern
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class PostCommentAdapter(
    // 点击事件
    val click: (View, PostInfoBean, position: Int) -> Unit
) : ListAdapter<PostInfoBean, PostCommentAdapter.ViewHolder>(itemCallback) {

    class ViewHolder private constructor(val binding: AdapterPostCommentLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): ViewHolder {
                val binding = AdapterPostCommentLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is looked up by the holder's adapter position rather than the position
        // argument; while a bind is running the two agree.
        val currentList = getItem(holder.bindingAdapterPosition)
        //填充数据
        holder.binding.apply {
            // A null, empty or whitespace-only reply name falls back to the plain comment line, so
            // a reply line is built only when there is a name to show.
            if (currentList.reply_doctor_name.isNullOrBlank()) {
                tvContent.text = "评论内容:${currentList.comment_content}"
            } else {
                val builder = SpanUtils.with(tvContent).append("回复了")
                    .append(currentList.reply_doctor_name)
                    .setForegroundColor(ContextCompat.getColor(root.context, R.color.color_1e6fff))
                    .append(currentList.comment_content ?: "")
                builder.create()
            }
            // The creation time is stored as a string; a null or non-numeric value becomes 0 and
            // is formatted as that epoch instant.
            tvDate.text = formatWithPattern(
                currentList.comment_create_time?.toLongOrNull() ?: 0,
                "yyyy/MM/dd HH:mm:ss"
            )
            tvTitle.text = currentList.title
            rlGroupItem.setNoFastClickListener { view ->
                NetPostDetailActivity.start(view.context, currentList.id)
            }
            // The position is read when the tap happens, not at bind time, so it follows later
            // moves and may be RecyclerView.NO_POSITION once the item is gone.
            tvDelete.setNoFastClickListener { _ ->
                click.invoke(tvDelete, currentList, holder.bindingAdapterPosition)
            }
        }
    }


    companion object {
        /**
         * Exposes the private callback to code outside the adapter.
         */
        val diffCallback: DiffUtil.ItemCallback<PostInfoBean>
            get() = itemCallback

        // Item对比接口
        private val itemCallback = object : DiffUtil.ItemCallback<PostInfoBean>() {
            override fun areItemsTheSame(oldItem: PostInfoBean, newItem: PostInfoBean): Boolean {
                // Full equality is used as identity, so changing any field of an item makes
                // DiffUtil treat it as a removal plus an insertion rather than an in-place change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PostInfoBean,
                newItem: PostInfoBean,
            ): Boolean {
                // DiffUtil only calls this after areItemsTheSame returned true, and that test is
                // the same equality, so this check always returns true.
                return oldItem == newItem
            }
        }
    }
}

/*
 * Binds comment records into rows that together form one card. Each row shows a title, a star
 * rating, the content, the raw creation time and a nested tag list. The first row adds the header
 * with commentNum and a 10dp top margin, the first and last rows get rounded corners, and a
 * divider separates the rows but is left off after the last. Look-more clicks go to the
 * constructor's callback with the view, the comment and the position. Lists are diffed by id and
 * then by equals.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.app.mydata.bean.Comment
import com.lorvizo.onlinehospital.app.mydata.clinic.adapter.CommentTagAdapter
import com.lorvizo.onlinehospital.databinding.AdapterDoctorHomepageCommentBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

//医生主页评论数据源
class DoctorHomepageCommentAdapter(private val click: (View, Comment, Int) -> Unit) :
    ListAdapter<Comment, DoctorHomepageCommentAdapter.ViewHolder>(diffCallback) {

    /**
     * 评论数量
     */
    var commentNum: String = ""

    /**
     * Keeps the inflated binding private and exposes it through binding1.
     */
    class ViewHolder(
        private val binding: AdapterDoctorHomepageCommentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {

            /**
             * 创建ViewHolder
             */
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = AdapterDoctorHomepageCommentBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }

        val binding1
            get() = binding
        /**
         * An 8dp radius in pixels, evaluated lazily once per holder.
         */
        val radius by lazy { CommonUtils.dp2px(binding.root.context, 8f).toFloat() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * The item is read once here and captured by the click listener, so a click reports the
     * comment bound at that moment.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder) {
            with(holder.binding1) {
                with(item) {
                    tvTitle.text = "${getAddress()}${user_name}评价了${getCommentType()}"
                    //设置星级
                    ratingBar.setStar(star.toFloat())
                    tvCommentContent.text = content
                    // created_at is displayed as received, with no parsing or formatting.
                    tvCreateTime.text = created_at
                    // Null or empty tags hide the nested list; otherwise a new CommentTagAdapter
                    // is built on every bind.
                    if (comment_tags.isNullOrEmpty()) {
                        rvCommentTag.visibility = View.GONE
                    } else {
                        rvCommentTag.visibility = View.VISIBLE
                        rvCommentTag.adapter = CommentTagAdapter(comment_tags)
                    }
                    // Corners are cleared first because recycled holders may still carry rounding
                    // from a first or last position.
                    with(rllItem.helper) {
                        setCornerRadiusTopLeft(0f)
                        setCornerRadiusTopRight(0f)
                        setCornerRadiusBottomLeft(0f)
                        setCornerRadiusBottomRight(0f)
                    }
                    val layoutParams = layoutItem.layoutParams as RecyclerView.LayoutParams
                    // A list with one comment satisfies both this check and the last-row check,
                    // giving a fully rounded card with the header and no divider.
                    if (position == 0) {
                        with(rllItem.helper) {
                            setCornerRadiusTopLeft(radius)
                            setCornerRadiusTopRight(radius)
                        }
                        layoutTitle.isVisible = true
                        // commentNum is inserted verbatim between parentheses, so the caller
                        // supplies its formatting.
                        tvTotalNum.text = "($commentNum)"
                        //item+10dp
                        layoutParams.topMargin = CommonUtils.dp2px(root.context, 10f)
                    } else {
                        // Resetting the margin and the header keeps a recycled first row from
                        // showing them at later positions.
                        layoutParams.topMargin = CommonUtils.dp2px(root.context, 0f)
                        layoutTitle.isVisible = false
                    }
                    // Setting layoutParams again is what makes the new top margin apply.
                    layoutItem.layoutParams = layoutParams
                    if (position == itemCount - 1) {
                        with(rllItem.helper) {
                            setCornerRadiusBottomLeft(radius)
                            setCornerRadiusBottomRight(radius)
                        }
                    }
                    //底部分割线
                    if (position != itemCount - 1) {
                        viewDivider.visibility = View.VISIBLE
                    } else {
                        viewDivider.visibility = View.GONE
                    }
                    //点击查看更多
                    lookMoreBinding.apply {
                        // Rebinding replaces the listener, so it always holds the latest item and
                        // position.
                        lookMoreLayout.setNoFastClickListener {
                            click(lookMoreBinding.lookMoreLayout, item, position)
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Same-item checks compare ids, while content changes are detected with equals on Comment.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Comment>() {
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Comment, newItem: Comment) =
                oldItem == newItem
        }
    }
}

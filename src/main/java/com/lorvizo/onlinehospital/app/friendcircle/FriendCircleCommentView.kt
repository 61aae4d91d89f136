/*
 * Renders comments as stacked rows inside an inflated container, with one TextView per comment.
 * Each row shows a bold, colored user label, then "：", then the emoji-parsed comment text. Every
 * call to setFriendCircleComment clears all rows and rebuilds them. Each row forwards taps, and
 * long presses with the comment's index, to a CommentListener. That listener must be set through
 * setFriendCircleCommentListener before any row is tapped, because both handlers read the lateinit
 * field.
 */
package com.lorvizo.onlinehospital.app.friendcircle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean
import com.selrero.emojifaceview.face.EmojiTextHelper

/**
 *  朋友圈评论的view
 */
class FriendCircleCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var layoutCommentContent: LinearLayout
    private lateinit var mFriendCircleCommentListener: CommentListener

    init {
        initView(context)
    }

    /**
     * Inflates without attaching, then adds the result as this layout's only child.
     * layoutCommentContent points inside that child and receives the comment rows.
     */
    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_friend_circle_comment, this, false
        )
        layoutCommentContent = view.findViewById(R.id.ll_friend_circle_comment_content)
        addView(view)
    }

    @SuppressLint("InflateParams")
    fun setFriendCircleComment(
        commentList: List<CommentListBean>
    ) {
        layoutCommentContent.removeAllViews()
        commentList.forEachIndexed { index, commentListBean ->
            val commentItemView: View = LayoutInflater.from(
                context
            ).inflate(R.layout.view_friend_circle_comment_item, null)
            val tvContent: TextView = commentItemView.findViewById(R.id.tv_friend_circle_comment)
            commentItemView.setOnClickListener {
                onCommentClick(commentListBean, it)
            }

            commentItemView.setOnLongClickListener {
                onCommentLongClick(commentListBean, index, it)
            }

            // Only the first "@" splits the label. For example, userString "ab@cd" gives endIndex
            // 2, so the spans cover 0–2 ("ab") and 3–5 ("cd"), leaving "@" and "：" unstyled.
            val endIndex =
                if (commentListBean.userString.contains("@")) commentListBean.userString.indexOf("@") else -1
            val tip = "："
            val allContent = "${commentListBean.userString}${tip}"
            val spannableString =
                SpannableStringBuilder(allContent)

            if (endIndex != -1) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff576b95")),
                    0,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff576b95")),
                    endIndex + 1,
                    commentListBean.userString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    endIndex + 1,
                    commentListBean.userString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // With no "@", the whole label is styled, stopping just before the "：" separator.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff576b95")),
                    0,
                    commentListBean.userString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    commentListBean.userString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            //解析评论内容：
            val content = EmojiTextHelper.parseEmoji(
                commentListBean.content,
                false
            )
            // The parsed content is appended after the styled label, so the spans set above keep
            // their offsets.
            spannableString.append(content)
            tvContent.text = spannableString
            layoutCommentContent.addView(commentItemView)
        }
    }

    fun reset() {

    }

    private fun onCommentClick(commentListBean: CommentListBean, commentView: View) {
        mFriendCircleCommentListener.onCommentClicked(commentListBean)
    }

    private fun onCommentLongClick(
        commentListBean: CommentListBean,
        position: Int,
        commentView: View,
    ): Boolean {
        // position is the comment's index in the list last passed to setFriendCircleComment.
        mFriendCircleCommentListener.onCommentLongClicked(commentListBean, position)
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true
    }

    fun setFriendCircleCommentListener(friendCircleCommentListener: CommentListener) {
        mFriendCircleCommentListener = friendCircleCommentListener
    }

    /**
     * Receives taps on single comment rows. The long-press callback also gets the row's index.
     */
    interface CommentListener {

        fun onCommentClicked(commentListBean: CommentListBean)

        fun onCommentLongClicked(commentListBean: CommentListBean, position: Int)
    }
}

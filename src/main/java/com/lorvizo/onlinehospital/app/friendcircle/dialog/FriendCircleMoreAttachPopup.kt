/*
 * Popup attached horizontally beside an anchor view, offering like and comment actions for one
 * moment item. The like row reflects item.isPraise at creation: "1" shows the red heart with 取消,
 * and any other value shows the white heart with 赞. Neither row calls the server here. Each passes
 * the same item to its caller-supplied listener and then dismisses, leaving the choice between
 * praise and cancel-praise to the caller.
 */
package com.lorvizo.onlinehospital.app.friendcircle.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.HorizontalAttachPopupView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicItemBean

class FriendCircleMoreAttachPopup(
    context: Context,
    val item: DoctorFriendCircleDynamicItemBean,
    val itemMoreLikeClickListener: (DoctorFriendCircleDynamicItemBean) -> Unit,
    val itemMoreCommentClickListener: (DoctorFriendCircleDynamicItemBean) -> Unit
) : HorizontalAttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val llFriendCircleLike = findViewById<LinearLayout>(R.id.ll_friend_circle_like)
        val ivFriendCircleLike = findViewById<ImageView>(R.id.iv_friend_circle_like)
        val tvFriendCircleLike = findViewById<TextView>(R.id.tv_friend_circle_like)
        val llFriendCircleComment =
            findViewById<LinearLayout>(R.id.ll_friend_circle_comment)
        // Read once in onCreate; if the item's praise state changes while the popup is showing,
        // the icon and label stay as first drawn.
        if (item.isPraise == "1") {
            ivFriendCircleLike.setBackgroundResource(R.drawable.friend_circle_love_red)
            tvFriendCircleLike.setText("取消")
        } else {
            ivFriendCircleLike.setBackgroundResource(R.drawable.friend_circle_love_white)
            tvFriendCircleLike.setText("赞")
        }

        //点赞
        llFriendCircleLike.setOnClickListener {
            itemMoreLikeClickListener.invoke(item)
            dismiss()
        }

        //评论
        llFriendCircleComment.setOnClickListener {
            itemMoreCommentClickListener.invoke(item)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        // The layout must provide the four ids looked up in onCreate.
        return R.layout.layout_doctor_friend_circle_more
    }

}

/*
 * Dispatches taps on a doctor's action menu in the post detail screen by the item's num code,
 * reading the post, the reply target and the user-operation flag from the activity it was built
 * with. Codes 0 and 3 call a view model at once, and codes 1, 4 and 7 open other screens. Codes 2,
 * 5 and 6 first show a confirm dialog whose callback makes the view-model call only when the
 * positive button is pressed. Any other code does nothing.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.circle.boards.complaint.ComplaintBoardsActivity
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.ExceptionalFunctionActivity
import com.lorvizo.onlinehospital.app.circle.friend.activity.InviteFriendsActivity
import com.lorvizo.onlinehospital.app.circle.im.activity.ChatForDoctorFriendActivity
import com.lorvizo.onlinehospital.app.mydata.popup.NumData
import com.lorvizo.onlinehospital.utils.DialogUtils2

/**
 * 处理医生详情弹窗中的操作项点击。
 * 根据 item 的 num 标识执行不同操作：聊天或邀请好友、采纳、打赏、置顶、热门评论、投诉等。
 * 采纳、置顶、热门等操作需先在对话框中确认。
 */
class ActionMenuHandler(
    private val doctorInfo: DoctorInfoBean,
    private val activity: NetPostDetailActivity,
) {

    /**
     * The view and the position are not read; only the item's num and select flag decide the
     * action.
     */
    fun onActionItemClick(v: View, bean: NumData, i: Int) {
        when (bean.num) {
            "7" -> {
                // With the user-operation panel open, the complaint targets the post as type "1"
                // with its title; otherwise it targets the reply target's comment as type "2" with
                // its content. Either id may be null if that object is not loaded.
                val id = if (activity.isOperationUserOpen) {
                    activity.postDetail?.id
                } else {
                    activity.replyTarget?.comment_id
                }
                ComplaintBoardsActivity.start(activity, doctorInfo.doctor_id, id,
                    if (activity.isOperationUserOpen) "1" else "2",
                    "${doctorInfo.doctorName} ${doctorInfo.keshi_text} ${doctorInfo.title}",
                    if (activity.isOperationUserOpen) activity.postDetail?.title else activity.replyTarget?.content)
            }
            "0" -> {
                // Without a doctor id nothing happens. The status sent is the inverse of the
                // item's current select flag, so a selected item sends false.
                val doctorId = doctorInfo.doctor_id ?: return
                activity.doctorCircleViewModel.setDoctorStatus(doctorId, !bean.select)
            }
            "1" -> {
                if (bean.select) {
                    // 聊天
                    val doctorName = doctorInfo.doctorName ?: return
                    // A missing name stops silently, but a missing id goes on to the chat screen
                    // as an empty string.
                    val doctorId = doctorInfo.doctor_id ?: ""
                    ChatForDoctorFriendActivity.start(activity, doctorId, doctorName)
                } else {
                    // 邀请好友
                    InviteFriendsActivity.launch(activity, doctorInfo)
                }
            }
            "2" -> {
                // 悬赏 -> 采纳
                DialogUtils2.createTitledDialog(activity, "", "采纳后TA将获得全额悬赏奖励，确定采纳？", "确定采纳", "取消",
                    { v -> onAcceptConfirmed(activity, v) }, false,
                    false)
            }
            "3" -> {
                // doctor_id is passed as it is, null included.
                activity.boardsViewModel.loadDoctor(doctorInfo.doctor_id)
            }
            "4" -> {
                val postDetail = activity.postDetail
                // A missing post detail passes a null post id rather than stopping.
                ExceptionalFunctionActivity.start(
                    activity,
                    postDetail?.id,
                    doctorInfo.avatar,
                    doctorInfo.doctorName,
                    doctorInfo.title,
                    doctorInfo.hospital,
                    doctorInfo.keshi_text,
                    doctorInfo.doctor_id
                )
            }
            "5" -> {
                // The prompt follows the current select flag: a selected item asks to unpin, an
                // unselected one asks to pin.
                DialogUtils2.createTitledDialog(activity, "", if (bean.select) "确定取消置顶此贴？" else "置顶后将出现在帖子对应版区置顶区，确定置顶此贴？", "确定", "取消",
                    { v -> onPinConfirmed(activity, bean, v) }, false,
                    false)
            }
            "6" -> {
                DialogUtils2.createTitledDialog(activity, "", "确定将此评论设置为热门评论？", "确定", "取消",
                    { v -> onHotConfirmed(activity, v) }, false,
                    false)
            }
        }
    }

    private fun onAcceptConfirmed(activity: NetPostDetailActivity, v: View) {
        // Any other button id, such as the cancel button's, leads to no request.
        if (v.id == R.id.positive_btn_layout) {
            val postId = activity.postDetail?.id ?: return
            // The post and the reply target must both be loaded; if either is missing, the request
            // is dropped silently.
            val commentId = activity.replyTarget?.comment_id ?: return
            activity.doctorCircleViewModel.praiseComment(postId, commentId)
        }
    }

    private fun onPinConfirmed(activity: NetPostDetailActivity, bean: NumData, v: View) {
        if (v.id == R.id.positive_btn_layout) {
            val postId = activity.postDetail?.id ?: return
            // The select flag is passed unchanged, so the view model receives the state from
            // before this toggle.
            activity.doctorCircleViewModel.setPostLike(postId, bean.select)
        }
    }

    private fun onHotConfirmed(activity: NetPostDetailActivity, v: View) {
        if (v.id == R.id.positive_btn_layout) {
            val postId = activity.postDetail?.id ?: return
            val commentId = activity.replyTarget?.comment_id ?: return
            // Guarded like acceptance: both ids must exist before cancelPraiseComment is sent.
            activity.doctorCircleViewModel.cancelPraiseComment(postId, commentId)
        }
    }
}

/*
 * Shows a bottom-sheet menu of actions on a board post or comment, and reports the chosen action
 * to the caller through a callback. show4 stores the callbacks on a new instance, packs the
 * display flags into the arguments Bundle and shows the dialog. initData then reads those flags
 * lazily, sets row labels and visibility, and wires each row so that a tap closes the dialog and
 * runs the matching callback. Every flag is a String, and only "1" counts as true.
 */
package com.lorvizo.onlinehospital.app.circle.boards.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import kotlin.jvm.JvmStatic

class BoardsOperationDialog : BaseCompatDialogFragment() {

    /**
     * Callbacks are kept only in these fields, not in the arguments Bundle; any left null make
     * their row just close the dialog.
     */
    var focusOnCallback: (() -> Unit)? = null
    var friendCallback: (() -> Unit)? = null
    var adoptCallback: (() -> Unit)? = null
    var topCallback: (() -> Unit)? = null
    var hotCommentsCallback: (() -> Unit)? = null
    var notSeeCallback: (() -> Unit)? = null
    var exceptionalCallback: (() -> Unit)? = null
    var complaintCallback: (() -> Unit)? = null

    /**
     * A missing or null argument reads as "", which every check below treats the same as "0".
     */
    private val ownerFlag by lazy { arguments?.getString(ARG_IS_OWNER) ?: "" }
    //作者姓名
    private val postAuthor by lazy { arguments?.getString(ARG_POST_AUTHOR) ?: "" }
    //是否关注过
    private val isFocusOn by lazy { arguments?.getString(ARG_IS_FOCUS_ON) ?: "" }
    //是否是好友
    private val isFriend by lazy { arguments?.getString(ARG_IS_FRIEND) ?: "" }
    //是否是贴子操作
    private val isPostOperation by lazy { arguments?.getString(ARG_IS_POST_OPERATION) ?: "" }
    //是否已经置顶
    private val isTop by lazy { arguments?.getString(ARG_IS_TOP) ?: "" }
    //作者专家id
    private val postDoctorId by lazy { arguments?.getString(ARG_POST_DOCTOR_ID) ?: "" }

    private lateinit var tvClose: TextView
    private lateinit var tvFocusOnAuthor: TextView
    private lateinit var tvAddFriendOrSendMessage: TextView
    private lateinit var tvAdoptTa: TextView
    private lateinit var tvNotSeeTa: TextView
    private lateinit var tvExceptionalTa: TextView
    private lateinit var tvComplaintsTa: TextView
    private lateinit var tvSetPostInTop: TextView
    private lateinit var tvSetHotComments: TextView

    /**
     * Relies on contentView being non-null: otherwise the lateinit views stay unassigned and the
     * first use of one below throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        positionAtBottom()
        contentView?.let {
            tvClose = it.findViewById(R.id.tv_dialog_cancel)
            tvComplaintsTa = it.findViewById(R.id.tv_complaint_ta)
            tvFocusOnAuthor = it.findViewById(R.id.tv_focus_on_author)
            tvAddFriendOrSendMessage = it.findViewById(R.id.tv_add_friend_or_send_message)
            tvAdoptTa = it.findViewById(R.id.tv_adopt_ta)
            tvNotSeeTa = it.findViewById(R.id.tv_not_see_ta)
            tvSetPostInTop = it.findViewById(R.id.tv_set_top)
            tvSetHotComments = it.findViewById(R.id.tv_set_hot_comments)
            tvExceptionalTa = it.findViewById(R.id.tv_exceptional_ta)
        }
        // The row toggles the follow state, so its label shows the opposite action, e.g. isFocusOn
        // "1" with author "Li" gives "取消关注Li" (unfollow Li).
        if (isFocusOn == "1"){
            tvFocusOnAuthor.text = "取消关注$postAuthor"
        } else{
            tvFocusOnAuthor.text = "关注$postAuthor"
        }
        // An existing friend gets "发消息" (send message) and anyone else gets "加好友" (add friend);
        // friendCallback is the same either way.
        if (isFriend == "1"){
            tvAddFriendOrSendMessage.text = "发消息"
        }else{
            tvAddFriendOrSendMessage.text = "加好友"
        }
        // Post actions: only the owner sees the pin row, labelled unpin when isTop is "1" and pin
        // otherwise. Comment actions are handled in the else branch.
        if (isPostOperation == "1"){
            if (ownerFlag=="1"){
                tvSetPostInTop.visibility = View.VISIBLE
                if (isTop=="1") {
                    tvSetPostInTop.text = "取消置顶此贴"
                }else {
                    tvSetPostInTop.text = "置顶此贴"
                }
            }else{
                tvSetPostInTop.visibility = View.GONE
            }

        } else{
            // For a comment, the owner gets the hot-comments row. Otherwise the adopt row shows
            // only when the post's doctor id matches the logged-in doctor, e.g. postDoctorId "42"
            // and login doctor_id "42". In each case, rows that are not set here keep the
            // visibility given in the layout.
            if (ownerFlag=="1")
                tvSetHotComments.visibility = View.VISIBLE
            else if (postDoctorId == LoginInfoHolder.getLoginInfo().doctor_id) {
                tvAdoptTa.visibility = View.VISIBLE
            } else {
                tvAdoptTa.visibility = View.GONE
            }
        }
        // The close row only dismisses the dialog and runs no callback.
        tvClose.setNoFastClickListener{
            dismiss()
        }
        // Each action row dismisses the dialog first and then invokes its callback, so the
        // callback runs after the dialog has started closing.
        tvFocusOnAuthor.setNoFastClickListener{
            dismiss()
            focusOnCallback?.invoke()
        }
        tvAddFriendOrSendMessage.setNoFastClickListener{
            dismiss()
            friendCallback?.invoke()
        }
        tvAdoptTa.setNoFastClickListener{
            dismiss()
            adoptCallback?.invoke()
        }
        tvExceptionalTa.setNoFastClickListener{
            dismiss()
            exceptionalCallback?.invoke()
        }
        tvComplaintsTa.setNoFastClickListener{
            dismiss()
            complaintCallback?.invoke()
        }
        tvSetHotComments.setNoFastClickListener {
            dismiss()
            hotCommentsCallback?.invoke()
        }
        tvSetPostInTop.setNoFastClickListener {
            dismiss()
            topCallback?.invoke()
        }
        tvComplaintsTa.setNoFastClickListener{
            complaintCallback?.invoke()
            dismiss()
        }
        tvNotSeeTa.setNoFastClickListener{
            dismiss()
            notSeeCallback?.invoke()
        }
    }

    /**
     * The width is the first entry of the array from ScreenSizeUtil.getScreenSize. This is used
     * together with positionAtBottom and the bottom animation style.
     */
    override fun getWidth(): Int {
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    fun onTouchOutside() {}

    override fun isDismissibleByUser(): Boolean = false

    override fun getStyle(): Int = R.style.BottomAnimateDialog
    override fun layoutId(): Int = R.layout.dialog_boards_operation_layout

    companion object {
        /**
         * Bundle keys shared by show4, which writes them, and the lazy properties, which read
         * them.
         */
        const val ARG_POST_AUTHOR = "post_author"
        const val ARG_IS_OWNER = "is_owner"
        const val ARG_IS_FOCUS_ON = "is_focus_on"
        const val ARG_IS_FRIEND = "is_friend"
        const val ARG_IS_POST_OPERATION = "is_post_operation"
        const val ARG_IS_TOP = "is_top"
        const val ARG_POST_DOCTOR_ID = "post_doctor_id"

        @JvmStatic
        fun show4(
            fragmentManager: FragmentManager,
            isPostOperation: String?,
            isTop: String?,
            postDoctorId: String?,
            postAuthor: String?,
            isOwner: String?,
            isFocusOn: String?,
            isFriend: String?,
            focusOnCallback: (() -> Unit)? = null,
            friendCallback: (() -> Unit)? = null,
            adoptCallback: (() -> Unit)? = null,
            topCallback: (() -> Unit)? = null,
            hotCommentsCallback: (() -> Unit)? = null,
            notSeeCallback: (() -> Unit)? = null,
            exceptionalCallback: (() -> Unit)? = null,
            complaintCallback: (() -> Unit)? = null
        ): BoardsOperationDialog {
            // A new instance is created on every call, so callbacks never carry over from a
            // previous dialog.
            val dialog = BoardsOperationDialog()
            dialog.focusOnCallback = focusOnCallback
            dialog.friendCallback = friendCallback
            dialog.adoptCallback = adoptCallback
            dialog.topCallback = topCallback
            dialog.hotCommentsCallback = hotCommentsCallback
            dialog.notSeeCallback = notSeeCallback
            dialog.exceptionalCallback = exceptionalCallback
            dialog.complaintCallback = complaintCallback
            // Null values are stored as null and come back as "" through the lazy readers.
            val args = Bundle().apply {
                putString(ARG_IS_POST_OPERATION, isPostOperation)
                putString(ARG_IS_TOP, isTop)
                putString(ARG_POST_DOCTOR_ID, postDoctorId)
                putString(ARG_POST_AUTHOR, postAuthor)
                putString(ARG_IS_OWNER, isOwner)
                putString(ARG_IS_FOCUS_ON, isFocusOn)
                putString(ARG_IS_FRIEND, isFriend)
            }
            dialog.arguments = args
            // The dialog is shown under the fixed tag "boardsOperationDialog" and returned so the
            // caller can keep a reference to it.
            dialog.show(fragmentManager, "boardsOperationDialog")
            return dialog
        }
    }
}

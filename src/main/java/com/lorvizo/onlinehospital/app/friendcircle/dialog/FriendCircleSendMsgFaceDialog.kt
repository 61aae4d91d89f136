/*
 * Shows a bottom dialog that holds only an emoji panel and hands every event to the caller. It
 * edits no text itself: emoji taps, deletes, the panel's shown or hidden state and the dismiss
 * each go to the lambdas given to show(). All four lambdas are lateinit and are set only by
 * show(). Any other instance would throw when it first used one, and onCreate closes a recreated
 * instance. Layout and binding work as in the text dialog: full width, undimmed, bound once.
 */
package com.lorvizo.onlinehospital.app.friendcircle.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogFriendCircleSendMsgFaceBinding
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.FaceFragment

/**
 * @description  弹框 动态发送编辑状态
 */
class FriendCircleSendMsgFaceDialog : BaseCompatDialogFragment() {
    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            dismissListener:()->Unit,
            onEmojiDeleteListener:()->Unit,
            onEmojiClickListener:(emoji: Emoji) ->Unit,
            faceClickListener:(Boolean)->Unit

        ) {
            // The lambdas must be assigned before show(), because initView and the panel callbacks
            // call them directly.
            val dialog = FriendCircleSendMsgFaceDialog()
            dialog.dismissListener = dismissListener
            dialog.onEmojiDeleteListener = onEmojiDeleteListener
            dialog.onEmojiClickListener = onEmojiClickListener
            dialog.faceClickListener = faceClickListener
            dialog.show(fragmentManager, "FriendCircleSendMsgFaceDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has none of the listeners, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun noOp() {
    }

    override fun isDismissibleByUser(): Boolean= true

    override fun layoutId(): Int {
        return R.layout.dialog_friend_circle_send_msg_face
    }
    private var binding: DialogFriendCircleSendMsgFaceBinding? = null
    private val getBinding get() = binding!!

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var dismissListener:()->Unit
    lateinit var onEmojiDeleteListener:()->Unit
    lateinit var onEmojiClickListener:(emoji: Emoji) ->Unit
    lateinit var faceClickListener:(Boolean)->Unit
    override fun initData() {
        positionAtBottom()
        val contentView = contentView ?: return
        if (dialog?.window != null){
            dialog?.window!!.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = dialog?.window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window!!.attributes = lp
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window!!.setDimAmount(0f)
            dialog?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // The null check means the dismiss and toggle listeners are attached only once.
        if (binding == null){
            binding = DialogFriendCircleSendMsgFaceBinding.bind(contentView)
            initView()
        }
    }


    private fun initView(){
        // Runs on every dismiss, cancel included. It takes the place of the fragment's own
        // listener, so it hands the dismiss on to the fragment, which then removes itself.
        dialog?.setOnDismissListener{
            dismissListener.invoke()
            onDismiss(it)
        }
        getBinding.apply {

            ivFriendCircleFace.setOnClickListener {
                if(faceLay.visibility == View.VISIBLE) {
                    hideFacePanel()
                } else {
                    showFacePanel()
                }
                // Reports the state after the toggle, so the value is true when this tap has just
                // opened the panel.
                faceClickListener.invoke (faceLay.visibility == View.VISIBLE)
            }
        }

    }


    override fun getWidth(): Int {
        val pointArr = ScreenSizeUtil.getScreenSize(requireContext())
        return pointArr[0]
    }


    /**
     * Uses the subclass whose send button is relabeled, rather than the base FaceFragment.
     */
    private var faceFragment: ModifyFaceFragment? = null

    fun showFacePanel() {
        getBinding.faceLay.visibility = View.VISIBLE
        getBinding.ivFriendCircleFace.isSelected = true

        if(faceFragment == null) {
            faceFragment = ModifyFaceFragment()
        }
        // A new listener is set on each open. A null emoji is dropped, so the caller only ever
        // gets a non-null Emoji.
        faceFragment?.setFaceFragmentTypeListener(object : FaceFragment.OnFaceClickListener {

            override fun onEmojiClick(emoji: Emoji?) {
                val key = emoji ?: return
                onEmojiClickListener.invoke(key)
            }

            override fun onEmojiDelete() {
                onEmojiDeleteListener.invoke()
            }

            override fun onEmojiSelected(i: Int, emoji: Emoji) {

            }

            fun onSendClick() {
            }

        })
        // The fragment is replaced on every open and committed with state loss allowed, as in the
        // text dialog.
        childFragmentManager.beginTransaction().replace(R.id.face_lay, faceFragment!!)
            .commitAllowingStateLoss()
    }

    private fun hideFacePanel() {
        getBinding.faceLay.visibility = View.GONE
        getBinding.ivFriendCircleFace.isSelected = false
    }


}

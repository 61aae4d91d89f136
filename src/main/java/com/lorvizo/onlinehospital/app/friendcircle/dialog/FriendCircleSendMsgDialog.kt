/*
 * Shows a bottom-anchored comment input dialog and passes the trimmed text to the caller. show()
 * stores the hint and callback before the dialog is shown, because initView reads them. initData
 * then makes the window full width, transparent and undimmed, and binds the layout once. Typing
 * and the emoji panel both edit the same field, and the confirm button reports its text and closes
 * the dialog. The emoji panel is a child fragment held in face_lay; it is created on first open
 * and placed again on each later open.
 */
package com.lorvizo.onlinehospital.app.friendcircle.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogFriendCircleSendMsgBinding
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.widget.NoSendFaceFragment
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.emojifaceview.face.FaceFragment

class FriendCircleSendMsgDialog : BaseCompatDialogFragment() {
    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            hint: String = "",
            listener: ((String) -> Unit)? = null
        ) {
            val dialog = FriendCircleSendMsgDialog()
            dialog.sendListener = listener
            dialog.hint = hint
            dialog.show(fragmentManager, "FriendCircleSendMsgDialog")
        }
    }

    var sendListener:((String) -> Unit)? = null
    private var hint = ""

    override fun layoutId(): Int {
        return R.layout.dialog_friend_circle_send_msg
    }
    private var binding: DialogFriendCircleSendMsgBinding? = null
    /**
     * Throws if read before initData has bound the layout, so only code reached from initData may
     * use it.
     */
    private val getBinding get() = binding!!

    override fun noOp() {
    }

    override fun isDismissibleByUser(): Boolean= true


    override fun initData() {
        positionAtBottom()
        // With no content view nothing is bound, so no listeners are attached and getBinding stays
        // unusable.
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
        // The guard makes initView and the text watcher attach only once, even if initData runs
        // again.
        if (binding == null){
            binding = DialogFriendCircleSendMsgBinding.bind(contentView)
            initView()
            bindTextWatcher()
        }

    }


    private fun initView(){
        // On close the keyboard is hidden from the edit field, whether the dialog closed by
        // sending or by cancel.
        dialog?.setOnDismissListener{
            KeyboardUtils.hideSoftInput(getBinding.editFriendCircleContent.context,getBinding.editFriendCircleContent)
        }
        getBinding.apply {
            // An empty hint falls back to the default prompt text.
            editFriendCircleContent.hint=if (hint.isEmpty()) "评论" else hint
            // Focus and the keyboard are posted 200 ms later instead of running at once, so they
            // run after initData has returned.
            editFriendCircleContent.postDelayed(Runnable {
                editFriendCircleContent.requestFocus()
                KeyboardUtils.showSoftInput(editFriendCircleContent.context, editFriendCircleContent)
            }, 200)
            ivFriendCircleFace.setOnClickListener {
                // The keyboard is hidden whichever way the panel toggles, so the keyboard and the
                // panel are never both raised by this tap.
                CommonUtils.hideKeyboard(editFriendCircleContent)
                if(faceLay.visibility == View.VISIBLE) {
                    hideFacePanel()
                } else {
                    showFacePanel()
                }
            }

            tvFriendCircleConfirm.setOnClickListener {
                // Whitespace-only input counts as empty: "   " trims to "", so the toast shows, no
                // callback runs and the dialog stays open.
                if(editFriendCircleContent.text.toString().trim().length>0) {
                    sendListener?.invoke(editFriendCircleContent.text.toString().trim())
                    dismiss()
                }else{
                    Toast.makeText(context, "请发表您的评论", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    private fun bindTextWatcher(){
        getBinding.editFriendCircleContent.addTextChangedListener(object : android.text.TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The confirm button's selected state tracks whether the trimmed text is
                // non-empty, so "a " selects it and "  " does not.
                getBinding.tvFriendCircleConfirm.isSelected=getBinding.editFriendCircleContent.text.toString().trim().length>0
            }

            override fun afterTextChanged(s: android.text.Editable?) {
            }
        })
    }

    override fun getWidth(): Int {
        val pointArr = ScreenSizeUtil.getScreenSize(requireContext())
        return pointArr[0]
    }


    private var faceFragment: NoSendFaceFragment? = null

    fun showFacePanel() {
        getBinding.faceLay.visibility = View.VISIBLE
        getBinding.ivFriendCircleFace.isSelected = true

        if(faceFragment == null) {
            faceFragment = NoSendFaceFragment()
        }
        getBinding.editFriendCircleContent.requestFocus()
        // Each open installs a new listener and replaces the one from the previous open.
        faceFragment?.setFaceFragmentTypeListener(object : FaceFragment.OnFaceClickListener {

            override fun onEmojiClick(emoji: Emoji?) {
                val key = emoji ?: return
                // The emoji's filter text goes in at the cursor, then setEmojiText redraws the
                // whole field so the tokens show as emoji.
                val index = getBinding.editFriendCircleContent.selectionStart
                val editable = getBinding.editFriendCircleContent.text ?: return
                editable.insert(index, key.filter)
                EmojiTextHelper.setEmojiText(getBinding.editFriendCircleContent, editable.toString(), true)
            }

            override fun onEmojiDelete() {
                // 删除功能 删除光标前一个字符或者文本

                val index = getBinding.editFriendCircleContent.selectionStart
                val text = getBinding.editFriendCircleContent.text ?: return
                // With the cursor at the start there is nothing before it to delete.
                if (index <= 0) return

                var isText = false
                var i = index - 1
                // A trailing ']' may close an emoji token. For "x[ab]" with the cursor at 5, i is
                // 4 and the scan finds '[' at 1. If "[ab]" is an emoji, positions 1–5 are removed,
                // leaving "x". Otherwise only position 4 goes, leaving "x[ab".
                if (text[i] == ']') {
                    var j = i - 1
                    while (j >= 0) {
                        if (text[j] == '[') {
                            val content = text.subSequence(j, index).toString()
                            if (EmojiTextHelper.isEmoji(content)) {
                                text.delete(j, index)
                                isText = true
                            }
                            // Only the nearest '[' is checked. If there is no '[', or the token is
                            // not an emoji, one character is deleted.
                            break
                        }
                        j--
                    }
                }
                if (!isText) text.delete(i, index)
            }

            override fun onEmojiSelected(i: Int, emoji: Emoji) {

            }

            fun onSendClick() {
            }

        })
        // The commit is allowed after state is saved, so opening the panel then does not throw.
        // The cost is that the transaction can be lost.
        childFragmentManager.beginTransaction().replace(R.id.face_lay, faceFragment!!)
            .commitAllowingStateLoss()
    }

    private fun hideFacePanel() {
        getBinding.faceLay.visibility = View.GONE
        getBinding.ivFriendCircleFace.isSelected = false
    }

    /**
     * A cancel also dismisses with state loss allowed, so closing by back or an outside tap still
     * removes the fragment after state is saved.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }

}

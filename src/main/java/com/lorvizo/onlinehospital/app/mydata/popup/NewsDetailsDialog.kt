/*
 * Bottom comment dialog: showDialog builds it with a hint and a send callback, and initData wires
 * the input field, the emoji toggle and the send button. The soft keyboard opens shortly after the
 * dialog shows. The emoji panel is a child FaceFragment placed in face_lay; its selections are
 * inserted at the cursor, and its delete key removes a whole face tag when one ends at the cursor.
 * Keyboard and panel take turns: tapping the field hides the panel, and tapping the emoji icon
 * hides the keyboard. Text of at least two trimmed characters goes to onSendListener, and the
 * dialog closes.
 */
package com.lorvizo.onlinehospital.app.mydata.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.widget.NoSendFaceFragment
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.emojifaceview.face.FaceFragment

/**
 * 说明: 底部弹窗，发表评论
 */
class NewsDetailsDialog : BaseCompatDialogFragment() {


    private var faceLayout: RelativeLayout? = null
    private var commentEditText: EditText? = null
    private var faceFragment: FaceFragment? = null
    /**
     * Set by showDialog before show and read in initData when the view is built.
     */
    private var hint: String? = null
    var onSendListener: ((content: String) -> Unit)? = null

    companion object {

        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            hint: String?,
            listener: ((content: String) -> Unit)? = null
        ) {
            NewsDetailsDialog().apply {
                this@apply.onSendListener = listener
                // 设置输入框提示文字
                this.hint = hint
            }.show(fragmentManager, "NewsDetailsDialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Using EditDialog hides the keyboard whenever the dialog is dismissed, including right
        // after a send.
        return EditDialog(requireContext(), theme).apply {
            dismissListener = {
                CommonUtils.hideKeyboard(commentEditText)
            }
        }
    }

    override fun getWidth(): Int = ScreenSizeUtil.getScreenSize(requireContext())[0]
    override fun initData() {
        positionAtBottom()
        val view: View = contentView?:return
        faceLayout = view.findViewById<RelativeLayout>(R.id.face_lay)
        commentEditText = view.findViewById<EditText>(R.id.dialog_comment_et)
        val sendText = view.findViewById<TextView>(R.id.dialog_comment_bt)
        val faceImg = view.findViewById<ImageView>(R.id.iv_expression)

        commentEditText?.hint = hint
        commentEditText?.setOnClickListener { v ->
            hideFacePanel()
        }
        // Delayed by 200 ms so the focus request and showSoftInput run after the dialog window is
        // up.
        commentEditText?.postDelayed({
            val imm =
                commentEditText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            commentEditText?.requestFocus()
            imm?.showSoftInput(commentEditText, InputMethodManager.SHOW_FORCED)
        }, 200)
        faceImg.setOnClickListener { v ->
            CommonUtils.hideKeyboard(commentEditText)

            if (faceLayout?.visibility == View.VISIBLE) {
                hideFacePanel()
            } else {
                showFacePanel()
            }
        }
        sendText.setOnClickListener { v ->
            val text = commentEditText?.text.toString().trim { it <= ' ' } //去除首尾空格
            when {
                text.length >= 2 -> {
                    onSendListener?.invoke(text)
                    dismiss()
                }
                else -> Toast.makeText(context, "请发表您的评论", Toast.LENGTH_SHORT).show()
            }
        }
        commentEditText?.addTextChangedListener(
            CommentTextWatcher(
                sendText
            )
        )
    }

    override fun layoutId() = R.layout.comment_dialog_layout

    fun showFacePanel() {
        val manager = childFragmentManager
        faceLayout?.visibility = View.VISIBLE
        // The FaceFragment is created once and reused; each call sets its listener again and
        // replaces it into face_lay.
        if (faceFragment == null) {
            faceFragment = NoSendFaceFragment()
        }
        commentEditText?.requestFocus()
        faceFragment?.setFaceListener(object : FaceFragment.OnFaceListener {
            override fun onEmojiSelected(emoji: Emoji?) {
                if (emoji == null) return
                val start = commentEditText!!.selectionStart
                val spannableString = commentEditText!!.text
                // Inserts the emoji's filter text at the cursor, then setEmojiText redraws the
                // whole field's text with emoji rendering.
                spannableString.insert(start, emoji.getFilter())
                EmojiTextHelper.setEmojiText(commentEditText, spannableString.toString(), true)
            }

            override fun onEmojiItemSelected(position: Int, emoji: Emoji) {}

            // 光标前是完整表情标签时整体删除，否则删除一个字符
            override fun onDelete() {
                val cursor = commentEditText!!.selectionStart
                // Nothing to delete when the cursor is at the start.
                if (cursor <= 0) return
                val text = commentEditText!!.text
                var deleted = false
                // Walks back from the ']' to the nearest '['; for "ab[xy]" with the cursor at 6 it
                // finds '[' at 2 and removes "[xy]" if isFaceTag accepts it, otherwise only the
                // ']'.
                if (text[cursor - 1] == ']') {
                    for (i in cursor - 2 downTo 0) {
                        if (text[i] == '[') {
                            val emojiKey = text.subSequence(i, cursor).toString()
                            if (EmojiTextHelper.isFaceTag(emojiKey)) {
                                text.delete(i, cursor)
                                deleted = true
                            }
                            break
                        }
                    }
                }
                if (!deleted) {
                    text.delete(cursor - 1, cursor)
                }
            }

            fun onSend() {
            }
        })
        val transaction = manager.beginTransaction()
        // commitAllowingStateLoss lets the swap go through even after the fragment's state has
        // been saved, without throwing.
        transaction.replace(R.id.face_lay, faceFragment!!).commitAllowingStateLoss()
    }

    private fun hideFacePanel() {
        faceLayout?.visibility = View.GONE
    }

    internal class CommentTextWatcher(private val textView: TextView) : TextWatcher {

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Counts the raw text, spaces included, unlike the trimmed check on send, and switches
            // the send button between two background drawables at two characters.
            if (charSequence.length >= 2) {
                textView.setBackgroundResource(R.drawable.bg_1e6fff_8)
            } else {
                textView.setBackgroundResource(R.drawable.bg_b4ccf8_8)
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }
}

/*
 * A bottom-anchored dialog fragment for writing a comment on a post, with an optional emoji panel.
 * The companion show() builds it, stores the hint and callback, and shows it. initData then lays
 * out the window and, only the first time, binds the view, wires the listeners and adds the text
 * watcher. Send passes the trimmed text to the callback and dismisses, or shows a toast when the
 * text is blank. All handlers share the binding, which is non-null only after initData has bound
 * it.
 */
package com.lorvizo.onlinehospital.app.circle.net_post.comments.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogPostCommentsLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseCompatDialogFragment
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ScreenSizeUtil
import com.lorvizo.onlinehospital.widget.NoSendFaceFragment
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.emojifaceview.face.FaceFragment

/**
 * 动态详情评论弹框
 */
class PostCommentsDialog : BaseCompatDialogFragment() {

    /**
     * Null until initData binds the content view; requireBinding throws if it is called earlier.
     */
    private var binding: DialogPostCommentsLayoutBinding? = null
    private fun requireBinding(): DialogPostCommentsLayoutBinding = binding!!

    private var callback: ((String) -> Unit)? = null
    private var faceFragment: NoSendFaceFragment? = null

    fun setCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }

    fun getCallback(): ((String) -> Unit)? = callback

    override fun layoutId(): Int {
        return R.layout.dialog_post_comments_layout
    }

    override fun isDismissibleByUser(): Boolean {
        return true
    }

    fun initEvent() {}

    override fun initData() {
        positionAtBottom()
        val view = contentView ?: return
        // A transparent background, zero dim amount and a cleared FLAG_DIM_BEHIND keep the screen
        // behind undimmed, while MATCH_PARENT width and WRAP_CONTENT height stretch the panel
        // across the bottom edge.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            val attributes = attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            setAttributes(attributes)
            setBackgroundDrawable(ColorDrawable(0))
            setDimAmount(0f)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Binding only once means repeated initData calls never stack duplicate listeners or text
        // watchers.
        if (null == binding) {
            binding = DialogPostCommentsLayoutBinding.bind(view)
            initView()
            addTextWatcher()
        }
    }

    override fun getWidth(): Int {
        return ScreenSizeUtil.getScreenSize(requireContext())[0]
    }

    /**
     * show() sets this before the dialog is shown, so initView can read it; an empty value falls
     * back to the default hint.
     */
    private var hint: String = ""

    private fun initView() {
        // On any dismissal, including a send, the soft keyboard is hidden for the input field.
        dialog?.setOnDismissListener { KeyboardUtils.hideKeyboard(requireBinding().editFriendCircleContent.context, requireBinding().editFriendCircleContent) }
        requireBinding().apply {
            editFriendCircleContent.hint = if (hint.isEmpty()) "谈谈你的看法吧～" else hint
            editFriendCircleContent.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            }
            editFriendCircleContent.requestFocus()
            // The keyboard is hidden first, then the panel is toggled from its current visibility.
            ivFriendCircleFace.setOnClickListener {
                CommonUtils.hideSoftInput(editFriendCircleContent)
                if (faceLay.isVisible) {
                    hideFacePanel()
                } else {
                    showFacePanel()
                }
            }
            tvFriendCircleConfirm.setOnClickListener {
                // Whitespace-only input counts as empty; for example, "  hi " sends "hi".
                if (editFriendCircleContent.text.toString().trim().isNotEmpty()) {
                    callback?.invoke(editFriendCircleContent.text.toString().trim())
                    dismiss()
                } else {
                    Toast.makeText(context, "请发表您的评论", Toast.LENGTH_SHORT).show()
                }

            }
        }


    }

    private fun addTextWatcher() {
        requireBinding().editFriendCircleContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send button's selected state tracks whether the trimmed text is non-empty,
                // and it updates on every edit.
                requireBinding().tvFriendCircleConfirm.isSelected = requireBinding().editFriendCircleContent.text.toString().trim().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    fun showFacePanel() {
        requireBinding().faceLay.isVisible = true
        requireBinding().ivFriendCircleFace.isSelected = true
        // The fragment is created once and reused, but the listener is set again and the fragment
        // is replaced into face_lay on every open.
        if (faceFragment == null) {
            faceFragment = NoSendFaceFragment()
        }
        requireBinding().editFriendCircleContent.requestFocus()
        faceFragment?.setListener(object : FaceFragment.OnEmojiClickListener {

            fun onSendClick() {}

            override fun onEmojiDelete() {
                // Backspace handling: if the character before the cursor is ']', the loop scans
                // back to the nearest '['. The whole bracketed span is deleted when
                // EmojiTextHelper recognises it as an emoji; otherwise only one character is
                // removed. With the cursor at 0, nothing is deleted.
                val index = requireBinding().editFriendCircleContent.selectionStart
                val editable = requireBinding().editFriendCircleContent.text ?: return

                var isDelete = false
                if (index > 0) {
                    if (editable[index - 1] == ']') { //判断是否是]结尾的
                        var i = index - 2
                        while (i >= 0) {
                            if (editable[i] == '[') {  //判断是否是以[开头及结尾的
                                val faceInput = editable.subSequence(i, index).toString()  //截取整个表情字符串
                                if (EmojiTextHelper.isEmoji(faceInput)) {  //如果能删除
                                    editable.delete(i, index)
                                    isDelete = true   //标记为满足表情规则的删除
                                }
                                // The loop stops at the first '[' whether or not that span
                                // matched, so only the nearest bracket is ever tested.
                                break
                            }
                            i--
                        }
                    }
                    if (!isDelete) { //如果未找到表情字符串，就进行普通删除
                        editable.delete(index - 1, index)

                    }
                }
            }

            override fun onEmojiClick(emoji: Emoji?) {
                if (emoji == null) {
                    return
                }
                val start = requireBinding().editFriendCircleContent.selectionStart
                val editable = requireBinding().editFriendCircleContent.text ?: return
                // The emoji's filter text goes in at the cursor, then the whole text is
                // re-rendered through EmojiTextHelper so emoji tokens are displayed.
                editable.insert(start, emoji.filter)
                EmojiTextHelper.setEmojiText(requireBinding().editFriendCircleContent, editable.toString(), true)
            }

            override fun onEmojiSelected(
                position: Int,
                emoji: Emoji
            ) {
            }
        })

        // commitAllowingStateLoss lets the panel open even after the host state has been saved, at
        // the cost of that transaction possibly not being restored.
        childFragmentManager.beginTransaction().replace(
            R.id.face_lay, faceFragment!!
        ).commitAllowingStateLoss()
    }

    private fun hideFacePanel() {
        requireBinding().faceLay.isVisible = false
        requireBinding().ivFriendCircleFace.isSelected = false
    }

    /**
     * A cancel, such as a back press or an outside touch, also dismisses the dialog while allowing
     * state loss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }

    companion object {

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            hint: String? = "",
            callback: ((String) -> Unit)? = null
        ) {
            // A null hint is stored as empty, so initView uses the default hint text.
            PostCommentsDialog().apply {
                setCallback(callback)
                this.hint = hint ?: ""
            }.show(fragmentManager, "FriendCircleSendMsgDialog")
        }


    }
}

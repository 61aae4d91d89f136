/*
 * Bottom sheet that confirms a single action on a friend-circle comment. Type 1 labels the button
 * 删除 in color_FF5804; any other type, the default 0 included, labels it 复制 in color_222222. The
 * action itself is supplied by the caller through confirmAction, and cancel just dismisses.
 */
package com.lorvizo.onlinehospital.app.friendcircle.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogFriendCircleDelCommentBinding
import com.lorvizo.onlinehospital.ui.BottomDialogFragment

/**
 * 朋友圈评论删除或复制dialog
 */
class FriendCircleDelOrCopyCommentDialog(val type: Int = 0) : BottomDialogFragment() {

    /**
     * 布局绑定
     */
    private var _binding: DialogFriendCircleDelCommentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding. Nothing here
     * resets _binding to null, so the first inflated view is kept for the dialog's lifetime.
     */
    private val binding get() = _binding!!


    /**
     * 数据
     */
    // 确认按钮点击
    var confirmAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates and wires the views only once; later onCreateView calls return the same root
        // without running initView again.
        if (_binding == null) {
            _binding = DialogFriendCircleDelCommentBinding.inflate(inflater, container, false)
            initView()
        }
        return binding.root
    }

    private fun initView() {
        with(binding) {
            tvFriendCircleCancel.setOnClickListener {
                dismiss()
            }
            if (type == 1) {
                tvFriendCircleActionName.text = "删除"
                tvFriendCircleActionName.setTextColor(ContextCompat.getColor(tvFriendCircleActionName.context, R.color.color_FF5804))
            } else {
                tvFriendCircleActionName.text = "复制"
                tvFriendCircleActionName.setTextColor(ContextCompat.getColor(tvFriendCircleActionName.context, R.color.color_222222))
            }
            tvFriendCircleActionName.setOnClickListener {
                // The sheet is dismissed before the callback runs; with no confirmAction set, the
                // tap just closes it.
                dismiss()
                confirmAction?.invoke()
            }
        }
    }

}

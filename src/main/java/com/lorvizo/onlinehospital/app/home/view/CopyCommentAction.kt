/*
 * Copies one comment's text to the system clipboard when invoked, then toasts success; the
 * activity is looked up at call time, not at construction.
 */
package com.lorvizo.onlinehospital.app.home.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean
import com.lorvizo.onlinehospital.utils.ToastUtils

internal class CopyCommentAction(private val fragment: TabHomeV2Fragment,private val comment:CommentListBean) :
    Function0<Unit> {
    override fun invoke() {
        try {
            //获取剪贴板管理器：
            val cm: ClipboardManager = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("data", comment.content)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtils.showToastMessage("复制成功")
        } catch (e: Exception) {
            // Any failure, such as requireActivity throwing on a detached fragment, is only logged
            // and skips the success toast.
            e.printStackTrace()
        }
    }
}

/*
 * Inserts the picked person into the mention input field, then focuses the field and shows the
 * keyboard so typing can go on. The text is the name alone for roles "6" and "7" or when
 * doctorTitle is empty; otherwise it is the name, a space and the title.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.selrero.imui.bean.AtPersonBean
import com.selrero.imui.widget.MentionEditText

/**
 * 群聊发送消息点击 @ 之后的回调
 */
internal class MentionSelectCallback(private val controller: ChatPageController) : (AtPersonBean) -> Unit {

    override fun invoke(p1: AtPersonBean) {
        insertMentionText(p1)
    }

    private fun insertMentionText(p1: AtPersonBean) {
        // A null name becomes an empty string in every branch, so a title-only pick inserts a
        // leading space before the title.
        if (p1.role == "6" || p1.role == "7") {
            // 角色为 6 或 7 时，insertText 填充名字
            (controller.inputButtons.getInputView() as MentionEditText).insertText(p1.name ?: "")
        } else {
            val isView = p1.doctorTitle
            if (isView.isNullOrEmpty()) {
                // doctorTitle 为空时，insertText 填充名字
                (controller.inputButtons.getInputView() as MentionEditText).insertText(p1.name ?: "")
            } else {
                // doctorTitle 不为空时，insertText 填充名字和职称
                (controller.inputButtons.getInputView() as MentionEditText).insertText("${p1.name ?: ""} ${isView}")
            }
        }
        // Both focusable flags are set before requestFocus, because requestFocus does nothing on a
        // view that cannot take focus.
        controller.inputButtons.getInputView().setFocusable(true)
        controller.inputButtons.getInputView().setFocusableInTouchMode(true)
        controller.inputButtons.getInputView().requestFocus()
        KeyboardUtils.showKeyboard(controller.activity, controller.inputButtons.getInputView())
    }
}

/*
 * Handles a click by reporting the call tag to the layout's listener, then closing its more-popup.
 */
package com.selrero.imui

import android.view.View

class CallPopupTagListener(private val lay: ChatInputBtnLay) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        lay.listener?.onMenuTagClick("click_tag_call")
        lay.morePopup?.dismiss()
    }
}

/*
 * Handles a click by reporting the consult summary tag to the layout's listener, then closing its
 * more-popup.
 */
package com.selrero.imui

import android.view.View

class ConsultSummaryTagListener(private val lay: ChatInputBtnLay) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        lay.listener?.onMenuTagClick("click_tag_consult_summary")
        lay.morePopup?.dismiss()
    }
}

/*
 * Handles a click by reporting the miao_shou_you_xuan tag to the layout's listener, then closing
 * its more-popup.
 */
package com.selrero.imui

import android.view.View

class LorviZoYouXuanTagListener(private val lay: ChatInputBtnLay) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        lay.listener?.onMenuTagClick("click_tag_miao_shou_you_xuan")
        lay.morePopup?.dismiss()
    }
}

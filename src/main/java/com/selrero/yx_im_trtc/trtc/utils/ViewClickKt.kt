/*
 * Adds a click helper that ignores clicks arriving within interval milliseconds of the last
 * accepted one, keeping that time in the view's tag.
 */
package com.selrero.yx_im_trtc.trtc.utils

import android.view.View

/**
 * @param interval Int 间隔时间，默认1000毫秒
 * @param block (View) -> Unit 函数
 */
fun View.setNoFastClick(interval: Int=1000, block: (View) -> Unit){
    setOnClickListener {
        onNoFastClick(this, block,interval,it)
    }
}

private fun onNoFastClick(view: View,block: (View) -> Unit,interval: Int, it: View) {
    // Any tag that is not a Long is treated as a first click and overwritten.
    val tag = view.tag as? Long
    if (tag == null) {
        view.tag = System.currentTimeMillis()
        block(it)
    } else {
        if (System.currentTimeMillis() - tag.toLong() > interval) {
            view.tag = System.currentTimeMillis()
            block(it)
        }
    }
}

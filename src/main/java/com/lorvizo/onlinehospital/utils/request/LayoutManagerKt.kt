/*
 * Estimates scroll distance as first visible position times that item's height minus its top. For
 * example, position 3, height 100 and top -40 give 340; with no visible view, it gives 0.
 */
package com.lorvizo.onlinehospital.utils.request

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 滚动相关扩展函数
 */

/**
 * 获取 LinearLayoutManager 的当前滚动位置偏移量
 */
fun LinearLayoutManager.getScrollOffset(): Int {
    val firstVisiblePosition = findFirstVisibleItemPosition()
    val view: View? = this.findViewByPosition(firstVisiblePosition)
    val top = view?.top ?: 0
    // 计算总滚动偏移量：隐藏项目的高度总和减去当前第一个可见项的偏移
    return firstVisiblePosition * (view?.height ?: 0) - top
}

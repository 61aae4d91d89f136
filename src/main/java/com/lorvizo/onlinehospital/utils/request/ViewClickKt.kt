/*
 * View helpers: a lazy findViewById delegate, and a click listener that drops clicks arriving
 * within an interval of the last accepted one. That click time is stored as a view tag.
 */
package com.lorvizo.onlinehospital.utils.request

import android.app.Activity
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseActivity

/**
 * 基础扩展函数与属性委托
 */

/**
 * 统一的防抖延迟时间 Tag ID
 */
private val clickTimeTagId = R.id.view_click_time_tag


fun <T : View> Activity.findViewLazily(id: Int): Lazy<T> {
    val activity = this
    return lazy {
        // The lookup is deferred to first access, and its result, null included, is cached.
        activity.findViewById<T>(id)
    }
}

/**
 * 防抖（限流）点击事件监听器
 *
 * @param interval 防抖的时间间隔（毫秒），默认为 1000ms
 * @param block 真正执行的点击回调代码块
 */
fun View.setFastClickListener(
    activity: BaseActivity,
    interval: Int = 1000,
    block: () -> Unit
) {
    val view = this
    view.setOnClickListener {
        // The tag holds the time of the last accepted click, and ignored clicks do not update it.
        // With 1000 ms, clicks at 0, 600 and 1100 run only at 0 and 1100.
        val lastTime = view.getTag(clickTimeTagId) as? Long
        val currentTime = System.currentTimeMillis()
        // 比较上次点击时间和当前时间的差值
        if (null == lastTime) {
            block.invoke()
            view.setTag(clickTimeTagId, System.currentTimeMillis())
        } else if (currentTime - lastTime > interval) {
            block.invoke()
            view.setTag(clickTimeTagId, System.currentTimeMillis())
        }
    }
}

inline fun ignoreBlock(block: () -> Unit) {}

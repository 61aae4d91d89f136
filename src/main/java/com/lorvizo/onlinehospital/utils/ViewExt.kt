/*
 * Provides view helpers: a lazy view lookup, two click guards and a leading-margin text setter.
 * setNoFastClickListener stores the time of the last accepted click in the view's own tag under
 * clickTimeTagKey, so each view throttles independently. runIfNotFastClick relies on ClickGuard's
 * shared check instead.
 */
package com.lorvizo.onlinehospital.utils

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.TextView
import com.lorvizo.onlinehospital.R

/**
 * 防重点击的锁
 */
private val clickTimeTagKey = R.id.view_click_time_tag

@Deprecated("弃用", ReplaceWith("使用viewBinding"))
fun <T : View> Activity.findViewLazy(id: Int): Lazy<T> = lazy { findViewById<T>(id) }

fun runIfNotFastClick(block: () -> Unit) {
    if (!ClickGuard.isFastDoubleClick()) {
        block()
    }
}

/**
 * @param intervalMillis 按钮点击间隔，默认600ms
 * @param block 处理点击事件
 */
fun View.setNoFastClickListener(intervalMillis: Int = 600, block: (View) -> Unit) {
    setOnClickListener {
        // A missing tag, or one that is not a Long, counts as no previous click, so the first
        // click always runs.
        val lastClickTime = getTag(clickTimeTagKey) as? Long
        if (lastClickTime == null) {
            setTag(clickTimeTagKey, System.currentTimeMillis())
            block(it)
        } else {
            val nowTime = System.currentTimeMillis()
            // The interval is measured from the last accepted click. With 600 ms, clicks at 0, 400
            // and 700 run the first and third; the click at 400 is dropped without moving the
            // mark. Clicks exactly 600 ms apart are also dropped.
            if (nowTime - lastClickTime > intervalMillis) {
                setTag(clickTimeTagKey, System.currentTimeMillis())
                block(it)
            }
        }
    }
}

/**
 * first is the indent in pixels of each paragraph's first line, and rest is the indent of its
 * following lines; the span covers the whole text.
 */
fun TextView.setLeadingMarginText(content: String, first: Int, rest: Int) {
    val spannable = SpannableString(content)
    val leadingMargin = LeadingMarginSpan.Standard(first, rest)
    spannable.setSpan(leadingMargin, 0, spannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    text = spannable
}

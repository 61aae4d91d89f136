package com.lorvizo.onlinehospital.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

object LinkSpanHelper {
    class LinkSpan(
        private val underline: Boolean,
        private val onLinkClick: ((View, String) -> Unit)?, private val url: String
    ) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = underline
        }

        override fun onClick(widget: View) {
            onLinkClick?.invoke(widget, url)
        }
    }

    /**
     * 控制文本中链接显示
     * 当underline的值为true时，带下划线，false时，不带下划线，默认不带下划线
     * 只处理以http://或https://开头的链接，onLinkClick为链接点击回调，参数url为点击的对应链接
     */
    fun linkUrls(
        textView: TextView, underline: Boolean = false,
        onLinkClick: ((View, String) -> Unit)? = null
    ) {
        // 首先将movementMethod设置为null
        textView.movementMethod = null
        // Text without spans has no URLSpans, so it is left as is with movementMethod null.
        val text = textView.text
        if (text !is Spanned) {
            return
        }
        val spannable = text as Spanned
        val spans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        if (spans.isEmpty()) {
            return
        }
        // LinkMovementMethod is required for ClickableSpan clicks to reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val stringBuilder = SpannableStringBuilder(text)
        for (span in spans) {
            val url = span.url
            // Spans with other schemes get no LinkSpan and keep their URLSpan. For http links the
            // original URLSpan is replaced by a LinkSpan over the same range.
            val hasLink = url.indexOf("http://") == 0 || url.indexOf("https://") == 0
            if (!hasLink) {
                continue
            }
            stringBuilder.removeSpan(span)
            stringBuilder.setSpan(
                LinkSpan(underline, onLinkClick, url),
                spannable.getSpanStart(span), spannable.getSpanEnd(span),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = stringBuilder
    }
}

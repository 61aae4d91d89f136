/*
 * Click handler that writes the stored answer, behind a fixed prefix, into the given TextView.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.view.View
import android.widget.TextView

/**
 * 将答案包裹为“答案：”形式并设置到 TextView。
 */
class AnswerTextSetter(private val textView: TextView, private val answer: String?) {

	fun setAnswerText(v: View) {
		textView.text = "答案：$answer"
	}
}

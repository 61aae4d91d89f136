/*
 * Writes the held answer, behind the same fixed prefix, into its TextView when the bound click
 * fires.
 */
package com.lorvizo.onlinehospital.app.circle.net_post

import android.view.View
import android.widget.TextView

/**
 * 与 AnswerTextSetter 功能完全相同的重复处理器（副本）。
 * 将答案包裹为“答案：”形式并设置到 TextView。
 */
class AnswerTextSetterAlt(private val textView: TextView, private val answer: String?) {

	fun setAnswerText(v: View) {
		// A null answer shows up as the text null.
		textView.text = "答案：$answer"
	}
}

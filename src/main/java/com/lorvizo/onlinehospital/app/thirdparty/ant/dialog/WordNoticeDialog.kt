/*
 * Shows a fixed-size notice dialog that the user cannot cancel, whose title and colour depend on
 * the notice type. It has a send button that disables itself while a send is in progress. The
 * caller updates the shown notice by calling renderNotice again with a new value. The send click
 * always reads that latest stored value.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.thirdparty.ant.words.AntWordNoticeUi

/** 提示词提示弹窗，点击发送时回调 onSend（发送中不回调） */
class WordNoticeDialog(
    context: Context,
    private var notice: AntWordNoticeUi,
    private val onSend: (AntWordNoticeUi) -> Unit
) : Dialog(context, R.style.fullscreen_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_ant_word_notice)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Reads the notice field rather than the constructor argument, so a later renderNotice
        // with isSending true blocks repeat sends.
        findViewById<TextView>(R.id.antWordSend).setOnClickListener {
            if (!notice.isSending) {
                onSend(notice)
            }
        }
        renderNotice(notice)
    }

    override fun onStart() {
        super.onStart()
        // Width is 84% of the screen, for example 1080 px becomes 907 px. Height wraps the
        // content.
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.84f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun renderNotice(value: AntWordNoticeUi) {
        // The field is stored before any view lookups, so the click check stays current.
        notice = value
        // Type 1 picks the danger title and red text. Every other type falls back to the insurance
        // title and dark grey.
        findViewById<TextView>(R.id.antWordTitle)?.setText(
            if (value.type == 1) R.string.ant_word_danger_title else R.string.ant_word_insurance_title
        )
        findViewById<TextView>(R.id.antWordContent)?.apply {
            text = value.content
            setTextColor(if (value.type == 1) Color.rgb(229, 57, 53) else Color.rgb(51, 51, 51))
        }
        findViewById<TextView>(R.id.antWordSend)?.apply {
            // While sending, the button is disabled and dimmed to half opacity, and the progress
            // bar is shown.
            isEnabled = !value.isSending
            alpha = if (value.isSending) 0.5f else 1f
        }
        findViewById<ProgressBar>(R.id.antWordProgress)?.isVisible = value.isSending
    }
}

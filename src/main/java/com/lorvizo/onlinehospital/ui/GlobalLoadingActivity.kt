package com.lorvizo.onlinehospital.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import java.lang.ref.WeakReference

/**
 * 全局加载框: a screen with a spinner over the current page, which can be opened and closed from
 * code that has only the application context (start / dismiss).
 */
class GlobalLoadingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // dismiss() may come before this screen is up; then it closes right away.
        // A second start() while one is already up also closes the new one right away.
        val existing = current?.get()
        if (!showing || (existing != null && existing !== this && !existing.isFinishing)) {
            finish()
            return
        }
        current = WeakReference(this)
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.parseColor("#33000000"))
        root.addView(ProgressBar(this), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(root)
    }

    override fun onBackPressed() {
        // The loading screen stays until the work that opened it dismisses it.
    }

    override fun onDestroy() {
        if (current?.get() === this) {
            current = null
        }
        super.onDestroy()
    }

    companion object {
        private var current: WeakReference<GlobalLoadingActivity>? = null
        private var showing = false

        @JvmStatic
        fun start(context: Context) {
            showing = true
            context.startActivity(
                Intent(context, GlobalLoadingActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            )
        }

        @JvmStatic
        fun dismiss() {
            showing = false
            current?.get()?.finish()
            current = null
        }
    }
}

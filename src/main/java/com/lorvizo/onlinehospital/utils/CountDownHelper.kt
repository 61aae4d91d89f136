/*
 * Wraps a CustomCountDownTimer that ticks every 1000 ms and forwards its ticks and its finish to
 * one CountDownListener. start replaces any existing timer with a new one. stop, pause, resume and
 * setListener return the helper so calls can be chained. They act only on the current timer and do
 * nothing before the first start.
 */
package com.lorvizo.onlinehospital.utils

import cn.iwgang.countdownview.CustomCountDownTimer

/**
 * Description 代码实现倒计时功能
 */
class CountDownHelper {
    private var timer: CustomCountDownTimer? = null

    private var elapsedMillis: Long = 0L

    private var listener: CountDownListener? = null

    fun start(millis: Long) {
        // A zero or negative duration returns early and leaves any existing timer running.
        if (millis <= 0L) {
            return
        }
        elapsedMillis = 0
        timer?.apply {
            stop()
            timer = null
        }
        // The listener field is read on each callback, so setListener may be called before or
        // after start.
        timer = object : CustomCountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                listener?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                listener?.onFinish()
            }
        }

        timer!!.start()
    }

    fun stop(): CountDownHelper {
        timer?.run {
            stop()
        }
        return this
    }

    fun pause(): CountDownHelper {
        timer?.pause()
        return this
    }

    fun resume(): CountDownHelper {
        timer?.restart()
        return this
    }

    fun setListener(countDownListener: CountDownListener): CountDownHelper {
        this.listener = countDownListener
        return this
    }

    interface CountDownListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }
}

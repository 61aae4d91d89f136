/*
 * Non-cancellable dialog that fakes progress while a prescription is generated. onCreate starts a
 * dot sliding 1000 px in an endless 2-second loop and a 5-second countdown that raises the bar
 * toward 90%. show resets the description, and setDesc changes it only while the dialog is
 * showing. end sets 100%, stops the timer and the animation, and dismisses, so it needs onCreate
 * to have run first.
 */
package com.lorvizo.onlinehospital.app.mydrugs.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.animation.LinearInterpolator
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.DialogPrescribeProgressBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import debug.log.Logger

/**
 * 生成处方进度dialog
 */
class PrescribeProgressDialog(
    private val context: BaseActivity
) : Dialog(
    context,
    R.style.YLCustomDialog
) {

    private lateinit var binding: DialogPrescribeProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogPrescribeProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside touches are ignored, so end is the only way this class closes
        // itself.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        initView()
        initListener()
    }

    private lateinit var animation: ObjectAnimator

    private var timer: CountDownTimer? = null

    private fun initView() {
        animation = ObjectAnimator.ofFloat(binding.progressDot, "translationX", 0f, 1000f)
        animation.duration = 2000
        animation.repeatCount = ObjectAnimator.INFINITE
        animation.interpolator = LinearInterpolator()
        timer = ProgressCountDownTimer(5000).also { it.start() }
        animation.start()
    }

    private fun initListener() {
    }

    override fun show() {
        super.show()
        // Replaces any earlier text, since setDesc does nothing while the dialog is hidden.
        binding.progressDesc.text = "正在生成处方请耐心等待"
    }

    fun setDesc(desc: String) {
        if (isShowing) {
            binding.progressDesc.text = desc
        }
    }

    /**
     * The bar is set to 100 before dismissing, which is the only place it goes past 90.
     */
    fun end() {
        binding.progressBar.progress = 100
        timer?.cancel()
        animation.cancel()
        dismiss()
    }

    private inner class ProgressCountDownTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 10) {
        /**
         * Incremented before use, so the first tick computes step 2, giving 0%.
         */
        var progressStep = 1
        /**
         * Progress is step × 0.2 truncated, capped at 90, e.g. step 50 shows 10%.
         */
        override fun onTick(millisUntilFinished: Long) {
            Logger.d("倒计时：" + millisUntilFinished.toInt() + " - " + progressStep)
            progressStep++
            val percent = minOf((progressStep * 0.2).toInt(), 90)
            binding.progressBar.progress = percent
            binding.progressTv.text = "生成中 ${percent}%"
        }

        override fun onFinish() {
            // Expiry holds the display at 90 rather than completing it, which leaves 100 for end.
            binding.progressBar.progress = 90
            binding.progressTv.text = "生成中 90%"
        }
    }
}

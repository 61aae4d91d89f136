/*
 * An inline tip banner that inflates its layout into itself and places the arrow from the screen
 * width. It hides when the close button is tapped or five seconds after show. show and hide share
 * the state flag and countDownTimer: show starts the timer only while state is false, and hide
 * cancels the timer and drops it. hide never clears state, so show has an effect only once per
 * instance.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.utils.CommonUtils

class RXTipView : LinearLayout {

    /**
     * 当前显示的状态
     */
    private var state = false

    /**
     * Held so hide can cancel a pending auto-hide; it is null when no timer runs.
     */
    private var countDownTimer: CountDownTimer? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.pop_rx_tip_lay, this, true)

        val arrowView: ImageView = findViewById(R.id.arrow_view)
        val closeBtn: Button = findViewById(com.selrero.perfectdoctor.R.id.close_btn)
        val arrow_Margin0 = CommonUtils.dp2px(context, 8f)
        val arrow_Margin1 = CommonUtils.dp2px(context, 36f)
        val screenWidth = CommonUtils.getScreenWidth(context)
        val space = screenWidth / 6
        // The left margin is one and a half sixths of the screen width minus twice arrow_Margin0,
        // using integer division. For example, a screen width of 1080 and an arrow_Margin0 of 24
        // give 180 + 90 - 24 - 24 = 222.
        val p = space + space / 2 - arrow_Margin0 - arrow_Margin0
        val layoutParams = arrowView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.leftMargin = p
        arrowView.layoutParams = layoutParams
        closeBtn.setOnClickListener { hide() }
    }

    /**
     * 自动消失
     */
    private fun startAutoHide() {
        // A five-second timer that ticks every second; only onFinish acts, and it calls hide.
        countDownTimer = object : CountDownTimer(5 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                hide()
            }
        }
        countDownTimer?.start()
    }

    /**
     * The state check turns repeated calls into no-ops, so only one timer is ever started.
     */
    fun show() {
        if (!state) {
            state = true
            visibility = VISIBLE
            startAutoHide()
        }
    }

    /**
     * Runs from the close button or from the timer's onFinish. Cancelling here stops a pending
     * timer from calling hide again later.
     */
    fun hide() {
        visibility = GONE
        System.out.println("隐藏了");
        countDownTimer?.cancel()
        try {
            countDownTimer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reset() {

    }


}

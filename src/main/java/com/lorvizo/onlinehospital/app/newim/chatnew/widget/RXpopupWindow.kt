/*
 * A top-gravity popup built on BasePopupWindow that shows the same tip layout with a positioned
 * arrow. It dismisses itself five minutes after showing, or when the close button is tapped. The
 * show listener sets state and starts the countdown, and the dismiss listener cancels it.
 * showPopupWindow checks state, so the popup can appear only once per instance. Touches outside do
 * not dismiss it.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.widget

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.utils.CommonUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 提示弹窗，显示后五分钟自动关闭
 */
class RXpopupWindow(context: Context) : BasePopupWindow(context) {

    /**
     * 当前显示的状态
     */
    private var state = false

    private var countDownTimer: CountDownTimer? = null

    init {
        setPopupFadeEnable(false)
        setOutSideDismiss(false)
        setOutSideTouchable(true)
        val view = createPopupById(R.layout.pop_rx_tip_lay)
        val arrowView: ImageView = view.findViewById(R.id.arrow_view)
        val closeBtn: Button = view.findViewById(com.selrero.perfectdoctor.R.id.close_btn)
        val arrow_Margin0 = CommonUtils.dp2px(context, 8f)
        val arrow_Margin1 = CommonUtils.dp2px(context, 36f)
        val screenWidth = CommonUtils.getScreenWidth(context)
        val space = screenWidth / 6
        val arrow_Margin_left = (space - arrow_Margin1) / 2
        // Uses the same arrow formula as the inline tip: with a screen width of 1080 and an
        // arrow_Margin0 of 24, the result is 180 + 90 - 48 = 222.
        val p = space + space / 2 - arrow_Margin0 - arrow_Margin0
        val layoutParams = arrowView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.leftMargin = p
        arrowView.layoutParams = layoutParams
        setPopupGravity(Gravity.TOP)
        // Colour 0 is fully transparent ARGB, so the popup's background layer is transparent.
        setBackgroundColor(0)

        closeBtn.setOnClickListener { this.dismiss() }

        //设置窗口内部view
        setContentView(view)

        // 开始自动关闭计时
        setOnPopupWindowShowListener { startAutoDismiss() }

        //监听
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {

            // Cancels the countdown on every dismissal, so a close-button dismiss does not leave
            // the timer to call dismiss again.
            override fun onDismiss() {
                countDownTimer?.cancel()
            }
        })
    }

    /**
     * 自动消失
     */
    private fun startAutoDismiss() {
        // Setting state on show, rather than on dismiss, is what blocks later showPopupWindow
        // calls.
        state = true
        // 5 * 60 * 1000 = 300000 ms, or five minutes; the one-second ticks do nothing.
        countDownTimer = object : CountDownTimer(5 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                try {
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        countDownTimer?.start()
    }

    // 已显示过则不再显示
    override fun showPopupWindow(target: View?) {
        // Once the popup has been shown, state stays true, so later calls return without showing
        // it.
        if (!state) {
            super.showPopupWindow(target)
        }
    }
}

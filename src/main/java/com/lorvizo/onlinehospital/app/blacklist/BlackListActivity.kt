/*
 * Shows an account-restriction screen built from the intent extras that launch passes in. It fills
 * the title, reason and date fields, and for any restrictType other than "1" it counts down each
 * second to endTime, which is given in epoch seconds. initView reads the extras and calls
 * fillViews before it decides on the countdown. renderCountdown splits the remaining milliseconds
 * into day, hour, minute and second fields, and the timer's onFinish closes the screen. The back
 * key and the logout button both open the logout confirmation. onDestroy clears the timer's
 * pending work and removes the screen from AppManager under the same key that onCreate used to add
 * it.
 */
package com.lorvizo.onlinehospital.app.blacklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lidroid.xutils.DbUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.AppManager
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.SessionManager
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.timer.AppCountDownTimer

/**
 * 账号受限（黑名单）提示界面
 * 显示限制原因、限制时间范围及剩余时间
 */
class BlackListActivity : BaseActivity() {

    // 剩余时间区域
    private lateinit var residueLayout :LinearLayout

    // 黑名单内容
    private lateinit var contentLayout: LinearLayout
    private lateinit var titleView: TextView
    private lateinit var restrictTimeFrameView: TextView
    private lateinit var restrictReasonView: TextView
    private lateinit var restrictTimeView: TextView
    //注销并重新登录
    private lateinit var logoutLoginView: TextView

    // 剩余时间：天、时、分、秒
    private lateinit var daysView :TextView
    private lateinit var hoursView :TextView
    private lateinit var minutesView :TextView
    private lateinit var secondsView :TextView
    private var countdownTimer: AppCountDownTimer? = null

    private lateinit var dbUtils: DbUtils

    private var tips: String = ""
    private var restrictType: String = ""
    private var restrictTypeName: String = ""
    private var startTime: String = ""
    private var endTime: String = ""
    private var mReason: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_black_list_layout)

        initView()
        setTitle("演示应用")

        // The screen is registered under its simple class name, and onDestroy pops it with that
        // same key.
        AppManager.getInstance().pushActivity(javaClass.simpleName, this)
    }

    private fun initView() {
        dbUtils = DbUtils.create(this)
        titleView = findViewById<TextView>(com.selrero.imui.R.id.tv_title)
        residueLayout = findViewById<LinearLayout>(R.id.llResidue)
        contentLayout = findViewById<LinearLayout>(com.selrero.perfectdoctor.R.id.llContent)
        restrictTimeFrameView = findViewById<TextView>(R.id.tv_restrict_time_frame)
        restrictReasonView = findViewById<TextView>(R.id.tv_restrict_reason)
        restrictTimeView = findViewById<TextView>(R.id.tv_restrict_time)
        logoutLoginView = findViewById<TextView>(R.id.tvLogoutLogin)
        // This opens the same confirmation as the back key in onKeyDown, so the screen has no exit
        // that skips logout.
        logoutLoginView.setNoFastClickListener {
            SessionManager.showLogoutConfirm(this)
        }

        daysView = findViewById<TextView>(R.id.tvDays)
        hoursView = findViewById<TextView>(R.id.tvHours)
        minutesView = findViewById<TextView>(R.id.tvMinutes)
        secondsView = findViewById<TextView>(R.id.tvSeconds)

        // Missing extras become empty strings, so every later check compares strings and never
        // meets null.
        tips = getIntent().getStringExtra("tips") ?: ""
        restrictType = getIntent().getStringExtra("restrictType") ?: ""
        restrictTypeName = getIntent().getStringExtra("restrictTypeName") ?: ""
        startTime = getIntent().getStringExtra("startTime") ?: ""
        endTime = getIntent().getStringExtra("endTime") ?: ""
        mReason = getIntent().getStringExtra("reason") ?: ""
        // fillViews must run before the branch below, because it makes residueLayout visible and
        // the type "1" branch hides it again. Swapping the order would show the countdown area for
        // type "1".
        fillViews()

        if ("1" != restrictType) {
            try {
                // endTime is in seconds, so "3600" becomes 3,600,000 ms. An empty or non-numeric
                // endTime throws NumberFormatException, the catch swallows it, and no timer
                // starts.
                val endMillis = endTime.toLong() * 1000
                val remainMillis = endMillis - System.currentTimeMillis()
                // If the end time has already passed, no timer is created and the screen stays
                // open until the user logs out.
                if (remainMillis > 0) {
                    // The 1000 ms interval makes onTick refresh the four fields about once per
                    // second.
                    countdownTimer = object : AppCountDownTimer(remainMillis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            renderCountdown(millisUntilFinished)
                        }

                        override fun onFinish() {
                            finish()
                        }
                    }
                    countdownTimer?.start()
                }
            } catch (e: Throwable) {
            }
        }else{
            residueLayout.visibility = View.GONE
        }
    }

    /**
     * Example: 90,061,000 ms gives 1 day, then 3,661,000 ms left gives 1 hour, 90,061,000 %
     * 3,600,000 = 61,000 gives 1 minute, and % 60,000 = 1,000 gives 1 second. Taking each modulo
     * of the full value works because each unit divides the next larger one evenly.
     */
    private fun renderCountdown(millisUntilFinished: Long) {
        val oneDay = 24 * 60 * 60 * 1000L
        val oneHour = 60 * 60 * 1000L
        val oneMinute = 60 * 1000L
        val days = (millisUntilFinished / (oneDay)).toInt()
        val remainingHours = millisUntilFinished % oneDay
        val hours = (remainingHours / (oneHour)).toInt()
        val remainingMinutes = millisUntilFinished % oneHour
        val minutes = (remainingMinutes / (oneMinute)).toInt()
        val remainingSeconds = millisUntilFinished % oneMinute
        val seconds = (remainingSeconds / 1000).toInt()

        daysView.text = twoDigits(days)
        hoursView.text = twoDigits(hours)
        minutesView.text = twoDigits(minutes)
        secondsView.text = twoDigits(seconds)
    }

    /**
     * Returning true consumes the back key, so the default handling never closes the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 返回键与“注销并重新登录”按钮行为一致
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SessionManager.showLogoutConfirm(this)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only values below 10 get a leading zero, so a day count of 100 or more prints in full.
     */
    private fun twoDigits(value: Int): String {
        return if (value < 10) "0$value" else value.toString()
    }

    /**
     * 填充数据
     */
    private fun fillViews() {
        // Both areas are shown here, and initView then hides residueLayout for restrictType "1".
        residueLayout.visibility = View.VISIBLE
        contentLayout.visibility = View.VISIBLE
        titleView.text = tips
        // A formatting failure leaves only the field it affects blank.
        restrictReasonView.text = mReason
        // For type "1" the frame text is restrictTypeName. Otherwise it is the start and end dates
        // in yyyy/MM/dd form, joined by " - ".
        try {
            if (restrictType == "1") {
                restrictTimeFrameView.text = restrictTypeName
            } else {
                restrictTimeFrameView.text = "${CommonUtils.formatTimestamp(
                    startTime,
                    "yyyy/MM/dd"
                )} - ${CommonUtils.formatTimestamp(endTime, "yyyy/MM/dd")}"
            }
        } catch (_: Throwable) {
        }
        try {
            restrictTimeView.text =
                CommonUtils.formatTimestamp(startTime, "yyyy/MM/dd  HH:mm:ss")
        } catch (_: Throwable) {
        }
    }

    fun onTimeout() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing all callbacks and messages on the timer's handler stops onTick and onFinish
        // from running against a destroyed screen.
        countdownTimer?.handler?.removeCallbacksAndMessages(null)
        AppManager.getInstance().popActivity(javaClass.simpleName)
    }

    companion object Launcher {
        @JvmStatic
        fun launch(
            context: Context,
            tips: String,
            restrictType: String,
            restrictTypeName: String,
            startTime: String,
            endTime: String,
            reason: String
        ) {
            val intent = Intent(context, BlackListActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as a service or
            // the application, start this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("tips", tips)
            intent.putExtra("restrictType", restrictType)
            intent.putExtra("restrictTypeName", restrictTypeName)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("reason", reason)
            context.startActivity(intent)
        }
    }
}

/*
 * Confirms opening of the speed image-text service. On submit it sends the doctor's update
 * request, and on success it notifies listeners, opens the result screen and closes itself.
 */
package com.lorvizo.onlinehospital.app.interrogation.opening.imagetext

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.personalcenter.activity.SubmitResultActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard

/**
 * 开通极速图文确认页。
 */
class SpeedImageTextRealOpenActivity : BaseActivity() {

    private var repository: HospitalRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_speed_image_text_real_open)
        setTitle("开通极速图文问诊")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners { v -> onBackClick(v) }

        // Set before the submit listener is attached, so the repository exists when submitOpen
        // runs.
        repository = HospitalRepository()
        findViewById<TextView>(R.id.submit_tv).setOnClickListener { v -> onSubmitClick(v) }
    }

    private fun onBackClick(v: View) { finish() }

    private fun onSubmitClick(v: View) {
        if (ClickGuard.isFastDoubleClick()) return
        submitOpen()
    }

    private fun submitOpen() {
        // Sends the logged-in doctor's id with "1". All follow-up runs in onSuccess, and
        // onRequestEnd does nothing.
        repository?.updateFastAsk(LoginInfoHolder.getLoginInfo().doctor_id, "1", object : RxHttpObserver<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>) {
                // Sends one broadcast in-process through LocalBroadcastManager and another
                // system-wide through sendBroadcast, so receivers of either action can refresh.
                LocalBroadcastManager.getInstance(this@SpeedImageTextRealOpenActivity)
                    .sendBroadcast(Intent("refresh_fast_ask_status"))
                sendBroadcast(Intent("refresh_sysask"))
                val intent = Intent(this@SpeedImageTextRealOpenActivity, SubmitResultActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
                // Finishing means back navigation from the result screen skips this confirmation
                // page.
                finish()
            }

            override fun onRequestEnd() {}
        })
    }
}

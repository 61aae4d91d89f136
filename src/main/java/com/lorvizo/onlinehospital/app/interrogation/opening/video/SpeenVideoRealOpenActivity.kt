/*
 * Submits the request to open the service for the logged-in doctor with the code "3". On success
 * it broadcasts a local refresh intent and a global refresh intent, opens the result screen with
 * type 2 and finishes itself. The submit button is guarded against fast double taps.
 */
package com.lorvizo.onlinehospital.app.interrogation.opening.video

import android.content.Intent
import android.os.Bundle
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

class SpeenVideoRealOpenActivity: BaseActivity() {
    private var presenter: HospitalRepository? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_speen_video_real_open)
        title = "开通极速视频问诊"
        setLeftIcon(R.drawable.ic_top_left_back)
        setLeftClickListener { finish() }
        presenter = HospitalRepository()
        findViewById<TextView>(R.id.submit_tv).setOnClickListener {
            if (!ClickGuard.isFastDoubleClick()) {
                submitOpen()
            }
        }
    }

    private fun submitOpen() {
        presenter?.run {
            // The doctor id is read at submit time, not at creation, so it reflects the current
            // login.
            val doctor_id: String = LoginInfoHolder.getLoginInfo().doctor_id
            updateFastAsk(doctor_id, "3", object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSuccess(o: HttpResponse<Any>) {

                    //通知 极速问诊 刷新签约状态
                    LocalBroadcastManager.getInstance(this@SpeenVideoRealOpenActivity).sendBroadcast(Intent("refresh_fast_ask_status"))

                    // This one goes out as a normal app-wide broadcast, unlike the local one
                    // above, so it also reaches receivers registered outside
                    // LocalBroadcastManager.
                    sendBroadcast(Intent("refresh_sysask"))

                    val intent: Intent = Intent(this@SpeenVideoRealOpenActivity, SubmitResultActivity::class.java)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                    finish()
                }

                override fun onRequestEnd() {}
            })
        }
    }
}

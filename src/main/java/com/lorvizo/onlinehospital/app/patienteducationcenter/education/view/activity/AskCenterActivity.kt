/*
 * A screen showing a doctor's Q&A statistics, with entry points to answering, the doctor's own Q&A
 * list and three course web pages. onCreate sets up the title bar, creates EducationApi from the
 * uncached Retrofit, stores the doctor id and wires the buttons before calling loadStatistics.
 * loadStatistics shows a loading indicator and runs the request on the io scheduler. It delivers
 * the result on the main thread, fills the pass-rate dial, the three counters and the answer
 * button's fee label, and hides the indicator in onRequestEnd. The web links all go through
 * openWebPage, which appends doctor_id as a query parameter.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.api.EducationApi
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AskCenterBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.widget.DiskView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AskCenterActivity : BaseActivity() {

    /**
     * Filled from the login info in onCreate before loadStatistics reads it. It stays empty until
     * then.
     */
    private var doctorId: String = ""
    /**
     * Assigned in onCreate before loadStatistics runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAskCenterService: EducationApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_ask_center)
        helper2.setLeftButton("", R.drawable.ic_top_left_back)
        helper2.setTitle("科普问答中心")
        // Only the left title view finishes the screen. Other title clicks are ignored.
        helper2.setClickListeners({
            if (it.id == com.selrero.perfectdoctor.R.id.title_left_tv) {
                finish()
            }
        })
        mAskCenterService = RetrofitRegistry.getUncachedRetrofit01().create(EducationApi::class.java)
        doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        findViewById<TextView>(R.id.ask_center_start_answer_tv)
            .setOnClickListener {
                startActivity(Intent(this, NewExpertReplyActivity::class.java))
            }
        findViewById<TextView>(R.id.ask_center_myask_tv)
            .setOnClickListener {
                startActivity(Intent(this, MyAskAnswerActivity::class.java))
            }
        findViewById<TextView>(R.id.ask_center_passrate)
            .setOnClickListener {
                // Each course link is an https URL on ApiUrls.HOST. openWebPage appends the doctor
                // id to it.
                openWebPage("https://" + ApiUrls.HOST + "/other/askcourse/passrate")
            }
        findViewById<TextView>(R.id.ask_center_normal)
            .setOnClickListener {
                openWebPage("https://" + ApiUrls.HOST + "/other/askcourse/normal")
            }
        findViewById<TextView>(R.id.ask_center_record)
            .setOnClickListener {
                openWebPage("https://" + ApiUrls.HOST + "/other/askcourse/record")
            }
        // This call comes last because it needs both mAskCenterService and doctorId set.
        loadStatistics()
    }


    private fun loadStatistics() {
        // The loading indicator shown here is hidden in onRequestEnd.
        showLoading()
        mAskCenterService.getDoctorStatistic(doctorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<AskCenterBean>>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is handed to addDisposable rather than kept in this
                    // activity.
                    addDisposable(d)
                }

                override fun onSuccess(t: HttpResponse<AskCenterBean>) {
                    t.data?.run {
                        // An empty passrate skips the dial. "85.5" sets 85.5f, while a non-numeric
                        // value throws NumberFormatException, which is caught and printed, leaving
                        // the dial as it was.
                        if (!TextUtils.isEmpty(passrate)) {
                            try {
                                val diskView = findViewById<DiskView>(R.id.disk_view)
                                diskView.setPercent(passrate.toFloat())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // A null or empty count shows "0", so "" becomes 0 and "12" stays 12.
                        findViewById<TextView>(R.id.ask_center_yesterday_count_tv).text =
                            if (yesterday_amount.isNullOrEmpty()) "0" else yesterday_amount
                        findViewById<TextView>(R.id.ask_center_month_count_tv).text =
                            if (month_amount.isNullOrEmpty()) "0" else month_amount
                        findViewById<TextView>(R.id.ask_center_total_count_tv).text =
                            if (question_amount.isNullOrEmpty()) "0" else question_amount

                        // An empty record_fee shows a fee of 0. For example, record_fee "5" gives
                        // 开始答题(5元/题).
                        if (TextUtils.isEmpty(record_fee)) {
                            findViewById<TextView>(R.id.ask_center_start_answer_tv).text =
                                "开始答题(0元/题)"
                        } else {
                            findViewById<TextView>(R.id.ask_center_start_answer_tv).text =
                                "开始答题($record_fee" + "元/题)"
                        }
                    }
                }

                // This end hook hides the loading indicator shown at the start of loadStatistics.
                override fun onRequestEnd() {
                    dismissLoading()
                }

            })

    }

    /**
     * A null or empty url opens nothing. The separator depends on whether a query already exists:
     * .../passrate becomes .../passrate?doctor_id=7, and a?x=1 becomes a?x=1&doctor_id=7.
     */
    private fun openWebPage(url: String?) {
        if (TextUtils.isEmpty(url)) return
        val intent = Intent(this, WebViewActivity::class.java)
        var ed = ""
        if (String(url!!.toCharArray()).contains("?")) {
            ed = "&doctor_id=${LoginInfoHolder.getLoginInfo().doctor_id}"
        } else {
            ed = "?doctor_id=${LoginInfoHolder.getLoginInfo().doctor_id}"
        }
        // WebViewActivity receives the combined URL under the extra key "url".
        intent.putExtra("url", url + ed)
        startActivity(intent)
    }
}

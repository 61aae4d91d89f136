/*
 * Shows the details of one upcoming live broadcast. The doctor id and live id arrive as intent
 * extras and are read in initView. They are sent to getLiveNotice as form fields, together with a
 * fixed business id. The response fills the doctor card, the broadcast title and start time, and
 * starts a countdown to the start. A loading indicator is shown before the request and dismissed
 * in onRequestEnd, and the subscription is handed to addDisposable. The doctor-page link reuses
 * the same doctor id, which is filled in during onCreate before any click can be handled.
 */
package com.lorvizo.onlinehospital.app.home.live.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.api.LiveApi
import com.lorvizo.onlinehospital.app.home.live.bean.LiveNoticeBean
import com.lorvizo.onlinehospital.app.mydata.activity.DoctorHomepageV2Activity
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LiveNoticeActivity:BaseActivity() {
    /**
     * Filled from the intent in initView; it stays empty when the extra is absent and is then sent
     * to the server and to the doctor page as an empty string.
     */
    private var doctorId=""
    private var liveId=""
    /**
     * Callers open this screen through start, which puts both ids under these keys so initView can
     * read them back.
     */
    companion object LiveNoticeLauncher{
        val EXTRA_DOCTOR_ID="doctor_id"
        val EXTRA_LIVE_ID="live_id"

        @JvmStatic
        fun start(context: Context, doctorId:String, liveId:String){
            val intent= Intent(context,LiveNoticeActivity::class.java)
                .apply {
                    putExtra(EXTRA_DOCTOR_ID,doctorId)
                    putExtra(EXTRA_LIVE_ID,liveId)
                }
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and initListener look up views by id.
        setContentLayoutRes(R.layout.activity_live_notice)
        initView()
        initListener()
    }

    private fun initListener(){
        findViewById<TextView>(R.id.doctor_page_tv).setOnClickListener {
            DoctorHomepageV2Activity.start(this,doctorId)
        }
    }

    private fun initView(){
        // A missing extra falls back to an empty string rather than null, so the request map never
        // holds null values.
        doctorId=intent.getStringExtra(EXTRA_DOCTOR_ID)?:""
        liveId=intent.getStringExtra(EXTRA_LIVE_ID)?:""
        setTitle("直播预告")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners{
            finish()
        }
        // Called only after both ids have been read, because the request map is built from them.
        getLiveDetail()
    }
    private fun getLiveDetail(){
        showLoading()
        RetrofitRegistry.getRetrofit11().create(LiveApi::class.java).apply {
            val map= mutableMapOf<String,String>()
            // The business id is a constant from ApiUrls, sent with the notice request under
            // business_id.
            ApiUrls.LIVE_BUSINESS_ID.also {
                map["business_id"] = it
            }
            map["doctor_id"] = doctorId
            map["live_id"] = liveId
            // The call runs on the IO scheduler and its result is delivered on the main thread,
            // which the view updates in onSuccess require.
            getLiveNotice(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :RxHttpObserver<HttpResponse<LiveNoticeBean>>(){
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<LiveNoticeBean>?) {
                    if (response!=null){
                        val data=response.data
                        // Doctor fields are written only when doctor_info is present; otherwise
                        // the views keep whatever the layout defines.
                        data.doctor_info?.let { doctorInfo->
                            findViewById<TextView>(R.id.live_doctor_tv).text=doctorInfo.doctor_name
                            findViewById<TextView>(R.id.doctor_name_tv).text=doctorInfo.doctor_name
                            findViewById<TextView>(R.id.doctor_title_tv).text=doctorInfo.title
                            // Department and hospital are joined with three spaces into one line.
                            findViewById<TextView>(R.id.doctor_department_tv).text="${doctorInfo.skeshi_text}   ${doctorInfo.hospital}"
                            findViewById<TextView>(R.id.notice_doctor_tv).text=doctorInfo.profile
                            ImageLoaderDispatcher.load(this@LiveNoticeActivity,
                                ImageOptionPresets.doctorHeadOptions().url(doctorInfo.avatar)
                                    .into(findViewById<CircleImageView>(R.id.doctor_iv))
                                    .build())
                        }
                        data.live_list?.let {liveList->
                            findViewById<TextView>(R.id.notice_theme_tv).text=liveList.title
                            // start_time is a string holding seconds; it is parsed to Long here
                            // and again below, and a non-numeric value would throw.
                            findViewById<TextView>(R.id.notice_date_tv).text= DateTimeUtils.formatDateTimeMinuteDash(liveList.start_time.toLong())
                            // Converts start_time from seconds to milliseconds before subtracting
                            // the current time; for example, a start 3600 seconds away gives
                            // 3,600,000 ms left.
                            val remainingMillis=liveList.start_time.toLong()*1000-System.currentTimeMillis()
                            // A start time already reached or passed gives a zero or negative
                            // remainder, so the countdown is started at zero instead.
                            if (remainingMillis>0){
                                //设置剩余时间
                                val countdownView:CountdownView=findViewById(R.id.live_date_tv)
                                countdownView.start(remainingMillis)
                            }else{
                                //设置剩余时间
                                val countdownView:CountdownView=findViewById(R.id.live_date_tv)
                                countdownView.start(0)
                            }
                        }
                    }

                }

                // Runs once the request finishes, so the loading indicator shown in getLiveDetail
                // is dismissed whether or not data arrived.
                override fun onRequestEnd() {
                    dismissLoading()
                }

            })
        }
    }
}

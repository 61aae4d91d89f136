/*
 * Shows a summary of a finished live stream: start and end clock times, length, view count, and
 * the first listed author's name, title, department and hospital. start puts the live id and user
 * id into the Intent under the companion's keys. initView reads them back, then loadPlaybackData
 * requests the live index with them. Every view is filled from that one response on the main
 * thread.
 */
package com.lorvizo.onlinehospital.app.home.live.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.api.LiveApi
import com.lorvizo.onlinehospital.app.home.live.bean.LiveIndexBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PlayBackDataActivity :BaseActivity() {
    private var live_id =""
    private var user_id=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_back_data_layout)
        StatusBarUtil.setStatusBarColorAndDarkIcons(this, R.color.color_2c2c2c, false)
        initView()
        loadPlaybackData()

    }


    private fun initView(){
        // Missing extras become empty strings, which are still sent as uid and live_id.
        live_id=intent.getStringExtra(liveIdKey)?:""
        user_id=intent.getStringExtra(USER_ID )?:""
        findViewById<ImageView>(R.id.follow_patient_iv_left_back).setOnClickListener { finish() }
    }



    /**
     * Calls the same live index endpoint that is used for watching a stream and renders its
     * live_data. The response must carry live_data and a non-empty authorList, since both are read
     * with !! and [0].
     */
    private fun loadPlaybackData(){
        //后台返回数据

        showLoading()
        RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
            .getLiveIndex(HashMap<String,String>().apply {
                this["uid"] = user_id
                this["live_id"] = live_id
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<LiveIndexBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<LiveIndexBean>?) {
                    response?.let {
                        //直播概览
                        val liveIndexBean = it.data
                        //具体时间
                        if (!TextUtils.isEmpty(liveIndexBean.live_data!!.actual_start_time) && !TextUtils.isEmpty(liveIndexBean.live_data!!.actual_end_time)){
                            // Times are formatted only when both the actual start and end are
                            // non-empty, and each must parse as a Long or toLong throws.
                            val startTime =  DateTimeUtils.formatTimeHourMinute(liveIndexBean.live_data!!.actual_start_time.toLong())
                            val endTime =  DateTimeUtils.formatTimeHourMinute(liveIndexBean.live_data!!.actual_end_time.toLong())
                            findViewById<TextView>(R.id.plvsa_streamer_finish_start_end_time_tv).text = "$startTime~$endTime"
                            // The duration is the end-minus-start difference scaled by 1000 before
                            // formatting. For example, start 1000 and end 4600 passes 3600000 to
                            // formatHourMinuteDuration.
                            val outTime =  (liveIndexBean.live_data!!.actual_end_time.toLong()*1000) - liveIndexBean.live_data!!.actual_start_time.toLong()*1000
                            val durationString = DateTimeUtils.formatHourMinuteDuration(outTime)
                            findViewById<TextView>(R.id.plvsa_streamer_finish_stream_time_tv).text = durationString.toString()
                        }else{
                            // Without both timestamps, zeroed placeholders are shown for the time
                            // range and the length.
                            findViewById<TextView>(R.id.plvsa_streamer_finish_start_end_time_tv).text = "00:00~00:00"
                            findViewById<TextView>(R.id.plvsa_streamer_finish_stream_time_tv).text = "00:00"
                        }

                        // view_num is shown exactly as the server string.
                        findViewById<TextView>(R.id.plvsa_streamer_finish_people_num_tv).text = liveIndexBean.live_data!!.view_num

                        //设置医生信息
                        findViewById<TextView>(R.id.plvsa_streamer_finish_name_tv).text = liveIndexBean.live_data!!.authorList!![0].doctor_name
                        // Only the first author is shown, even when authorList holds several.
                        findViewById<TextView>(R.id.plvsa_streamer_finish_title_tv).text = liveIndexBean.live_data!!.authorList!![0].title
                        // Department and hospital are joined with two spaces.
                        findViewById<TextView>(R.id.plvsa_streamer_finish_keshi_hospital_tv).text = liveIndexBean.live_data!!.authorList!![0].keshi_name+"  "+liveIndexBean.live_data!!.authorList!![0].hospital

                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })

    }


    /**
     * Keys for the two Intent extras. start writes them, initView reads them, and the getters let
     * other code build the same Intent.
     */
    companion object{
        private val liveIdKey = "LIVE_ID"
        private val USER_ID ="USER_ID"


        fun getUserIdKey(): String {
            return USER_ID
        }

        fun getLiveIdKey(): String {
            return liveIdKey
        }

        /**
         * Opens the page from a Context, and the caller supplies both ids, which are sent
         * unchanged to getLiveIndex.
         */
        @JvmStatic
        fun start(context: Context,live_id:String,user_id:String) {
            val intent = Intent(context, PlayBackDataActivity::class.java).apply {
                putExtra(liveIdKey, live_id)
                putExtra(USER_ID, user_id)
            }
            context.startActivity(intent)
        }
    }
}

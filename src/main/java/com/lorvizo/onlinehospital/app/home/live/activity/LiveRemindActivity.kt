/*
 * Lets a doctor begin streaming a scheduled live broadcast. The live id and title arrive as intent
 * extras. Tapping the next button requests the live's details using the logged-in doctor's id. The
 * channel id and password from those details are used to log in to the streaming SDK. On success
 * the solo streamer screen is launched with the title and the full response bean, and this screen
 * then closes. The login manager is created lazily on first use and destroyed in onDestroy.
 * Failures, including unsupported channel types, end in a toast.
 */
package com.lorvizo.onlinehospital.app.home.live.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livescenes.config.PolyvLiveChannelType
import com.easefun.polyv.livescenes.feature.login.IPLVSceneLoginManager
import com.easefun.polyv.livescenes.feature.login.PLVSceneLoginManager
import com.easefun.polyv.livescenes.feature.login.model.PLVSLoginVO
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.api.LiveApi
import com.lorvizo.onlinehospital.app.home.live.bean.LiveIndexBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.polvylive.scenes.PLVSAStreamerAloneActivity
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LiveRemindActivity:BaseActivity() {
    private var live_id=""
    private var liveTitle=""
    /**
     * Created on the first login attempt and reused for later ones; released and cleared in
     * onDestroy.
     */
    private var loginManager: IPLVSceneLoginManager?=null
    companion object LiveRemindLauncher{
        val EXTRA_LIVE_ID="LIVE_ID"
        val EXTRA_LIVE_TITLE="LIVE_TITLE"

        @JvmStatic
        fun start(context: Context, live_id:String,live_title:String){
            val intent= Intent(context,LiveRemindActivity::class.java)
                .apply {
                    putExtra(EXTRA_LIVE_ID,live_id)
                    putExtra(EXTRA_LIVE_TITLE,live_title)
                }
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_live_remind)
        initView()
    }

    override fun onDestroy() {
        // Released before the activity's own teardown and set to null, so any later login would
        // create a fresh manager.
        loginManager?.destroy()
        loginManager = null
        super.onDestroy()
    }

    private fun initView(){
        live_id=intent.getStringExtra(EXTRA_LIVE_ID)?:""
        liveTitle=intent.getStringExtra(EXTRA_LIVE_TITLE)?:""
        setTitle("提醒")
        setLeftIcon(R.drawable.ic_top_left_back)
        setClickListeners{
            finish()
        }
        findViewById<TextView>(R.id.live_remind_tv_next).setOnClickListener {
            // A second tap within ClickGuard's window shows a toast instead of sending a request,
            // and taps while isLoading() is true are ignored, so a new request is not started
            // while one is still showing its loading indicator.
            if (!ClickGuard.isFastDoubleClick()){
                if (!isLoading()){
                    requestLiveDetails()
                }
            }else{
                ToastUtils.showToastMessage("点击太快了")
            }
        }
    }
    private fun requestLiveDetails(){
        showLoading()
        RetrofitRegistry.getRetrofit11().create(LiveApi::class.java).apply {
            val map= mutableMapOf<String,String>()
            // The logged-in doctor's id is sent as uid.
            LoginInfoHolder.getLoginInfo().doctor_id.also {
                map["uid"] = it
            }
            map["live_id"] = live_id
            // Subscribed on IO and observed on the main thread, because the success path goes on
            // to start an activity and show toasts.
            getLiveIndex(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :RxHttpObserver<HttpResponse<LiveIndexBean>>(){
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<LiveIndexBean>?) {
                    if (response!=null){
                        val data=response.data
                        // Login is attempted only when live_detail is present; without it the tap
                        // ends with the loading indicator dismissed and nothing else.
                        data.live_detail?.let {live_detail->
                            loginAndStartStreamer(live_detail.channelId,live_detail.name,live_detail.channelPasswd,data)
                        }
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }

            })
        }
    }
    /**
     * Logs in with channelId and channelPasswd; bean is carried through to the streamer launch so
     * that screen receives the whole live index response.
     */
    private fun loginAndStartStreamer(channelId: String, channelName: String, channelPasswd: String,bean:LiveIndexBean) {
        if (loginManager == null) {
            loginManager = PLVSceneLoginManager()
        }
        loginManager!!.loginStreamer(channelId,channelPasswd,object : com.plv.livescenes.feature.login.IPLVSceneLoginManager.OnStringCodeLoginListener(){
            override fun onLoginSuccess(result: Any?) {
                // The listener hands back an untyped result, which is cast to PLVSLoginVO; any
                // other type would throw ClassCastException here.
                val loginVO = result as PLVSLoginVO
                handleLoginSuccess(loginVO)
            }

            override fun onLoginFailed(message: String, detail: String?, e: Throwable) {
                ToastUtils.showToastInfo(message)
            }


            // The two-argument failure form forwards to the three-argument one with an empty
            // detail, so every failure ends in the same toast.
            override fun onLoginFailed(message: String, e: Throwable) {
                onLoginFailed(message,"", e)
            }

            fun handleLoginSuccess(loginVO: PLVSLoginVO) {
                // Records whether the channel was already live at login time, before the streamer
                // screen is opened.
                PLVLiveChannelConfigFiller.setLiveStreamingWhenLogin(loginVO.isLiveStatus)
                // Only the ALONE channel type is handled; any other type is reported as a failure
                // using the unsupported-type string resource.
                when (loginVO.liveChannelType) {
                    PolyvLiveChannelType.ALONE -> {
                        val result = PLVSAStreamerAloneActivity.launchStreamer(
                            this@LiveRemindActivity,
                            loginVO.channelId,
                            loginVO.accountId,
                            LoginInfoHolder.getLoginInfo().realname,
                            LoginInfoHolder.getLoginInfo().avatar,
                            loginVO.teacherActor,
                            liveTitle,
                            bean
                        )
                        // A failed launch is reported through the same failure toast, and the
                        // screen is closed afterwards in either case.
                        if (!result.isSuccess) {
                            onLoginFailed(result.errorMessage, result.error)
                        }
                        finish()
                    }
                    else -> {
                        val errorMsg = resources.getString(R.string.plv_scene_login_toast_streamer_no_support_type)
                        onLoginFailed(errorMsg, Throwable(errorMsg))
                    }
                }
            }

        })
    }
}

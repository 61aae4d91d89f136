/*
 * Logs in to the Polyv live SDK for a channel and, on success, opens PLVECLiveEcommerceActivity
 * for either a live stream or a playback video. Both methods follow the same steps: the login call
 * takes the server, report and log URLs from PolyvApiUrls, and the success callback registers
 * those URLs with PLVLiveChannelConfigFiller. It then checks that the e-commerce scene supports
 * the channel type and launches, and every failure ends in a toast. Calls go through the single
 * instance from getInstance, and all of them share the companion's loginManager.
 */
package com.lorvizo.onlinehospital.polvywatch

import android.app.Activity
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller
import com.easefun.polyv.livecommon.module.config.PLVLiveScene
import com.lorvizo.onlinehospital.app.home.live.bean.LiveIndexBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.PolyvApiUrls
import com.lorvizo.onlinehospital.polvywatch.scenes.PLVECLiveEcommerceActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.plv.livescenes.feature.login.IPLVSceneLoginManager
import com.plv.livescenes.feature.login.PLVLiveLoginResult
import com.plv.livescenes.feature.login.PLVPlaybackLoginResult
import com.plv.livescenes.feature.login.PLVSceneLoginManager

class LiveWatchLauncher private constructor() {

    companion object {
        /**
         * LazyThreadSafetyMode.NONE does no locking, so the instance is built on first access
         * without synchronization.
         */
        private val sharedInstance: LiveWatchLauncher by lazy(LazyThreadSafetyMode.NONE) { LiveWatchLauncher() }

        fun getInstance(): LiveWatchLauncher = sharedInstance

        /**
         * loginManager is a public var on the companion, so replacing it changes the manager used
         * by every later login.
         */
        var loginManager = PLVSceneLoginManager()
    }

    fun loginAndWatchLive(
        activity: Activity,
        channelId: String,
        liveId: String,
        liveUserId: String,
        watchUserName: String,
        watchUserAvatar: String,
        liveIndexBean: LiveIndexBean
    ) {
        loginManager.loginLiveNew(
            PolyvApiUrls.POLYV_SERVER_URL_NEW,
            PolyvApiUrls.POLYV_REPORT_SERVER_URL_NEW,
            PolyvApiUrls.POLYV_LOG_SERVER_URL_NEW,
            channelId,
            object : IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult> {
                override fun onLoginSuccess(result: PLVLiveLoginResult?) {
                    // setupAccount gets the same three URLs as the login call, but in log, server,
                    // report order rather than the server, report, log order used above.
                    PLVLiveChannelConfigFiller.setupAccount(
                        PolyvApiUrls.POLYV_LOG_SERVER_URL_NEW,
                        PolyvApiUrls.POLYV_SERVER_URL_NEW,
                        PolyvApiUrls.POLYV_REPORT_SERVER_URL_NEW
                    )
                    // also returns result itself, so the elvis toast runs only when result is
                    // null, while an unsupported type or a failed launch shows its toast inside
                    // the block.
                    result?.also {
                        val channelTypeNew = it.channelTypeNew
                        if (PLVLiveScene.isLiveEcommerceSceneSupportType(channelTypeNew)) {
                            // Arguments follow launchLive's order: the logged-in doctor_id comes
                            // before liveUserId here, whereas launchPlayback takes it after
                            // liveUserId.
                            val launchIntent =
                                PLVECLiveEcommerceActivity.launchLive(
                                    activity,
                                    channelId,
                                    liveId,
                                    LoginInfoHolder.getLoginInfo().doctor_id,
                                    liveUserId,
                                    watchUserName,
                                    watchUserAvatar, liveIndexBean
                                )
                            // takeIf keeps the launch result only when isSuccess is false, and
                            // apply then reads errorMessage from that result for the toast.
                            launchIntent.takeIf { !it.isSuccess }
                                ?.apply { ToastUtils.showToastMessage(errorMessage) }
                        } else {
                            ToastUtils.showToastMessage("仅支持纯视频频道类型")
                        }
                    } ?: ToastUtils.showToastMessage("频道类型获取失败")
                }

                // The throwable is not shown, and only msg reaches the toast.
                override fun onLoginFailed(msg: String, throwable: Throwable?) {
                    ToastUtils.showToastMessage(msg)
                }
            }
        )
    }

    fun loginAndPlayback(
        activity: Activity,
        channelId: String,
        liveId: String,
        liveUserId: String,
        userName: String,
        userAvatar: String,
        vid: String,
        index: Int,
        liveIndexBean: LiveIndexBean,
    ) {
        // Playback login also takes vid, and its success path checks channelType where the live
        // path checks channelTypeNew.
        loginManager.loginPlaybackNew(
            PolyvApiUrls.POLYV_SERVER_URL_NEW,
            PolyvApiUrls.POLYV_REPORT_SERVER_URL_NEW,
            PolyvApiUrls.POLYV_LOG_SERVER_URL_NEW,
            channelId,
            vid,
            object : IPLVSceneLoginManager.OnLoginListener<PLVPlaybackLoginResult> {
                override fun onLoginSuccess(result: PLVPlaybackLoginResult?) {
                    PLVLiveChannelConfigFiller.setupAccount(
                        PolyvApiUrls.POLYV_LOG_SERVER_URL_NEW,
                        PolyvApiUrls.POLYV_SERVER_URL_NEW,
                        PolyvApiUrls.POLYV_REPORT_SERVER_URL_NEW
                    )
                    result?.also {
                        if (PLVLiveScene.isLiveEcommerceSceneSupportType(it.channelType)) {
                            val launchIntent =
                                PLVECLiveEcommerceActivity.launchPlayback(
                                    activity,
                                    channelId,
                                    liveId,
                                    vid,
                                    liveUserId,
                                    LoginInfoHolder.getLoginInfo().doctor_id,
                                    userName,
                                    userAvatar,
                                    index,
                                    liveIndexBean
                                )
                            launchIntent.takeIf { !it.isSuccess }
                                ?.apply { ToastUtils.showToastMessage(errorMessage) }

                        } else {
                            ToastUtils.showToastMessage("仅支持纯视频频道类型")
                        }
                    } ?: ToastUtils.showToastMessage("频道类型获取失败")
                }

                override fun onLoginFailed(msg: String, throwable: Throwable?) {
                    ToastUtils.showToastMessage(msg)
                }
            }
        )
    }

}

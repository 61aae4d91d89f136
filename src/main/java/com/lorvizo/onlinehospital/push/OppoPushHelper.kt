/*
 * Registers the app with the Heytap push SDK, but only from the main process, and sends the
 * returned registration id two ways: to the agoo NotifManager as a third-party token, and to
 * PushTokenManager, which stores it and refreshes the offline push token. register keeps the
 * application context in mContext so that the asynchronous register callback and reportToken can
 * still use it later. Any throwable raised while setting up the SDK is caught and logged, not
 * passed to the caller.
 */
package com.lorvizo.onlinehospital.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.text.TextUtils
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.lorvizo.onlinehospital.app.newim.callback.PushTokenManager
import com.taobao.accs.utl.ALog
import com.taobao.accs.utl.UtilityImpl
import com.taobao.agoo.BaseNotifyClickActivity
import debug.log.Logger
import kotlin.jvm.JvmStatic
import org.android.agoo.control.NotifManager
import org.android.agoo.oppo.OppoMsgParseImpl

object OppoPushHelper{

    /**
     * Holds the application context, never an activity context; it is null until register runs and
     * is set again on each call.
     */
    private var mContext: Context? = null

    const val TAG = "OppoPush"

    /**
     * Token type label passed to NotifManager.reportThirdPushToken to tag the registration id.
     */
    private const val OPPO_TOKEN = "OPPO_TOKEN"

    @JvmStatic
    fun register(context: Context, appKey: String?, appSecret: String?) {
        try {
            mContext = context.applicationContext
            // Other processes of the app stop here, so SDK init, listener registration and the
            // permission request happen only in the main process.
            if (!UtilityImpl.isMainProcess(mContext)) {
                ALog.i(TAG, "not in main process, return");
                return;
            }
            // The infix and binds tighter than !=, so this reads 0 != (flags and FLAG_DEBUGGABLE);
            // the result is only written to the log.
            val isDebug = 0 != mContext!!.applicationInfo!!.flags and ApplicationInfo.FLAG_DEBUGGABLE

            Logger.d("vTag register init $isDebug");

            // Init must come before isSupportPush and register, which both depend on it.
            HeytapPushManager.init(mContext, false);
            if (HeytapPushManager.isSupportPush(mContext)) {
                // The click parser is added to BaseNotifyClickActivity before registration starts.
                BaseNotifyClickActivity.addNotifyListener(OppoMsgParseImpl() as BaseNotifyClickActivity.INotifyListener)
                ALog.i(TAG, "register oppo begin ");

                HeytapPushManager.register(mContext, appKey, appSecret,
                    object : ICallBackResultService {
                        // reportToken and the branch below each skip an empty id, so an empty
                        // registration id reaches neither NotifManager nor PushTokenManager.
                        override fun onRegister(code: Int, registerId: String) {
                            ALog.i(TAG, "onRegister regid=$registerId")
                            reportToken(mContext, registerId)
                            // 上报token信息
                            if (!TextUtils.isEmpty(registerId)) {
                                PushTokenManager.getInstance().pushToken = registerId
                                PushTokenManager.getInstance().updateOfflinePushToken()
                            }
                        }

                        override fun onUnRegister(code: Int) {
                            ALog.e(TAG, "onUnRegister code=$code")
                        }

                        override fun onSetPushTime(code: Int, result: String) {
                            ALog.i(TAG, "onSetPushTime")
                        }

                        override fun onGetPushStatus(code: Int, status: Int) {
                            ALog.i(TAG, "onGetPushStatus")
                        }

                        override fun onGetNotificationStatus(code: Int, status: Int) {
                            ALog.i(TAG, "onGetNotificationStatus")
                        }

                        override fun onError(code: Int, message: String?) {

                        }
                    })
                // The permission request is issued right after register, without waiting for the
                // register callback.
                HeytapPushManager.requestNotificationPermission()
            } else {
                ALog.i(TAG, "not support oppo push");
            }
        } catch (t: Throwable) {
            ALog.e(TAG, "register error", t);
        }
    }

    /**
     * Returns without doing anything for a null or empty token or a null context; otherwise it
     * builds a new NotifManager on every call, initialises it with the application context and
     * reports the token under OPPO_TOKEN.
     */
    private  fun reportToken(context: Context?,token: String?) {
        if (TextUtils.isEmpty(token)) {
            return
        }

        if (context == null) {
            return
        }

        val manager = NotifManager()
        manager.init(context.applicationContext);
        manager.reportThirdPushToken(token, OPPO_TOKEN, true);
    }

    /**
     * 创建 FakeNotification 通知渠道（高重要性）
     */
    private fun createFakeNotificationChannel(context: Context) {
        // Notification channels exist only from API 26, so older devices skip this; re-creating a
        // channel with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val fakeChannel = NotificationChannel(
                "FakeNotification", "示例诊所",
                NotificationManager.IMPORTANCE_HIGH
            )
            val manager = context.getSystemService(
                NotificationManager::class.java
            )
            manager.createNotificationChannel(fakeChannel)
        }
    }
}

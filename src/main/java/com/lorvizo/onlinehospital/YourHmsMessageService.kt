package com.lorvizo.onlinehospital

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.lorvizo.onlinehospital.app.newim.callback.PushTokenManager

/**
 * 华为推送消息接收服务。
 */
class YourHmsMessageService : HmsMessageService() {

    /**
     * 收到新的 Push Token 时，保存该 token 并更新离线推送 token。
     *
     * @param token 华为推送服务端下发给手机的 Push Token。
     */
    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // The token is saved before the update call, which takes no argument. The Bundle overload
        // below repeats the same two steps.
        PushTokenManager.getInstance().setPushToken(token)
        //更新token
        PushTokenManager.getInstance().updateOfflinePushToken()
    }

    /**
     * 收到新的 Push Token 时，保存该 token 并更新离线推送 token。
     *
     * @param token 华为推送服务端下发给手机的 Push Token。
     * @param bundle 扩展参数。
     */
    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
        PushTokenManager.getInstance().setPushToken(token)
        //更新token
        PushTokenManager.getInstance().updateOfflinePushToken()
    }
}

/*
 * Handles MiPush command results; after the parent receiver's own handling, a successful
 * "register" command yields its first argument as the registration id, which is stored in
 * PushTokenManager before the offline push token is updated.
 */
package com.lorvizo.onlinehospital.push

import android.content.Context
import com.lorvizo.onlinehospital.app.newim.callback.PushTokenManager
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import debug.log.Logger
import org.android.agoo.xiaomi.MiPushBroadcastReceiver

class XiaomiTokenReceiver: MiPushBroadcastReceiver(){

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        super.onCommandResult(context, message)
        var cmd = message?.command
        if(cmd == "register"){
            // A result code of 0 means success; an empty or null argument list gives a null id,
            // and then nothing is stored.
            if (0L == message!!.resultCode) {
                var mRegId = message!!.commandArguments?.let {
                    if (it.isEmpty())
                        null
                    else
                        it[0]
                }
                if (mRegId != null) {

                    Logger.d("MiPushBroadcastReceiver  XiaomiTokenReceiver mRegId = $mRegId")

                    PushTokenManager.getInstance().pushToken = mRegId
                    PushTokenManager.getInstance().updateOfflinePushToken()
                }
            }
        }
    }
}

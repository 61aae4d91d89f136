/*
 * Stand-in for Umeng push's Xiaomi bridge receiver (org.android.agoo.xiaomi), which push 6.0.1 lacks:
 * the receiver that app code extends to hear Xiaomi push command results. Xiaomi push is not on this
 * device, so nothing arrives and no command result is ever reported.
 */
package org.android.agoo.xiaomi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;

public class MiPushBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** The result of a push command (such as "register"). */
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}

/*
 * Relays any broadcast it receives into a keep-alive heartbeat request, then starts PushService so
 * the connection is running.
 */
package com.lorvizo.gopushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ks.gopush.cli.PushConstants;

public class PushReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		context.sendBroadcast(new Intent(PushConstants.ACTION_KEEP_ALIVE));//通知服务发送心跳并重置心跳定时
		context.startService(new Intent(context, PushService.class));
	}
}

/*
 * Keeps a push connection alive in the background. onCreate opens a PushClient and registers one
 * receiver for heartbeat and reconnect alarms, connectivity changes, and keep-alive and restart
 * broadcasts. The listener's onOpen starts a repeating heartbeat alarm, while onClose cancels it
 * and schedules a one-shot reconnect alarm whose broadcast comes back to the same receiver. The
 * connected and connecting flags, shared by the listener and the receiver, decide whether a
 * reconnect runs now, is deferred or is skipped. The last delivered ids for groups 0 and 1 are
 * persisted per user key and passed on each connect, restart or reconnect call.
 */
package com.lorvizo.gopushsdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.ks.gopush.cli.PushClient;
import com.ks.gopush.cli.PushConstants;
import com.ks.gopush.cli.PushListener;
import com.ks.gopush.cli.PushMessage;

import java.util.List;

public class PushService extends Service {
	public PushService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// connect runs before the receiver is registered, so connection is already non-null when
		// any handler calls setKey or close on it.
		connect();
		IntentFilter filter = new IntentFilter();
		filter.addAction(heartbeatAction);
		filter.addAction(reconnectAction);
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction(PushConstants.ACTION_KEEP_ALIVE);
		filter.addAction(PushConstants.ACTION_RESTART);
		registerReceiver(actionReceiver, filter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(actionReceiver);
		cancelHeartbeat();
		connection.close();
	}

	private final String tag = PushService.class.getSimpleName();
	private final String heartbeatAction  = PushConfig.packageName + ".heartbeatmanager";
	private final String reconnectAction  = PushConfig.packageName+".ACTION_RECONNECT";
	/**
	 * Seconds; passed to PushClient as is and multiplied by 1000 for the alarm period, giving
	 * 180000 ms.
	 */
	private final int heartbeatInterval = 180;// 3分钟发送一次心跳
	/**
	 * Seconds; scheduleReconnect multiplies by 1000, so the reconnect alarm fires 10000 ms after
	 * it is set.
	 */
	private final int reconnectDelay  = 10;// 断线后10s重连
	private PushClient connection;
	private PendingIntent heartbeatIntent;
	private boolean connected;
	/**
	 * Starts true so a connectivity broadcast arriving before the first onOpen or onClose
	 * schedules a later check instead of calling reconnect on a connection still opening.
	 */
	private boolean connecting = true;
	private long lastMid = 0;
	private long lastPmid = 0;


	/**
	 * Only onCreate calls this; later recoveries reuse the same PushClient instance through
	 * reconnect or close and connect.
	 */
	private void connect() {
		loadSyncIds();
		connecting = true;
		connection = new PushClient(PushConfig.host, 8090, PushConfig.userKey, heartbeatInterval, listener);
		connection.connect(lastMid, lastPmid);
	}

	private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.d("====GoPushAction=====", "==" + action);
			if (action.equals(heartbeatAction)) {
				sendHeartbeat();
			} else if (action.equals(reconnectAction)
					|| action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				// Ids and key are reloaded first because both are keyed by PushConfig.userKey,
				// which may differ from the one the connection was built with.
				loadSyncIds();
				connection.setKey(PushConfig.userKey);
				reconnectIfNeeded();
			}else if(action.equals(PushConstants.ACTION_KEEP_ALIVE)){
				// Sends one heartbeat now, then re-arms the repeating alarm so the next one is a
				// full interval later.
				sendHeartbeat();
				cancelHeartbeat();
				startHeartbeat(heartbeatInterval *1000);
			}else if(action.equals(PushConstants.ACTION_RESTART)){
				// connecting is set before the restart so connectivity events in between are
				// deferred rather than starting a second attempt.
				connecting = true;
				connection.close();
				loadSyncIds();
				connection.setKey(PushConfig.userKey);
				connection.setListener(listener);
				connection.connect(lastMid, lastPmid);
			}
		}
	};


	private void reconnectIfNeeded() {
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connManager.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isAvailable() && !connected) {
			if (connecting) {
				// An attempt is already in progress, so the check is retried 10 s later instead of
				// stacking another one.
				scheduleReconnect(reconnectDelay);
			} else {
				connecting = true;
				connection.setListener(listener);
				connection.reconnect(lastMid, lastPmid);
			}
		}
	}

	private void scheduleReconnect(int interval) {
		Intent intent = new Intent(reconnectAction);
		// FLAG_CANCEL_CURRENT cancels any earlier reconnect PendingIntent, so an older pending
		// reconnect alarm no longer fires.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);
		if (pendingIntent != null) {
			AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			alarmManager.set(AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + interval * 1000, pendingIntent);
		}
	}

	private void cancelHeartbeat() {
		if (heartbeatIntent != null) {
			AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
			alarmMgr.cancel(heartbeatIntent);
		}
	}

	private void startHeartbeat(int interval){
		// The PendingIntent is built once and kept, even after cancelHeartbeat, so later calls
		// only re-arm the alarm.
		if (heartbeatIntent == null) {
			Intent intent = new Intent(heartbeatAction);
			heartbeatIntent = PendingIntent.getBroadcast(getApplicationContext(),
					0, intent, 0);
			if (heartbeatIntent == null)
				return;
		}
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis() + interval, interval, heartbeatIntent);
	}

	private void sendHeartbeat() {
		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The partial wake lock keeps the CPU running during sendHeartbeat; finally releases it
		// even if the call throws.
		PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
				PowerManager.PARTIAL_WAKE_LOCK, "teamtalk_heartBeat_wakelock");
		wakeLock.acquire();
		try {
			connection.sendHeartbeat();

		} finally {
			wakeLock.release();
		}
	}

	private void loadSyncIds() {
		SharedPreferences prefs = getSharedPreferences("PushService", 0);
		lastMid = prefs.getLong( PushConfig.userKey + "_mid",0);
		lastPmid = prefs.getLong( PushConfig.userKey + "_pmid",0);
	}

	private void handleMessage(PushMessage message) {
		SharedPreferences prefs = getSharedPreferences("PushService", 0);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		// Gid 0 tracks lastMid and gid 1 lastPmid; other gids are ignored. A message is broadcast
		// only if its mid is above the stored one: with lastMid 5, mid 5 is dropped, mid 6 is
		// delivered and saved.
		switch (message.getGid()) {

			case 0:
				if (lastMid < message.getMid()) {
					Intent intent = new Intent(
							"com.ks.gopush.cli.ACTION_GO_PUSH_RECEIVER");
					intent.setPackage(PushConfig.packageName);
					intent.putExtra("msg", message.getMsg());
					intent.putExtra("flag", PushConfig.packageName);
					sendBroadcast(intent);
					prefsEditor.putLong( PushConfig.userKey + "_mid",
							message.getMid());
					lastMid = message.getMid();
				}
				break;
			case 1:
				if (lastPmid < message.getMid()) {
					Intent intent = new Intent(
							"com.ks.gopush.cli.ACTION_GO_PUSH_RECEIVER");
					intent.setPackage(PushConfig.packageName);
					intent.putExtra("msg", message.getMsg());
					intent.putExtra("flag", PushConfig.packageName);
					sendBroadcast(intent);
					prefsEditor.putLong( PushConfig.userKey + "_pmid",
							message.getMid());
					lastPmid = message.getMid();
				}
				break;
			default:
				break;
		}
		// commit writes synchronously, so the saved id is on disk before the next message in
		// onMessages is handled.
		prefsEditor.commit();
	}

	PushListener listener = new PushListener() {

		@Override
		public void onOpen() {
			Log.d("=========", "====onOpen======");
			startHeartbeat(heartbeatInterval *1000);
			connected = true;
			connecting = false;
		}

		@Override
		public void onClose() {
			connected = false;
			connecting = false;
			cancelHeartbeat();
			// connecting is now false, so when this alarm fires reconnectIfNeeded calls reconnect
			// directly.
			scheduleReconnect(reconnectDelay);
		}

		@Override
		public void onMessage(PushMessage message) {
			handleMessage(message);

		}

		@Override
		public void onMessages(List<PushMessage> msgs) {
			if (msgs != null) {
				for (PushMessage message : msgs) {
					handleMessage(message);
				}
			}

		}

		@Override
		public void onError(Throwable error, String errorMessage) {
			// Only the flags are cleared here; no reconnect is scheduled by this handler.
			connected = false;
			connecting = false;
		}

	};

}

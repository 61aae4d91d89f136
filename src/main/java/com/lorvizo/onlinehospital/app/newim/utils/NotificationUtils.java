/*
 * Posts chat-message notifications and clears them, using the application context from
 * MSApplication. showNotification looks up the Patient for the session key and puts it, with the
 * key, into an Intent that opens NewMessageActivity. It posts under a fixed tag, with an id taken
 * from the numeric part of the key, so a later message for the same session replaces the earlier
 * one.
 */
package com.lorvizo.onlinehospital.app.newim.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.chat.view.NewMessageActivity;
import com.lorvizo.onlinehospital.app.patient.entity.Patient;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.tencent.imsdk.log.QLog;

import java.util.Random;

public class NotificationUtils {

    private static final String TAG = "NotificationUtils";

    /**
     * Clears every notification this app has posted, not only those under this class's tag, and
     * does nothing if the system service is unavailable.
     */
    public static void cancelAll() {
        NotificationManager nm = (NotificationManager) MSApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE);;
        if(nm != null){
            nm.cancelAll();
        }
    }
    public static void showNotification(String msgTitle, String msgContent, String chatSessionKey) {
        String ChannelID = "FakeNotification";
        NotificationManager nm;
        nm = (NotificationManager) MSApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE);;
        if (nm == null) {
            QLog.e(TAG, "get NotificationManager failed");
            return;
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MSApplication.appContext, ChannelID);
        // From Android 8.0 on, a notification needs an existing channel, and creating the same
        // channel id again on each call does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(ChannelID, "示例应用", NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            nm.createNotificationChannel(channel);
        }
        notificationBuilder.setTicker("收到一条新消息");
        notificationBuilder.setContentTitle(msgTitle);
        notificationBuilder.setContentText(msgContent);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);

        // Stays null when the lookup throws DbException, and the activity then receives a null
        // patient_info extra.
        Patient patient = null;
        try {
            patient = DbUtils.a(MSApplication.appContext).a(Selector.a(Patient.class)
                    .a("doctor_id", "=", LoginInfoHolder.getLoginInfo().getDoctor_id())
                    .b("uid", "=", chatSessionKey.replace("_2","")));
        } catch (DbException e) {
            e.printStackTrace();
        }

        Intent resultIntent = new Intent(MSApplication.appContext, NewMessageActivity.class);
        resultIntent.putExtra("key_from", 3);
        resultIntent.putExtra("chat_session_key", chatSessionKey);
        resultIntent.putExtra("patient_info", patient);
        // The request code comes from uptime, so each call gets its own PendingIntent and
        // FLAG_UPDATE_CURRENT does not rewrite the extras of an earlier notification's intent.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(MSApplication.appContext, (int)SystemClock.uptimeMillis(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setGroupSummary(true).setGroup("group");
            notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        // Every "_2" is stripped and the rest parsed, so "1234_2" gives id 1234. A non-numeric key
        // leaves 0, and then a random id from 520 to 619 is used, which can match and replace
        // another such notification.
        int code = 0;
        try {
            code = Integer.parseInt(chatSessionKey.replace("_2", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Random r = new Random();
        int num = r.nextInt(100);
        nm.notify(TAG, code==0?(520 + num):code, notificationBuilder.build());
    }
}

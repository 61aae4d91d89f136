/*
 * Builds and posts an ongoing progress notification for a download. A caller derives an id from
 * the URL, builds a notification for the current percentage, posts it with that id, then rebuilds
 * and refreshes under the same id so the system updates the existing entry rather than adding a
 * new one.
 */
package com.lorvizo.onlinehospital.app.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import androidx.core.app.NotificationCompat;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;

/**
 * 下载apk通知栏
 */
class UpdateNotifier {
    private final static String TAG = "com.lorvizo.onlinehospital.app.update.b";

    /**
     * Equal URLs give equal ids, so every update replaces one notification; the value may be
     * negative, which the notification manager accepts as an id.
     */
    int hashOf(String url) {
        return url.hashCode();
    }

    NotificationCompat.Builder buildNotification(Context context, int progress, String title, Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MSApplication.appContext);
        // The maximum is 100, so progress is a percentage: 40 fills the bar to 40% and reads
        // "已经下载40%"; ongoing and no auto-cancel keep it from being dismissed.
        builder.setContentTitle(title).setOngoing(true).setProgress(100, progress, false).
            setContentText("已经下载" + progress + "%").
            setWhen(System.currentTimeMillis()).setSmallIcon(android.R.drawable.stat_sys_download)
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
            .setAutoCancel(false);
        if (intent != null) {
            // With request code 0 and FLAG_UPDATE_CURRENT, later builds reuse one PendingIntent
            // and overwrite its extras.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return builder;
    }

    void showNotification(Context context, Notification notification, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().
            getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Posting again under an existing id replaces that notification in place.
     */
    void refreshNotification(Context context, Notification notification, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().
            getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notification);
    }
}

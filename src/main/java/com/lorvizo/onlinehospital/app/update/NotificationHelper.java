/*
 * Builds and posts the update-download progress notification: buildProgressNotification returns a
 * configured builder that callers finish and post under an integer id, and posting again under the
 * same id replaces the earlier entry in place.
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

class NotificationHelper {

    private static final String TAG = NotificationHelper.class.getName();

    /**
     * Wraps String.hashCode, so the same id string always maps to the same notification id;
     * different strings can collide, and a null id throws.
     */
    int stringHash(String id) {
        return id.hashCode();
    }

    /**
     * build progress bar of notification
     */
    NotificationCompat.Builder buildProgressNotification(Context context, int i, String apkUrl, Intent intent) {
        // The builder is made from the app-wide MSApplication.mContext, while the large icon comes
        // from the passed context's resources; ongoing with auto-cancel off keeps the entry on
        // screen while progress i, expected in 0 to 100, is shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MSApplication.mContext);
        notificationBuilder.setContentTitle(apkUrl)
                .setOngoing(true)
                .setProgress(100, i, false)
                .setContentText("已经下载" + i + "%")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(false);

        // Request code 0 with FLAG_UPDATE_CURRENT means every call shares one PendingIntent and
        // overwrites its extras with this intent's.
        if(null !=intent)
            notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));

        return notificationBuilder;
    }

    /**
     * show notification
     */
    void showNotification(Context context, Notification notification, int downloadId) {
        // Posting with an id already shown replaces that notification, so this method and
        // updateNotification have the same effect.
        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager.notify(downloadId, notification);
    }

    /***
     * update notification
     */
    void updateNotification(Context context, Notification notification, int downloadId) {
        NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager.notify(downloadId, notification);
    }

}

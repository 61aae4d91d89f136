package com.lorvizo.onlinehospital.widget.notification;

import android.content.Context;

import com.lorvizo.onlinehospital.widget.ToastWidget;

public class NotificationUtils {

    /** Whether the app may show notifications (see {@link ToastWidget#isNotificationEnabled}). */
    public static boolean isNotificationEnabled(Context context) {
        return ToastWidget.isNotificationEnabled(context);
    }
}

/*
 * Checks whether this app may post notifications and passes short toast messages to a ToastHelper
 * in the notification package. The check uses the platform call on Android N and newer, a
 * reflective AppOpsManager lookup from KitKat up to N, and otherwise assumes yes. show and the
 * nested ToastHelper both delegate to showToast.
 */
package com.lorvizo.onlinehospital.widget;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public  final class ToastWidget {

    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return manager.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Below N there is no areNotificationsEnabled, so the hidden checkOpNoThrow method and
            // the OP_POST_NOTIFICATION op code are read by reflection and checked for this app's
            // uid and package; only MODE_ALLOWED counts as enabled.
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the object passed to get is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(manager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (NoSuchMethodException e) {
            } catch (NoSuchFieldException e) {
            } catch (InvocationTargetException e) {
            } catch (IllegalAccessException e) {
            } catch (RuntimeException e) {
            } catch (ClassNotFoundException e) {
            }
        }
        // Reached below KitKat and whenever a reflective step throws, so a failed check counts as
        // enabled.
        return true;
    }

    /** Shows a short toast. */
    public static void showToast(CharSequence msg) {
        com.lorvizo.onlinehospital.widget.notification.ToastHelper.showToast(msg);
    }

    public static void show(CharSequence msg) {
        showToast(msg);
    }

    public static final class ToastHelper {
        public static void showToast(CharSequence msg) {
            ToastWidget.showToast(msg);
        }
    }



}

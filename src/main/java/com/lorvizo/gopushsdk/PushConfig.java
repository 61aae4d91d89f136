package com.lorvizo.gopushsdk;

import android.content.Context;

/**
 * Settings of the push connection that PushService opens: the app's package (for its broadcast
 * actions), the push server host (setting ms.gopush.host, this machine by default) and the user's
 * key.
 */
public class PushConfig {

    public static String packageName = "";
    public static String host = System.getProperty("ms.gopush.host", "127.0.0.1");
    public static String userKey = "";

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static void setUserKey(Context context, String key) {
        userKey = key;
    }
}

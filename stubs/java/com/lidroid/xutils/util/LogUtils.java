/* Stand-in for xUtils 2's LogUtils (com.lidroid.xutils.util): debug and error lines to android.util.Log, tagged with the calling class. */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    private LogUtils() {
    }

    private static String tag() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String name = trace.length > 3 ? trace[3].getClassName() : "LogUtils";
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static void d(String content) {
        Log.d(tag(), String.valueOf(content));
    }

    public static void e(String content) {
        Log.e(tag(), String.valueOf(content));
    }
}

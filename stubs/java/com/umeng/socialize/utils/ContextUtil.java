/* Stand-in for Umeng share's ContextUtil (com.umeng.socialize.utils): the application context, asked of the framework's ActivityThread. */
package com.umeng.socialize.utils;

import android.content.Context;

public final class ContextUtil {

    private ContextUtil() {
    }

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}

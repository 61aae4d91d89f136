/*
 * Decides whether a context can still back UI work. It unwraps ContextWrapper layers until it
 * reaches an Activity or the innermost context, then rejects an activity that is finishing or
 * destroyed.
 */
package com.lorvizo.picture.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {

    /** False for a missing context or one whose activity is finishing or gone. */
    public static boolean isContextValid(Context context) {
        if (context == null) return false;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops on a null base or on one that wraps itself, so the loop cannot spin forever.
            if (base == null || base == context) break;
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}

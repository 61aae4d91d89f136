/* Stand-in for Polyv live-scenes' PLVBlurUtils (com.easefun.polyv.livecommon.ui.widget.blurview): points a blur view at the window of the activity it belongs to. */
package com.easefun.polyv.livecommon.ui.widget.blurview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class PLVBlurUtils {

    private PLVBlurUtils() {
    }

    /** The blur view then blurs what the activity's window shows behind it (its own window's root when it has no activity). */
    public static void initBlurView(PLVBlurView blurView) {
        if (blurView == null) return;
        Context context = blurView.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            blurView.setBlurSource(((Activity) context).getWindow().getDecorView());
        } else {
            blurView.setBlurSource(blurView.getRootView());
        }
    }
}

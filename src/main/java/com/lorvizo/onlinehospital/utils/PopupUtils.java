package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹窗: shows a popup under its anchor. From Android 7 a full-height popup would cover the anchor,
 * so it is cut to the space left below the anchor.
 */
public class PopupUtils {

    public static void showAsDropDown(Activity activity, PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            popupWindow.setHeight(screenHeight - visible.bottom);
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }
}

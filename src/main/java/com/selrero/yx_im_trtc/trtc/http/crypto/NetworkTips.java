/*
 * Shows centred toasts built from the context returned by TrtcManager.getInstance(). The three
 * cached methods share one static Toast: the first call creates it with its own duration, and
 * later calls only replace the text and show it again. The Uncached variants build a fresh toast
 * on every call.
 */
package com.selrero.yx_im_trtc.trtc.http.crypto;

import android.view.Gravity;
import android.widget.Toast;

import com.selrero.yx_im_trtc.trtc.TrtcManager;

public class NetworkTips {

    /**
     * This is created by whichever cached method runs first, and its duration never changes after
     * that. A later short call therefore still shows for the length chosen first.
     */
    private static Toast toast;

    public static void showLongToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(TrtcManager.getInstance().getContext(), text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public static void showShortToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(TrtcManager.getInstance().getContext(), text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public static void showLongToastResId(int resId) {
        if (toast == null) {
            toast = Toast.makeText(TrtcManager.getInstance().getContext(), resId, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }

    public static void showLongToastUncached(String text) {
        Toast t = Toast.makeText(TrtcManager.getInstance().getContext(), text, Toast.LENGTH_LONG);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    public static void showShortToastUncached(String text) {
        Toast t = Toast.makeText(TrtcManager.getInstance().getContext(), text, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }
}

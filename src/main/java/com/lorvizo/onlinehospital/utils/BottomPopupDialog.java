/*
 * Shows one animated panel pinned to the bottom of the screen, with a content text and a cancel
 * button. It is kept in a static field so that dismissDialog can close it. A new show closes any
 * visible panel first. The isCancel flag controls both the back key and outside touches.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class BottomPopupDialog {
    /**
     * The one current panel, replaced on every show and cleared by dismissDialog.
     */
    private static Dialog dialog;

    private static boolean isShowing = false;

    /**
     * Overload that lets the back key and outside touches close the panel.
     */
    public static void showBottomPopup(Activity context, String content, final View.OnClickListener listener) {
        showBottomPopup(context, content, listener, true);
    }

    /**
     * Returns the dialog even when it was not shown because the activity was finishing. Exceptions
     * while building are printed and swallowed.
     */
    public static Dialog showBottomPopup(Activity context, String content, final View.OnClickListener listener, boolean isCancel) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isShowing = true;
        try {
            dialog = new Dialog(context, R.style.CustomDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_popu_layout, null);
            TextView contentTv = view.findViewById(R.id.dialog_bottom_popu_layout_content);
            TextView cancel = view.findViewById(R.id.dialog_bottom_popu_layout_cancel);

            contentTv.setText(content);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel is closed before the listener runs, so the listener sees no open
                    // panel.
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(isCancel);
            // Unlike the confirm dialogs, an outside touch here follows isCancel too.
            dialog.setCanceledOnTouchOutside(isCancel);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation2);
            WindowManager.LayoutParams wl = window.getAttributes();
            // The height is a fixed dimension resource converted to pixels for this device, not a
            // share of the screen.
            int height = context.getResources().getDimensionPixelSize(R.dimen.dimen_890px);//根据坐标设置window 大小
            // The window fills the full width and sits on the bottom edge at that fixed height.
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height= height;
            wl.gravity = Gravity.BOTTOM;
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isShowing = false;
                }
            });
            // Showing on a finishing activity is skipped, because that would fail.
            if (!context.isFinishing()) {
                dialog.show();
            } else {
                isShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public static void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a two-button confirm/cancel dialog from static code, keeping the current instance in one
 * static field. Each show first dismisses a dialog still on screen, then builds a new one, and
 * cancelDialog closes it. Both buttons close the dialog and then call the same listener, so the
 * caller tells confirm from cancel by the clicked view's id.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

/**
 * 类名：ConfirmCancelDialog
 * 注释：确认/取消对话框工具类，整合弹窗的显示与关闭逻辑
 */
public class ConfirmCancelDialog {
    private static Dialog dialog;

    private static boolean isShowing;

    public static void showConfirmCancelDialog(Activity activity, String message, View.OnClickListener listener) {
        showConfirmCancelDialog(activity, message, listener, true);
    }

    /**
     * The flag drives both setCancelable and setCanceledOnTouchOutside, so false also blocks the
     * back key. Returns the new dialog, or, if building it throws, whatever the field then holds.
     */
    public static Dialog showConfirmCancelDialog(Activity activity, String message, View.OnClickListener listener, boolean canceledOnTouchOutside) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isShowing = true;
        try {
            dialog = new Dialog(activity, R.style.fullscreen_dialog);
            View view = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_blue_confirm_cancel, null);
            TextView confirm = view.findViewById(R.id.dialog_blue_confirm_tv_confirm);
            TextView cancel = view.findViewById(R.id.dialog_blue_confirm_tv_cancel);
            TextView content = view.findViewById(R.id.dialog_blue_confirm_tv_content);
            content.setText(message);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            dialog.setContentView(view);
            dialog.setCancelable(canceledOnTouchOutside);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isShowing = false;
                }
            });
            // On a finishing activity the show is skipped, so the dialog stays built but unshown
            // and the flag is cleared.
            if (!activity.isFinishing()) {
                dialog.show();
            } else {
                isShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }


    /**
     * Uses cancel rather than dismiss so the cancel listener runs and clears isShowing. A dialog
     * that is not showing keeps its reference.
     */
    public static void cancelDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                    dialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

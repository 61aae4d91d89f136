/*
 * Shows one error dialog at a time and keeps it in a static field so a later call or dismissDialog
 * can reach it. showFailDialog dismisses any dialog still showing, inflates the layout, puts the
 * text into the reason view and makes the close icon call dismissDialog and then the caller's
 * listener. The cancel listener and dismissDialog clear the field, and dialogActive is reset on
 * cancel or when the activity is finishing.
 */
package com.lorvizo.onlinehospital.app.newim.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

/**
 * 自定义dialog
 */

public class ProblemFailDialog {
    private static Dialog dialog;
    private static boolean dialogActive = false;

    /**
     * Lets back press and outside touch cancel the dialog.
     */
    public static void showFailDialog(Activity activity, String text, View.OnClickListener listener) {
        showFailDialog(activity, text, listener, true);
    }

    /**
     * @param activity context:上下文对象
     * @param text     设置text
     */
    public static Dialog showFailDialog(Activity activity, String text, View.OnClickListener listener, boolean can) {
        // Any dialog still showing is dismissed before the field is overwritten.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialogActive = true;
        try {
            dialog = new Dialog(activity, R.style.CustomDialogStyle);
            View dialogView = LayoutInflater.from(activity).
                    inflate(R.layout.dialog_problem_fail_layout, null);
            //关闭按钮
            ImageView ivClose = dialogView.findViewById(R.id.dialog_problem_fail_iv_cancel);
            //失败原因
            TextView tvQuestion = dialogView.findViewById(R.id.dialog_problem_fail_tv_reason);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            tvQuestion.setText(text);
            dialog.setContentView(dialogView);
            dialog.setCancelable(can);//用户是否可以点击后退关闭dialog
            dialog.setCanceledOnTouchOutside(can);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogActive = false;
                    // Clears the field only if it still refers to this dialog, so cancelling an
                    // older one cannot drop a newer one.
                    if (dialog == dialogInterface) {
                        dialog = null;
                    }
                }
            });
            // A finishing activity cannot show a dialog, so the dialog is built but not shown, the
            // field is cleared and the unshown dialog is returned.
            if (!activity.isFinishing()) {
                dialog.show();
            } else {
                dialogActive = false;
                Dialog built = dialog;
                dialog = null;
                return built;
            }
        } catch (Exception e) {
            // After an exception the field's current value, possibly null, is returned.
            e.printStackTrace();
        }
        return dialog;
    }


    /**
     * 关闭dialog
     */
    public static void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                // cancel rather than dismiss, so the cancel listener runs and resets dialogActive.
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

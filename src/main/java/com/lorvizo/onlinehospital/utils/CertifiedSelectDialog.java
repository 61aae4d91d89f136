/*
 * Shows one shared certification-choice dialog, built from a layout with a close icon and two
 * options, and closes it again. showCertifiedSelectDialog first closes any dialog still on screen.
 * It then wires each of the three views to close the dialog before passing the same click to the
 * caller's listener, and shows the dialog unless the activity is finishing. The dialog and a
 * showing flag are static, so every caller works on the same instance, which dismissDialog cancels
 * and clears.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class CertifiedSelectDialog {

    private static Dialog dialog = null;
    /**
     * Set true when a dialog is built, and set back to false by the cancel listener or when the
     * activity is already finishing.
     */
    private static boolean isDialogShowing = false;

    /**
     * 显示认证选择对话框，可取消
     */
    public static void showCertifiedSelectDialog(Activity act, View.OnClickListener listener) {
        // Shorthand that uses the cancelable variant with true and discards the returned dialog.
        showCertifiedSelectDialog(act, listener, true);
    }

    public static Dialog showCertifiedSelectDialog(Activity act, View.OnClickListener listener, boolean cancelable) {
        // 如果对话框已经存在，则先关闭
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isDialogShowing = true;
        try {
            dialog = new Dialog(act, R.style.CustomDialogStyle);
            LayoutInflater inflater = LayoutInflater.from(act);
            View view = inflater.inflate(R.layout.dialog_certified_select_layout, null);

            ImageView cancel = (ImageView) view.findViewById(R.id.dialog_title_cancel);
            TextView certified = (TextView) view.findViewById(R.id.dialog_certified);
            TextView doctor_certified = (TextView) view.findViewById(R.id.dialog_internet_certified);

            //取消
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the clicked view, so it tells the three choices apart by
                    // view id; the dialog is already closed when it runs.
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });

            //认证
            certified.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });

            //互联网认证
            doctor_certified.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });

            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(true);
            // dismissDialog calls cancel rather than dismiss, so this listener also runs on that
            // path and resets the flag.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isDialogShowing = false;
                }
            });

            // A finishing activity gets no dialog window; the dialog is still built and returned,
            // but it is not shown and the flag is cleared.
            if (!act.isFinishing()) {
                dialog.show();
            } else {
                isDialogShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * 关闭对话框
     */
    public static void dismissDialog() {
        try {
            // 如果对话框正在显示，则关闭
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
                // Dropping the reference means the next show builds a fresh dialog, and the static
                // field stops holding the activity-bound dialog.
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows one confirm/cancel dialog at a time, held in a static field so that dismissDialog can
 * close whichever dialog is current. Each show first closes any visible dialog, then inflates the
 * layout and wires both buttons to close the dialog before calling the caller's single listener.
 * The dialog is shown only if the activity is not finishing.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;

public class BlueConfirmCancelDialog {
    /**
     * The one current dialog, shared by all calls. It is replaced on every show and set to null by
     * dismissDialog.
     */
    private static Dialog dialog;

    private static boolean isShowing = false;

    /**
     * Overload that lets the back key cancel the dialog.
     */
    public static void showConfirmCancel(Activity context, String content, final View.OnClickListener listener) {
        showConfirmCancel(context, content, listener, true);
    }

    /**
     * Returns the dialog even when it was not shown because the activity was finishing. If
     * building it throws, the exception is printed and the field's current value is returned.
     */
    public static Dialog showConfirmCancel(Activity context, String content, final View.OnClickListener listener, boolean isCancel) {
        // The old dialog is closed before the field is overwritten. Otherwise it would stay on
        // screen with no reference left to dismiss it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isShowing = true;
        try {
            dialog = new Dialog(context, R.style.fullscreen_dialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_blue_confirm_cancel, null);
            TextView confirm = view.findViewById(R.id.dialog_blue_confirm_tv_confirm);
            TextView cancel = view.findViewById(R.id.dialog_blue_confirm_tv_cancel);
            TextView contentTv = view.findViewById(R.id.dialog_blue_confirm_tv_content);

            contentTv.setText(content);

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the listener runs, so the listener sees the
                    // field already null and can open another dialog.
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });

            // Cancel calls the same listener as confirm, and the listener tells the two apart by
            // the clicked view v.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });


            dialog.setContentView(view);
            dialog.setCancelable(isCancel);
            // Touching outside never closes this dialog. Only the back key can, and only when
            // isCancel is true.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isShowing = false;
                }
            });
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
